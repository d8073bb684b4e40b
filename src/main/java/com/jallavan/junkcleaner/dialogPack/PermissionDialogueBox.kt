/*
 * Explains a permission request: ok closes the dialog and runs callBack, while cancel only closes
 * it, so a caller must treat silence as refusal.
 */
package com.jallavan.junkcleaner.dialogPack

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.jallavan.junkcleaner.databinding.DialogPermissionBoxBinding

class PermissionDialogueBox(val mContext: Context, val callBack: () -> Unit) : Dialog(mContext) {

    lateinit var binding: DialogPermissionBoxBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature has to be requested before setContentView, which fixes the order of
        // these lines.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogPermissionBoxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.okButton.setOnClickListener {
            dismiss()
            callBack()
        }
        binding.cancelTx.setOnClickListener {
            dismiss()
        }
    }
}
