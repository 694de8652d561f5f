/*
 * Holds one process-wide AdProvider, picked by AdType in init, and forwards every load and show
 * call to it unchanged. Callers must run init first, because every forwarding method goes through
 * getProvider, which throws IllegalStateException while no provider is set. The stored AdType and
 * provider are shared state that each later init call replaces.
 */
package com.quatetia.adadapter

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.quatetia.adadapter.config.AdConfig
import com.quatetia.adadapter.config.AdType
import com.quatetia.adadapter.listener.AdSdkInitCallback
import com.quatetia.adadapter.listener.BannerAdListener
import com.quatetia.adadapter.listener.FeedAdListener
import com.quatetia.adadapter.listener.InterstitialAdListener
import com.quatetia.adadapter.listener.RewardAdListener
import com.quatetia.adadapter.listener.SplashAdListener
import com.quatetia.adadapter.provider.AdProvider
import com.quatetia.adadapter.provider.GroMoreAdProvider
import com.quatetia.adadapter.provider.TakuAdProvider

/**
 * 广告管理并转发接口类
 */
object AdManager {

    /**
     * 广告SDK渠道
     */
    private var currentAdType: AdType? = null

    /**
     * 广告提供者
     */
    private var provider: AdProvider? = null

    /**
     * 初始化广告SDK
     */
    fun init(
        context: Context,
        adType: AdType,
        config: AdConfig,
        callback: AdSdkInitCallback
    ) {
        // The adType argument, not config.adType, decides which provider is built; if the two
        // differ, the config's field is ignored here.
        this.currentAdType = adType
        // 根据广告SDK渠道，初始化对应的广告提供者
        provider = when (adType) {
            AdType.TAKU -> TakuAdProvider()
            AdType.GROMORE -> GroMoreAdProvider()
        }
        // 初始化广告SDK
        provider?.initAdSdk(context, config, callback)
    }

    /**
     * 广告SDK渠道
     */
    fun getCurrentAdType(): AdType? {
        return currentAdType
    }


    /**
     * Every forwarding method passes through this check, so before init any load or show call
     * fails with IllegalStateException instead of silently doing nothing.
     */
    private fun getProvider(): AdProvider {
        return provider ?: throw IllegalStateException("AdManager not initialized. Please call init() first.")
    }


    fun loadRewardAd(activity: Activity) {
        getProvider().loadRewardAd(activity)
    }

    fun showRewardAd(activity: Activity, listener: RewardAdListener) {
        getProvider().showRewardAd(activity, listener)
    }

    fun loadInterstitialAd(activity: Activity) {
        getProvider().loadInterstitialAd(activity)
    }

    fun showInterstitialAd(activity: Activity, listener: InterstitialAdListener) {
        getProvider().showInterstitialAd(activity, listener)
    }

    fun showSplashAd(activity: Activity, container: ViewGroup, splashHeight: Int, listener: SplashAdListener) {
        getProvider().showSplashAd(activity, container, splashHeight, listener)
    }

    fun showBannerAd(activity: Activity, container: ViewGroup, listener: BannerAdListener) {
        getProvider().showBannerAd(activity, container, listener)
    }

    fun showFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener) {
        getProvider().showFeedAd(activity, container, listener)
    }

    fun showGlobalFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener) {
        getProvider().showGlobalFeedAd(activity, container, listener)
    }


    /**
     * Returns true as soon as init has assigned a provider, even if the SDK later reports failure
     * through onAdInitFail.
     */
    fun isInitialized(): Boolean {
        return provider != null
    }

}
