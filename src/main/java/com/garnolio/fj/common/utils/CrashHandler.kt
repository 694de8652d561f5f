/*
 * Process-wide uncaught exception handler. init records the app's version code and installs the
 * singleton as the default handler, keeping the previous one. On a crash it hands a CrashInfo to
 * the report callback, then passes the throwable on to the previous handler.
 */
package com.garnolio.fj.common.utils

import android.content.Context
import android.util.Log
import androidx.core.content.pm.PackageInfoCompat

/**
 * 全局未捕获异常处理：先回调上报，再交给原来的默认处理器
 */
class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    data class CrashInfo(
        val exceptionName: String,
        val stackTrace: String,
        val appInfo: Map<String, String>
    )

    /**
     * The previous default handler; when it is null, uncaughtException ends after the callback.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var crashReportCallback: ((CrashInfo) -> Unit)? = null
    private var appInfo: Map<String, String> = emptyMap()

    fun init(context: Context) {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // appInfo holds only versionCode, turned into a string through the compat call that also
        // handles long version codes.
        appInfo = mapOf("versionCode" to PackageInfoCompat.getLongVersionCode(packageInfo).toString())
        // 重复初始化时不把自己当作原来的处理器
        val current = Thread.getDefaultUncaughtExceptionHandler()
        if (current !== this) {
            defaultHandler = current
        }
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun setCrashReportCallback(callback: (CrashInfo) -> Unit) {
        crashReportCallback = callback
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Catching here keeps a callback that throws from skipping the previous handler.
        try {
            crashReportCallback?.invoke(
                CrashInfo(throwable.javaClass.name, Log.getStackTraceString(throwable), appInfo)
            )
        } catch (e: Exception) {
            LogUtil.e("CrashHandler", "上报崩溃失败: $e")
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }

    companion object {
        /**
         * Lazy, so the handler is created on the first getInstance call.
         */
        private val crashHandler by lazy { CrashHandler() }

        fun getInstance() = crashHandler
    }
}
