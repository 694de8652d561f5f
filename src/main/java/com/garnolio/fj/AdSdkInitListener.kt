/*
 * Turns the ad SDK's init result into app state: success sets two App flags and starts the
 * interstitial timer before calling back, while failure only logs and then calls back, so whatever
 * waits on init moves on either way.
 */
package com.garnolio.fj

import com.garnolio.fj.ad.IntersTimer
import com.garnolio.fj.common.utils.LogUtil
import com.quatetia.adadapter.listener.AdSdkInitCallback

/**
 * 广告SDK初始化结果：成功时允许并启动定时插屏；无论成败都回调
 */
class AdSdkInitListener(private val callback: () -> Unit) : AdSdkInitCallback {

    override fun onAdInitSuccess() {
        LogUtil.d("ADSDK", "init success -> ${System.currentTimeMillis()}")
        App.initAdSdkSuccess = true
        App.canStartIntersTimer = true
        IntersTimer.start()
        callback()
    }

    override fun onAdInitFail(code: Int, msg: String?) {
        LogUtil.e("ADSDK", "init fail: $code $msg")
        callback()
    }
}
