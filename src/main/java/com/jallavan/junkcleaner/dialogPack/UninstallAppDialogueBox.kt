/*
 * Confirms an app uninstall and passes the choice to callBack as an Int: 1 for delete, 0 for
 * cancel. The dialog is always dismissed before the callback runs.
 */
package com.jallavan.junkcleaner.dialogPack

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.jallavan.junkcleaner.databinding.DialogUnInstallAppBinding

class UninstallAppDialogueBox(val mContext: Context, val callBack: (Int) -> Unit) : Dialog(mContext) {

    lateinit var binding: DialogUnInstallAppBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must come before setContentView, so the window setup precedes inflation.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogUnInstallAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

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
