/*
 * Runs a self-reposting main-thread task that shows an interstitial on the current activity once
 * per interval. start clears any pending run before posting the first one.
 */
package com.garnolio.fj.ad

import com.garnolio.fj.App
import com.garnolio.fj.common.utils.mainHandler

/**
 * 定时插屏：按系统配置的间隔（毫秒）在当前页面展示插屏，间隔不大于0时不展示
 */
object IntersTimer {

    private val task = object : Runnable {
        override fun run() {
            val interval = interval()
            // The interval is read again on every run, so a config now at zero or below ends the
            // loop without reposting.
            if (interval <= 0) return
            // 没有前台页面时跳过这一次
            App.currentActivity?.let { AdShowManager.showIntersAd(it) }
            mainHandler.postDelayed(this, interval)
        }
    }

    private fun interval() = App.adsViewModel.systemInfo?.getMillisTime(App.instance.userInfo.isVip) ?: 0

    fun start() {
        // Without this, repeated start calls would leave more than one run pending.
        cancel()
        val interval = interval()
        if (interval > 0) {
            mainHandler.postDelayed(task, interval)
        }
    }

    fun cancel() {
        mainHandler.removeCallbacks(task)
    }
}
