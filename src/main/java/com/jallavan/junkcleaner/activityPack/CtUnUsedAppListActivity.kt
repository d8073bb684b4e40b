/*
 * Lists the device's installed non-system apps in a searchable list and lets the user uninstall
 * one through the system delete screen. Each resume checks usage-access permission and asks the
 * usage library to scan. Its getUsageData callback then builds, on an IO coroutine, either every
 * app or, in the default mode, only apps whose package names are absent from the usage data.
 * showUnOpenApps creates the adapter and binds it on the main thread. Search and uninstall both go
 * through that adapter, so they rely on getUsageData having run first.
 */
package com.jallavan.junkcleaner.activityPack

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import bot.box.appusage.contract.UsageContracts
import bot.box.appusage.handler.Monitor
import bot.box.appusage.model.AppData

import com.jallavan.junkcleaner.R
import com.jallavan.junkcleaner.adapterPack.UninstallAppListAdapter
import com.jallavan.junkcleaner.databinding.ActivityCtUnUsedAppListBinding
import com.jallavan.junkcleaner.dialogPack.UninstallAppDialogueBox
import com.jallavan.junkcleaner.dialogPack.UsageAccessPermissionDialogueBox
import com.jallavan.junkcleaner.modelPack.AppInfoModel
import com.jallavan.junkcleaner.utilsPack.PhoneCoolerFriend

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CtUnUsedAppListActivity : AppCompatActivity(), UsageContracts.View {
	companion object {
		private const val TAG = "UnUsedAppList"
	}

	private lateinit var binding: ActivityCtUnUsedAppListBinding
	/**
	 * Read from the launching intent and true when the extra is absent; true keeps only apps with
	 * no usage data, false lists every non-system app.
	 */
	private var fromUnUsedIntent = true
	private var mAllInstalledAppList: ArrayList<AppInfoModel> = arrayListOf()
	private var mUnOpenedAppList: ArrayList<AppInfoModel> = arrayListOf()

	private var mUsedAppList: ArrayList<AppData> = arrayListOf()

	lateinit var mAdapter: UninstallAppListAdapter

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityCtUnUsedAppListBinding.inflate(layoutInflater)
		setContentView(binding.root)
		fromUnUsedIntent = intent.getBooleanExtra("fromUnUsedIntent", true)

		// Parses a fixed date and moves it back seven days; both values are only written to the
		// log.
		val parsedDate: Date =
			SimpleDateFormat("yyyy-MM-dd").parse("2022-03-02")
		val cal = Calendar.getInstance()
		cal.time = parsedDate
		cal.add(Calendar.DAY_OF_YEAR, -7)
		val newDate = cal.time
		Log.d(TAG, "onCreate: =" + parsedDate.time + "==========" + newDate + "==")
		// Stays visible until showUnOpenApps hides it 100 ms after the list is built.
		PhoneCoolerFriend.showProgressDialog(this@CtUnUsedAppListActivity)
		binding.etSearchText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
			override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
			override fun afterTextChanged(s: Editable) {
				filterList(s.toString())
			}
		})
		showToolBarData(fromUnUsedIntent)
	}

	/**
	 * Case-insensitive substring match on app names. An empty key matches every name, so clearing
	 * the search box restores the full list.
	 */
	private fun filterList(filterKey: String) {
		val filterList = ArrayList<AppInfoModel>()
		for (app in mUnOpenedAppList) {
			if (app.name.lowercase(Locale.getDefault()).contains(filterKey.lowercase(Locale.getDefault()))) {
				filterList.add(AppInfoModel(app.id, app.name, app.icon, app.packages, app.status))
			}
		}
		mAdapter.filterSearchList(filterList)
	}

	private suspend fun showUnOpenApps(mUnOpenedAppList: ArrayList<AppInfoModel>) {
		Handler(Looper.getMainLooper()).postDelayed(Runnable {
			PhoneCoolerFriend.hideProgressDialog(this@CtUnUsedAppListActivity)
		}, 100)
		// The click lambda reads mAdapter.modelArrayList when it runs, so the clicked position
		// indexes whatever list the adapter holds at that moment.
		mAdapter = UninstallAppListAdapter(mUnOpenedAppList, this) { unInstallAppFromDevice(mAdapter.modelArrayList, it) }
		// Callers run on Dispatchers.IO, but views may only be touched on the main thread.
		withContext(Dispatchers.Main) {
			binding.fileSize.setText(mUnOpenedAppList.size.toString())
			binding.allRunningAppsRecycler.apply {
				setHasFixedSize(true)
				layoutManager = LinearLayoutManager(this@CtUnUsedAppListActivity)
				adapter = mAdapter
			}
		}
	}

	/**
	 * Callback from the usage library after fetchFor. The cast expects a non-null ArrayList.
	 */
	override fun getUsageData(usageData: MutableList<AppData>?, mTotalUsage: Long, duration: Int) {
		Log.d(TAG, "getUsageData: " + usageData?.size)

		// apps that have usage data
		mUsedAppList = usageData as ArrayList<AppData>

		if (fromUnUsedIntent) {
			CoroutineScope(Dispatchers.IO).launch {
				mAllInstalledAppList = getInstalledAppsAndroidX()

				showUnUsedAppsMonth(mUsedAppList, mAllInstalledAppList)
			}
		} else {
			CoroutineScope(Dispatchers.IO).launch {
				Log.d(TAG, "getUsageData: ")
				mUnOpenedAppList = getInstalledAppsAndroidX()
				showUnOpenApps(mUnOpenedAppList)

			}
		}
	}

	// collect installed apps that have no usage data.
	private suspend fun showUnUsedAppsMonth(
		mUsedAppList: ArrayList<AppData>,
		mAllInstalledAppList: ArrayList<AppInfoModel>
	) {
		// Collects used package names, then keeps installed apps not among them. For example, used
		// [a, b] and installed [a, c] give unopened [c].
		val list = arrayListOf<String>()
		for (appdata in mUsedAppList) {
			list.add(appdata.mPackageName)
		}

		mUnOpenedAppList = arrayListOf()
		for (app in mAllInstalledAppList) {
			if (!list.contains(app.packages)) {
				mUnOpenedAppList.add(app)
			}
		}
		Log.d(TAG, "showUnUsedAppsMonth: after for open--" + mUnOpenedAppList.size)
		showUnOpenApps(mUnOpenedAppList)
	}

	// get all installed non-system apps from device.
	private fun getInstalledAppsAndroidX(): ArrayList<AppInfoModel> {
		val res = ArrayList<AppInfoModel>()
		// Returns every installed package; system apps are dropped in the loop below.
		val packs = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
		for (i in packs.indices) {
			val packageInfo = packs[i]
			if (!isSystemPackage(packageInfo)) {
				val appId = packageInfo.applicationInfo.uid
				val appName = packageInfo.applicationInfo.loadLabel(packageManager).toString()
				val appIcon = packageInfo.applicationInfo.loadIcon(packageManager)
				val packageName = packageInfo.applicationInfo.packageName
				// Every entry built here gets status 1.
				res.add(AppInfoModel(appId, appName, appIcon, packageName, 1))
			}
		}

		return res
	}

	private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
		// An app counts as a system app when the FLAG_SYSTEM bit is set in its flags.
		return (pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
	}

	private fun unInstallAppFromDevice(mUnOpenedAppList: ArrayList<AppInfoModel>, pos: Int) {
		// Only buttonId 1 starts the uninstall; any other value closes the dialog without action.
		val uninstallAppDialogueBox = UninstallAppDialogueBox(this) { buttonId ->
			if (buttonId == 1) {
				try {
					Log.d(TAG, "unInstallAppFromDevice: ======" + mUnOpenedAppList.get(pos).packages + "==")
					val uninstallIntent = Intent(Intent.ACTION_DELETE)
					uninstallIntent.data = Uri.parse("package:${mUnOpenedAppList.get(pos).packages}")
					startActivity(uninstallIntent)
					// The row is removed as soon as the delete screen is launched, without waiting
					// for its result. Any exception in this block is swallowed.
					mUnOpenedAppList.removeAt(pos)
					mAdapter.notifyDataSetChanged()
				} catch (error: Exception) {
				}
			}
		}
		uninstallAppDialogueBox.show()
	}

	private fun showToolBarData(fromUnUsed: Boolean) {
		binding.toolbar.backBtnLink.setOnClickListener {
			onBackPressed()
		}
		if (fromUnUsed) {
			binding.toolbar.toolbarTitle.text = resources.getString(R.string.unusedApps)
		} else {
			binding.toolbar.toolbarTitle.text = resources.getString(R.string.allApps)
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so coming back from the usage-access settings screen re-checks the
		// permission and starts a new scan; 3 is passed to fetchFor.
		if (Monitor.hasUsagePermission()) {
			Monitor.scan()
				.getAppLists(this)
				.fetchFor(3)
		} else {
			// A true result opens usage-access settings; anything else leaves the screen.
			UsageAccessPermissionDialogueBox(this) { isDone ->
				if (isDone) {
					val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
					startActivity(intent)
				} else {
					onBackPressed()
				}
			}.show()
		}
	}
}
