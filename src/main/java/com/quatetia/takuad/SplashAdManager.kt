/*
 * Shows a Taku splash ad: show sets the container height to splashHeight, then requests an ad and
 * displays it in the container as soon as it loads. Load failure, impression and dismissal go to
 * the listener, with dismissal reported as onAdClose.
 */
package com.quatetia.takuad

import android.app.Activity
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdListener
import com.quatetia.takuad.util.LogUtil

/**
 * 开屏广告：加载完成后展示在 container 中，container 的高度设为 splashHeight
 */
class SplashAdManager(private val splashHeight: Int) {

    fun show(activity: Activity, container: ViewGroup, listener: SplashADShowListener) {
        // If the container has no layout params yet, its height is left unchanged.
        container.layoutParams?.let {
            it.height = splashHeight
            container.layoutParams = it
        }
        // lateinit so onAdLoaded can call show on the ad created in this same statement.
        lateinit var splashAd: ATSplashAd
        splashAd = ATSplashAd(activity, ADManager.sdkConfig?.splashId, object : ATSplashAdListener {
            // The ad is shown even when isTimeout is true.
            override fun onAdLoaded(isTimeout: Boolean) {
                splashAd.show(activity, container)
            }

            override fun onNoAdError(error: AdError?) {
                LogUtil.d("splash onNoAdError: $error")
                listener.onAdLoadError(error?.code?.toInt() ?: 0, error?.desc ?: "")
            }

            override fun onAdShow(adInfo: ATAdInfo) {
                listener.onAdShow(EcpmInfo.convertSplashAdEcpmInfo(adInfo), adInfo.requestId)
            }

            override fun onAdDismiss(adInfo: ATAdInfo) {
                listener.onAdClose(EcpmInfo.convertSplashAdEcpmInfo(adInfo), adInfo.requestId)
            }
        })
        splashAd.loadAd()
    }

    /**
     * 开屏广告监听类
     */
    interface SplashADShowListener : AdStateListener {

        fun onAdShow(ecpmInfo: EcpmInfo, transId: String?)

        /**
         * 广告关闭（跳过或倒计时结束）
         */
        fun onAdClose(ecpmInfo: EcpmInfo, transId: String?)

        fun onAdLoadError(errorCode: Int, errorMsg: String?)
    }
}
