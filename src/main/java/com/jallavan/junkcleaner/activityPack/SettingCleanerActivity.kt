/*
 * Shows the cleaner's settings screen, where six checkable buttons each mirror one boolean
 * preference. onCreate inflates the binding, creates the preference wrapper, attaches the
 * listeners, and only then loads the stored values into the buttons. Each toggle writes its new
 * state to the store at once, so there is no separate save step. A button whose state changes
 * during loading fires its listener, which writes the same value back under the same key.
 */
package com.jallavan.junkcleaner.activityPack

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.databinding.ActivitySettingCleanerBinding
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend
import com.jallavan.junkcleaner.utilsPack.PreferenceManagerClass

class SettingCleanerActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "SettingCleaner"
    }

    private lateinit var binding: ActivitySettingCleanerBinding
    /**
     * These cache the values read in setUiDataFromPreference; the listeners write straight to
     * preferences and do not change these fields.
     */
    private var mEmptyFolder: Boolean = false
    private var mCorpseFiles: Boolean = false
    private var mApkFiles: Boolean = false
    private var mAggressive: Boolean = false
    private var mGeneric: Boolean = false
    private var mOneClickBtn: Boolean = false

    private lateinit var mPreferenceManagerClass: PreferenceManagerClass
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingCleanerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before the two calls below, because both use this lateinit field and
        // would throw UninitializedPropertyAccessException otherwise.
        mPreferenceManagerClass = PreferenceManagerClass(this)

        clickListenerSetting()

        setUiDataFromPreference()

    }

    /**
     * Each key is read with a default of false, so an option never saved shows as unchecked; if
     * "apk" was stored as true, apkCheckBtn is checked.
     */
    private fun setUiDataFromPreference() {
        mEmptyFolder = mPreferenceManagerClass.getBoolean("empty", false)
        mCorpseFiles = mPreferenceManagerClass.getBoolean("corpse", false)
        mApkFiles = mPreferenceManagerClass.getBoolean("apk", false)
        mAggressive = mPreferenceManagerClass.getBoolean("aggressive", false)
        mGeneric = mPreferenceManagerClass.getBoolean("generic", false)

        binding.deleteEmptyCheckBtn.isChecked = mEmptyFolder
        binding.deleteCorpseCheckBtn.isChecked = mCorpseFiles
        binding.apkCheckBtn.isChecked = mApkFiles
        binding.aggressiveCheckBtn.isChecked = mAggressive
        binding.genericCheckBtn.isChecked = mGeneric
        // The "oneClick" value goes straight to the button without being cached in a field.
        binding.oneClickBtn.isChecked = mPreferenceManagerClass.getBoolean("oneClick", false)

    }
    /**
     * Besides the title and back link, this maps buttons to keys: deleteEmpty to "empty", apk to
     * "apk", deleteCorpse to "corpse", aggressive to "aggressive", generic to "generic", oneClick
     * to "oneClick". These keys must match the ones read in setUiDataFromPreference.
     */
    private fun clickListenerSetting() {
        binding.toolbar.toolbarTitle.text = resources.getString(R.string.setting)
        binding.toolbar.backBtnLink.setOnClickListener {
            // The toolbar link takes the same route as the system back action.
            onBackPressed()
        }
        binding.privacyPolicyLt.setOnClickListener {
            PhoneCoolerFriend.appPrivacyPolicy(this@SettingCleanerActivity)
        }
        // Both branches store a value equal to isChecked, so the preference always mirrors the
        // button; unchecking writes false under "empty".
        binding.deleteEmptyCheckBtn.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked == true) {

                mPreferenceManagerClass.putBoolean("empty", true)
            } else {

                mPreferenceManagerClass.putBoolean("empty", false)
            }
            Log.d(TAG, "clickListenerSetting:     is checked $isChecked")

        }
        binding.apkCheckBtn.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked == true) {

                mPreferenceManagerClass.putBoolean("apk", true)
            } else {
                mPreferenceManagerClass.putBoolean("apk", false)
            }

            Log.d(TAG, "clickListenerSetting: apkCheckBtn is checked $isChecked")

        }
        binding.deleteCorpseCheckBtn.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked == true) {

                mPreferenceManagerClass.putBoolean("corpse", true)
            } else {
                mPreferenceManagerClass.putBoolean("corpse", false)
            }

            Log.d(TAG, "clickListenerSetting:    deleteCorpseCheckBtn is checked $isChecked")

        }
        binding.aggressiveCheckBtn.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked == true) {

                mPreferenceManagerClass.putBoolean("aggressive", true)
            } else {
                mPreferenceManagerClass.putBoolean("aggressive", false)
            }

            Log.d(TAG, "clickListenerSetting:    aggressiveCheckBtn is checked $isChecked")

        }
        binding.genericCheckBtn.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked == true) {

                mPreferenceManagerClass.putBoolean("generic", true)
            } else {
                mPreferenceManagerClass.putBoolean("generic", false)
            }

            Log.d(TAG, "clickListenerSetting:    genericCheckBtn is checked $isChecked")

        }
        // Follows the same pattern, storing the button's state under "oneClick".
        binding.oneClickBtn.setOnCheckedChangeListener { _, isChecked ->

            if (isChecked == true) {

                mPreferenceManagerClass.putBoolean("oneClick", true)
            } else {
                mPreferenceManagerClass.putBoolean("oneClick", false)
            }

            Log.d(TAG, "clickListenerSetting:    oneClickBtn is checked $isChecked")

        }
    }

}
