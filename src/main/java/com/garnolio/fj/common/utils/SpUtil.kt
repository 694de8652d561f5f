/*
 * Reads and writes strings and booleans in the private fj_sp preferences file, looking the file up
 * again from the given context on each call.
 */
package com.garnolio.fj.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * 本地键值存储
 */
object SpUtil {

    private const val SP_NAME = "fj_sp"

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    fun getString(context: Context, key: String, default: String? = null): String? =
        sp(context).getString(key, default)

    fun putString(context: Context, key: String, value: String) {
        // apply writes asynchronously, so the value can be read at once in this process but may
        // reach disk later.
        sp(context).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean =
        sp(context).getBoolean(key, default)

    fun putBoolean(context: Context, key: String, value: Boolean) {
        sp(context).edit().putBoolean(key, value).apply()
    }
}
