/*
 * A cancelable dialog with no title bar and a transparent window background, so only the inflated
 * ads-loading layout is visible.
 */
package com.jallavan.junkcleaner.adsPack

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

import com.jallavan.junkcleaner.databinding.DialogAdsLoadingBinding

class ADsLoadingDialog(val mContext: Context) : Dialog(mContext) {


    /**
     * Set only in onCreate, so reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAdsLoadingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        // Window features must be requested before setContentView below, or Android throws an
        // AndroidRuntimeException.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DialogAdsLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)



    }
}
