/*
 * Confirmation dialog that CtJunkCleanerActivity opens before a clean when one-click cleaning is
 * off, laid out from DialogDeleteJunkFileBinding.
 */
package com.jallavan.junkcleaner.dialogPack

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.jallavan.junkcleaner.databinding.DialogDeleteJunkFileBinding

/**
 * Confirms the junk clean: delete calls back, cancel only closes. Either choice dismisses the dialog.
 */
class DeleteJunkFileDialogueBox(val mContext: Context, private val deleteCallBack: () -> Unit) :
    Dialog(mContext) {

    lateinit var binding: DialogDeleteJunkFileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With cancelable set, the back key also closes the dialog without calling deleteCallBack.
        setCancelable(true)
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogDeleteJunkFileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.deleteTx.setOnClickListener {
            // Dismissing first means the dialog is already closed while the clean and its
            // animation start.
            dismiss()
            deleteCallBack()
        }
        binding.cancelTx.setOnClickListener {
            dismiss()
        }
    }
}
