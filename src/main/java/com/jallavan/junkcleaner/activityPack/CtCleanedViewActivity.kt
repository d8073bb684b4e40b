/*
 * Shows a completion screen for a finished action, chosen by the "intentTag" extra. The tag sets
 * the toolbar title, image and message for the booster, junk cleaner or cooler. Going back from
 * this screen, by the toolbar button or the system back action, opens MainActivity and closes this
 * screen.
 */
package com.jallavan.junkcleaner.activityPack

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.databinding.ActivityCtCleanedViewBinding

class CtCleanedViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCtCleanedViewBinding

    private var mTagNumber = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCtCleanedViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra defaults to 0, so the booster text is shown.
        mTagNumber = intent.getIntExtra("intentTag", 0)
        setUiAppliedFunction(mTagNumber)
        binding.toolbar.backBtnLink.setOnClickListener {
            onBackPressed()
        }
    }

    private fun setUiAppliedFunction(mTagNumber: Int) {
        // Tag 2 or any other value not listed matches no branch, leaving the layout's default
        // title, image and text.
        when (mTagNumber) {
            //boost up action
            0 -> {
                binding.toolbar.toolbarTitle.setText(resources.getString(R.string.phone_booster))
                binding.manImage.setImageResource(R.drawable.icon_boost)
                binding.textView.setText(resources.getString(R.string.boostUp_completed))
            }

            //clean junk action
            1 -> {
                binding.toolbar.toolbarTitle.setText(resources.getString(R.string.junk_cleaner))
                binding.manImage.setImageResource(R.drawable.man_cleaner_icon)
                binding.textView.setText(resources.getString(R.string.cleanup_completed))
            }

            //phone cooler action
            3 -> {
                binding.toolbar.toolbarTitle.setText(resources.getString(R.string.phone_cooler))
                binding.manImage.setImageResource(R.drawable.icon_cooler)
                binding.textView.setText(resources.getString(R.string.coolUp_completed))
            }


        }

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Starts MainActivity rather than returning to the screen that opened this one; finish
        // removes this screen from the stack.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
