/*
 * Implements AdProvider on the com.quatetia.takuad SDK. It maps the AdConfig placement IDs into a
 * SdkConfig and routes each ad call to that SDK's manager objects. Caller listeners are wrapped in
 * Taku*ShowListener adapters before they reach the SDK. Unlike the GroMore backend, init reports
 * success synchronously instead of waiting for an SDK callback.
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
import com.quatetia.takuad.ADManager
import com.quatetia.takuad.BannerAdManager
import com.quatetia.takuad.FeedAdManager
import com.quatetia.takuad.GlobalFeedManager
import com.quatetia.takuad.IntersAdManager
import com.quatetia.takuad.RewardAdManager
import com.quatetia.takuad.SplashAdManager
import com.quatetia.takuad.config.SdkConfig

/**
 * 塔酷广告SDK广告提供者
 */
class TakuAdProvider : AdProvider {

    override fun initAdSdk(context: Context, config: AdConfig, callback: AdSdkInitCallback) {
        val appId = config.placementID.appId
        // appKey is read here and passed as the last SdkConfig argument. This backend does not use
        // csjSplashAdId.
        val appKey = config.placementID.appKey
        val rewardId = config.placementID.placementID
        val insertId = config.placementID.insertPlacementID
        val feedId = config.placementID.feedPlacementID
        val bannerId = config.placementID.bannerPlacementID
        val splashId = config.placementID.splashPlacementID
        // SdkConfig takes positional arguments: app ID, then the reward, interstitial, feed,
        // banner and splash IDs, then appKey. Swapping two String IDs would still compile.
        val sdkConfig = SdkConfig(
            appId,
            rewardId,
            insertId,
            feedId,
            bannerId,
            splashId,
            appKey
        )
        ADManager.initAdSdk(context, sdkConfig)
        // onAdInitSuccess runs as soon as initAdSdk returns, with no check of its outcome. If
        // initAdSdk throws, the exception reaches the caller of AdManager.init and onAdInitFail is
        // never called.
        callback.onAdInitSuccess()
    }

    override fun loadRewardAd(activity: Activity) {
        RewardAdManager.load(activity)
    }

    override fun showRewardAd(activity: Activity, listener: RewardAdListener) {
        RewardAdManager.show(activity, TakuRewardShowListener(listener))
    }

    override fun loadInterstitialAd(activity: Activity) {
        IntersAdManager.load(activity)
    }

    override fun showInterstitialAd(activity: Activity, listener: InterstitialAdListener) {
        IntersAdManager.show(activity, TakuInterstitialShowListener(listener))
    }

    override fun showSplashAd(
        activity: Activity,
        container: ViewGroup,
        splashHeight: Int,
        listener: SplashAdListener
    ) {
        SplashAdManager(splashHeight).show(activity, container, TakuSplashShowListener(listener))
    }

    override fun showBannerAd(activity: Activity, container: ViewGroup, listener: BannerAdListener) {
        // The banner and feed managers are constructed and not kept, so this provider holds no
        // handle to them afterwards.
        BannerAdManager(activity, container, TakuBannerShowListener(listener))
    }

    override fun showFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener) {
        FeedAdManager(activity, container, TakuFeedShowListener(listener))
    }

    override fun showGlobalFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener) {
        // The activity parameter is not used here; only the container and the wrapped listener
        // reach GlobalFeedManager.showAd.
        GlobalFeedManager.showAd(container, TakuGlobalFeedShowListener(listener))
    }

}
