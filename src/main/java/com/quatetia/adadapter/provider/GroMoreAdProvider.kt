/*
 * Implements AdProvider on top of the com.zx.ad SDK. Init packs the AdConfig placement IDs into an
 * ADConfig, and each ad call is handed to that SDK's manager classes. Every caller listener is
 * wrapped in a GroMore*ShowListener adapter before it reaches the SDK, so callers deal only with
 * this module's listener types.
 */
package com.quatetia.adadapter.provider

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.quatetia.adadapter.config.AdConfig
import com.quatetia.adadapter.listener.AdSdkInitCallback
import com.quatetia.adadapter.listener.BannerAdListener
import com.quatetia.adadapter.listener.FeedAdListener
import com.quatetia.adadapter.listener.InterstitialAdListener
import com.quatetia.adadapter.listener.RewardAdListener
import com.quatetia.adadapter.listener.SplashAdListener
import com.zx.ad.ADConfig
import com.zx.ad.ADManager
import com.zx.ad.InterstitialAdManager
import com.zx.ad.RewardAdManager
import com.zx.ad.SplashAdManager
import com.zx.ad.banner.BannerAdShowListener
import com.zx.ad.banner.BannerManager
import com.zx.ad.feed.FeedAdGlobalManager
import com.zx.ad.feed.FeedAdManager
import com.zx.ad.feed.FeedAdShowListener

/**
 * GroMore广告SDK广告提供者
 */
class GroMoreAdProvider : AdProvider {

    override fun initAdSdk(context: Context, config: AdConfig, callback: AdSdkInitCallback) {
        // The arguments are positional: app ID, reward ID (placementID), interstitial, feed,
        // banner, splash, then csjSplashAdId. This backend does not use appKey.
        val sdkConfig = ADConfig(
            config.placementID.appId,
            config.placementID.placementID,
            config.placementID.insertPlacementID,
            config.placementID.feedPlacementID,
            config.placementID.bannerPlacementID,
            config.placementID.splashPlacementID,
            config.placementID.csjSplashAdId
        )
        // The catch covers only exceptions thrown synchronously by initMediationAdSdk. In that
        // case onAdInitFail gets the fixed code -1 and the exception message, which may be null.
        try {
            // Success is reported only from the SDK's completion lambda, not right after the call
            // returns.
            ADManager.initMediationAdSdk(context, sdkConfig) { callback.onAdInitSuccess() }
        } catch (e: Exception) {
            callback.onAdInitFail(-1, e.message)
        }
    }

    override fun loadRewardAd(activity: Activity) {
        RewardAdManager.getInstance().load(activity)
    }

    override fun showRewardAd(activity: Activity, listener: RewardAdListener) {
        RewardAdManager.getInstance().show(activity, GroMoreRewardShowListener(listener))
    }

    override fun loadInterstitialAd(activity: Activity) {
        InterstitialAdManager.getInstance().load(activity)
    }

    override fun showInterstitialAd(activity: Activity, listener: InterstitialAdListener) {
        InterstitialAdManager.getInstance().show(activity, GroMoreInterstitialShowListener(listener))
    }

    override fun showSplashAd(
        activity: Activity,
        container: ViewGroup,
        splashHeight: Int,
        listener: SplashAdListener
    ) {
        SplashAdManager(splashHeight).show(activity, container, GroMoreSplashShowListener(listener))
    }

    override fun showBannerAd(activity: Activity, container: ViewGroup, listener: BannerAdListener) {
        // The BannerManager instance is not stored, so constructing it is the whole call and this
        // provider keeps no handle to the banner.
        BannerManager(activity, container, GroMoreBannerShowListener(listener))
    }

    override fun showFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener) {
        // As with banners, the FeedAdManager is created and then dropped; this provider keeps no
        // reference to it.
        FeedAdManager(activity, container, GroMoreFeedShowListener(listener))
    }

    override fun showGlobalFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener) {
        FeedAdGlobalManager.show(activity, container, GroMoreGlobalFeedShowListener(listener))
    }

}
