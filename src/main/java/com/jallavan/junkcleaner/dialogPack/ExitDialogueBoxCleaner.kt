/*
 * Asks whether to leave the app and reports the choice as an Int: 1 for yes, 0 for dismiss. Either
 * way the dialog closes before callBack runs.
 */
package com.jallavan.junkcleaner.dialogPack

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.jallavan.junkcleaner.databinding.DialogExitCleanerAppBinding

class ExitDialogueBoxCleaner(val mActivity: Activity, val callBack: (Int) -> Unit) : Dialog(mActivity) {

    lateinit var binding: DialogExitCleanerAppBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature is only allowed before content is set, which is why it comes before
        // setContentView.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogExitCleanerAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.yesTx.setOnClickListener {
            dismiss()
            callBack(1)
        }
        binding.dismissTx.setOnClickListener {
            dismiss()
            callBack(0)
        }
    }
}
