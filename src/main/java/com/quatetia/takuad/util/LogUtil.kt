/*
 * Thin wrapper over android.util.Log; the calls without a tag use TakuAd.
 */
package com.quatetia.takuad.util

import android.util.Log

object LogUtil {

    private const val TAG = "TakuAd"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
