/*
 * Asks the user to grant usage access and reports the answer as a Boolean: true for the settings
 * button, false for cancel. The dialog closes before callBack runs, so the caller may open
 * settings at once.
 */
package com.jallavan.junkcleaner.dialogPack

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.jallavan.junkcleaner.databinding.DialogUsageAccessPermissionBinding

class UsageAccessPermissionDialogueBox(val mContext: Context, val callBack: (Boolean) -> Unit) : Dialog(mContext) {

    lateinit var binding: DialogUsageAccessPermissionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature throws if content is already set, so it runs before the binding is
        // attached.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogUsageAccessPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.settingBtn.setOnClickListener {
            dismiss()
            callBack(true)
        }
        binding.cancelTx.setOnClickListener {
            dismiss()
            callBack(false)
        }
    }
}
