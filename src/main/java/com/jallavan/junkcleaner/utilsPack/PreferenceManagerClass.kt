package com.jallavan.junkcleaner.utilsPack

import android.content.Context
import android.content.SharedPreferences

import org.json.JSONArray

class PreferenceManagerClass(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(AppCoolerConstants.sharedPrefName, Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    // The list is stored as one JSON array string, so every entry (commas and brackets included)
    // comes back as it was, in the same order.
    fun putStringArrayList(key: String, list: ArrayList<String>) {
        sharedPreferences.edit().putString(key, JSONArray(list).toString()).apply()
    }

    fun getStringList(key: String): ArrayList<String> {
        val jsonArray = JSONArray(sharedPreferences.getString(key, "[]"))
        val list = ArrayList<String>()
        for (i in 0 until jsonArray.length()) {
            list.add(jsonArray.getString(i))
        }
        return list
    }
}
