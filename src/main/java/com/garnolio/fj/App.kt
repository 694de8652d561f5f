/*
 * Sets up process-wide state when the application starts: a static instance, crash reporting,
 * analytics, OAID lookup and tracking of the resumed activity. The class is its own
 * ViewModelStoreOwner, so the ad, login and main view models it creates are shared app-wide
 * through the companion accessors. As a process lifecycle observer it starts the interstitial
 * timer and the KeepAliveService when the app comes to the foreground, and cancels the timer when
 * it goes to the background. onCreate must assign instance before anything else, because the
 * companion accessors and requestOaid read it.
 */
package com.garnolio.fj

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.quatetia.adadapter.AdManager
import com.quatetia.adadapter.config.AdConfig
import com.quatetia.adadapter.config.AdType
import com.quatetia.adadapter.config.PlacementID
import com.quatetia.adadapter.listener.AdSdkInitCallback
import com.garnolio.fj.ad.Config
import com.garnolio.fj.ad.IntersTimer
import com.garnolio.fj.common.utils.CrashHandler
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.remote.user.UserInfoData
import com.garnolio.fj.data.repository.SystemRepository
import com.garnolio.fj.service.KeepAliveService
import com.garnolio.fj.viewmodel.MainViewModel
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import com.garnolio.fj.viewmodel.login.LoginViewModel
import com.umeng.commonsdk.UMConfigure
import kotlinx.coroutines.runBlocking

/**
 * Nothing here clears viewModelStore, so view models obtained through ViewModelProvider(this) live
 * as long as the process and are shared by every caller.
 */
class App : Application(), ViewModelStoreOwner, DefaultLifecycleObserver {
    companion object {
        lateinit var instance: App
            private set
        var initAdSdkSuccess = false
        /**
         * Read only in onStart, where it decides whether IntersTimer starts on each return to the
         * foreground.
         */
        var canStartIntersTimer = false
        /**
         * Any of these accessors throws UninitializedPropertyAccessException if used before
         * onCreate assigns instance; currentActivity is null between a pause and the next resume.
         */
        val currentActivity: Activity? get() = instance.currentActivity
        val adsViewModel: AdsViewModel get() = instance.adsViewModel
        val loginViewModel: LoginViewModel get() = instance.loginViewModel

        //0 无风险
        fun isNoRisk() =
            SpUtil.getString(instance.applicationContext, "RISK_STATUS", "0") == "0"
    }

    private var currentActivity: Activity? = null
    override val viewModelStore = ViewModelStore()
    /**
     * Each view model is created on first access, scoped to the application's own store rather
     * than to an activity.
     */
    private val adsViewModel by lazy { ViewModelProvider(this).get(AdsViewModel::class.java) }
    private val loginViewModel by lazy { ViewModelProvider(this).get(LoginViewModel::class.java) }
    private val mainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }
    var userInfo = UserInfoData()
    /**
     * Stays empty until the asynchronous OAID callback in requestOaid fires, so early readers can
     * see "".
     */
    var oaid: String? = ""
    var recordsId: String = ""

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onCreate() {
        super<Application>.onCreate()
        // instance must be set before anything else runs, because the companion accessors and
        // requestOaid read it.
        instance = this
        LogUtil.d("App", "start -> ${System.currentTimeMillis()}")
        initCrashHandler()
        // Observing ProcessLifecycleOwner makes onStart and onStop fire when the whole app enters
        // or leaves the foreground, not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        registerActivityLifecycle()
        initUMConfigure()
        requestOaid()
        val process = getProcessName()
        // WebView needs a separate data directory in each process, so a secondary process gets its
        // process name as a suffix; the main process keeps the default directory.
        if (packageName != process) {
            WebView.setDataDirectorySuffix(process)
        }
    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                LogUtil.d("onActivityResumed -> ${activity.localClassName}")
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
                // The identity check stops a late pause from another activity clearing the
                // reference to the one that has just resumed.
                if (currentActivity == activity) {
                    currentActivity = null
                }
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (currentActivity == activity) {
                    currentActivity = null
                }
            }
        })
    }

    private fun initCrashHandler() {
        // Created once and captured by the crash callback, so the handler does not have to build
        // it after the crash.
        val repository = SystemRepository()
        val crashHandler = CrashHandler.getInstance()
        crashHandler.init(this)
        crashHandler.setCrashReportCallback { crashInfo ->
            LogUtil.e("CrashHandler", "捕获到异常: ${crashInfo.exceptionName}")
            LogUtil.e("CrashHandler", crashInfo.stackTrace)
            // This may be the first access to mainViewModel, in which case it is lazily created
            // inside the crash path.
            mainViewModel.behaviorAdd(
                type = BehaviorTrigger.GAME_APP_ERROR.value,
                thirdGame = "other",
                thirdPlayer = "other",
                thirdUserId = "应用崩溃",
                paticulars = "应用崩溃",
                positionId = "",
                adPositionId = "",
                pluginLocation = "应用崩溃",
                pluginPkg = ""
            )
            // 同步上报崩溃信息
            val versionName = crashInfo.appInfo["versionCode"] ?: "unknown"
            // runBlocking holds the crashing thread until the report call finishes, so the report
            // is not left pending when the handler returns.
            runBlocking {
                reportCrash(repository, crashInfo, versionName)
            }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        LogUtil.d("App", "应用进入前台")
        if (canStartIntersTimer)
            IntersTimer.start()
        //启动持久化服务(保活)
        var isServiceRunning = false
        try {
            // Since Android 8, getRunningServices lists only the caller's own services, which is
            // enough here because only this app's service class is compared; any exception leaves
            // the flag false, so the service is started.
            val am = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            if (am != null) {
                @Suppress("DEPRECATION")
                val running = am.getRunningServices(Int.MAX_VALUE)
                isServiceRunning = running.any { it.service.className == KeepAliveService::class.java.name }
            }
        } catch (_: Exception) {
            // ignore
        }

        if (isServiceRunning) {
            // 已经运行就不重复启动
            LogUtil.d("KeepAliveService", "服务已在运行，跳过启动")
        } else {
            KeepAliveService.start(this)
        }

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        LogUtil.d("App", "应用进入后台")
        IntersTimer.cancel()
    }

    /**
     * When AdManager.init throws, the exception is printed and logged, and nothing here invokes
     * callback; otherwise callback is handed only to AdSdkInitListener.
     */
    fun initADSDK(callback: () -> Unit) {
        LogUtil.d("ADSDK init", "initADSDK -> ${System.currentTimeMillis()}")
        val adType = AdType.TAKU
        val config = AdConfig(
            adType,
            PlacementID(
                appId = Config.appId, appKey = Config.appKey,
                placementID = Config.rewardPlacementID, insertPlacementID = Config.insertAdId,
                feedPlacementID = Config.feedPlacementID, bannerPlacementID = Config.bannerAdId,
                splashPlacementID = Config.splashAdId,
                csjSplashAdId = Config.csjSplashAdId
            )
        )
        try {
            AdManager.init(this, adType, config, AdSdkInitListener(callback))
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtil.d("ADSDK", "init exception: ${e.message}  ${System.currentTimeMillis()}")
        }
    }

    /**
     * This suspend wrapper lets the crash callback run the repository call inside runBlocking.
     */
    private suspend fun reportCrash(
        repository: SystemRepository,
        crashInfo: CrashHandler.CrashInfo,
        versionName: String
    ) {
        repository.reportCrash(crashInfo.exceptionName, crashInfo.stackTrace, versionName)
    }

    private fun requestOaid() {
        // The result is written to oaid whenever the SDK delivers it, which can be after onCreate
        // has returned.
        UMConfigure.getOaid(instance) {
            oaid = it
        }
    }

    private fun initUMConfigure() {
        // Runs on a new thread so the SDK setup does not block onCreate; the policy grant is
        // submitted as true before init is called.
        Thread {
            UMConfigure.submitPolicyGrantResult(this@App, true)
            UMConfigure.init(
                this@App,
                resources.getString(R.string.um_appkey),
                resources.getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE,
                null
            )
        }.start()
    }
}
