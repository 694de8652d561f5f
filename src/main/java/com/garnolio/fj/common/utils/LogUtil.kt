/*
 * Thin wrappers over android.util.Log; the one-argument d uses the fixed tag fj.
 */
package com.garnolio.fj.common.utils

import android.util.Log

object LogUtil {

    private const val TAG = "fj"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
