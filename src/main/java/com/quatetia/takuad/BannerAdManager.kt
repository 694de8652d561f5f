/*
 * Creates a Taku banner view on construction, wires its failure and show callbacks to the
 * listener, adds it to the container and starts loading; the manager keeps no reference to the
 * view afterwards.
 */
package com.quatetia.takuad

import android.app.Activity
import android.view.ViewGroup
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.quatetia.takuad.util.LogUtil

/**
 * Banner广告：创建即加载，并展示在 container 中
 */
class BannerAdManager(activity: Activity, container: ViewGroup, listener: BannerADShowListener) {

    init {
        val bannerView = ATBannerView(activity)
        // If initAdSdk has not run, sdkConfig is null and the placement id passed is null.
        bannerView.setPlacementId(ADManager.sdkConfig?.bannerId)
        bannerView.setBannerAdListener(object : ATBannerListener {
            override fun onBannerFailed(error: AdError?) {
                LogUtil.d("onBannerFailed: $error")
                // A null error is reported as code 0 with an empty message.
                listener.onAdLoadError(error?.code?.toInt() ?: 0, error?.desc ?: "")
            }

            override fun onBannerShow(adInfo: ATAdInfo) {
                listener.onAdShow(EcpmInfo.convertBannerAdEcpmInfo(adInfo), adInfo.requestId)
            }
        })
        container.addView(bannerView)
        bannerView.loadAd()
    }

    /**
     * Banner广告监听类
     */
    interface BannerADShowListener : AdStateListener {

        fun onAdShow(ecpmInfo: EcpmInfo, transId: String?)

        fun onAdLoadError(errorCode: Int, errorMsg: String?)
    }
}
