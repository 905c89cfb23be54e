/*
 * Wraps one SharedPreferences instance. Reads pass the key and default straight through, and every
 * write opens its own editor and saves with apply(), so a read right after sees the new value in
 * memory while the disk write finishes later.
 */
package com.rallerix.grgrider.utilities.helpers

import android.content.SharedPreferences

/**
 * The rider's stored settings (SP_USER_TOKEN, SP_FCM_TOKEN, SP_USER_REMEMBER_ME, SP_USER_ID,
 * SP_OPERATOR_ID, SP_USER_EMAIL, SP_ACCEPT_ORDER, SP_RIDER_STATUS, HAS_CURRENT_ORDER). Setters take
 * the value first and the key second.
 */
class SharedPrefs(val preferences: SharedPreferences) {
    /**
     * Same instance as preferences, under another name.
     */
    val prefs: SharedPreferences get() = preferences
    val sharedPreferences: SharedPreferences get() = preferences

    fun getString(key: String, defValue: String? = null) = preferences.getString(key, defValue)

    fun getBoolean(key: String, defValue: Boolean = false) = preferences.getBoolean(key, defValue)

    fun getLong(key: String, defValue: Long) = preferences.getLong(key, defValue)

    /**
     * Both parameters are Strings, so swapping value and key still compiles.
     */
    fun putString(value: String?, key: String) = preferences.edit().putString(key, value).apply()

    fun saveString(value: String?, key: String) = putString(value, key)

    fun put(value: Any, key: String) {
        // Only String, Boolean and Long are written; an Int such as 5 matches no branch and
        // nothing is stored.
        when (value) {
            is String -> preferences.edit().putString(key, value).apply()
            is Boolean -> preferences.edit().putBoolean(key, value).apply()
            is Long -> preferences.edit().putLong(key, value).apply()
        }
    }
}
