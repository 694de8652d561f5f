/*
 * Defines what each ad SDK backend must implement, so AdManager can forward calls without knowing
 * which SDK is active. Reward and interstitial ads are split into separate load and show calls.
 * Splash, banner and feed ads have only a show call, which takes a ViewGroup container to place
 * the ad in.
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

/**
 * 广告统一接口
 */
interface AdProvider {

    /**
     * 初始化广告SDK
     */
    fun initAdSdk(context: Context, config: AdConfig, callback: AdSdkInitCallback)

    fun loadRewardAd(activity: Activity)

    fun showRewardAd(activity: Activity, listener: RewardAdListener)

    fun loadInterstitialAd(activity: Activity)

    fun showInterstitialAd(activity: Activity, listener: InterstitialAdListener)

    /**
     * splashHeight is passed straight through to the backend's splash manager.
     */
    fun showSplashAd(activity: Activity, container: ViewGroup, splashHeight: Int, listener: SplashAdListener)

    fun showBannerAd(activity: Activity, container: ViewGroup, listener: BannerAdListener)

    fun showFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener)

    fun showGlobalFeedAd(activity: Activity, container: ViewGroup, listener: FeedAdListener)
}
