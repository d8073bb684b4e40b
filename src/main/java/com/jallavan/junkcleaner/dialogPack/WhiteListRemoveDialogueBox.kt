/*
 * Asks whether to remove one white-list folder, showing path as given in descriptionTx, and
 * reports 1 for remove or 0 for cancel.
 */
package com.jallavan.junkcleaner.dialogPack

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.jallavan.junkcleaner.databinding.DialogRemoveWhiteListBinding

class WhiteListRemoveDialogueBox(val mContext: Context, val path: String, val callBack: (Int) -> Unit) : Dialog(mContext) {

    lateinit var binding: DialogRemoveWhiteListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogRemoveWhiteListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // path is shown unchanged, so the caller decides whether it is relative or absolute.
        binding.descriptionTx.text = path
        binding.deleteTx.setOnClickListener {
            dismiss()
            callBack(1)
        }
        binding.cancelTx.setOnClickListener {
            dismiss()
            callBack(0)
        }
    }
}
