/*
 * Wraps AdManager calls for activities. The pre methods only request loads, and the show methods
 * pass listeners through. The timed interstitial reports its own shows through
 * App.adsViewModel.adRecord, and the feed ad can hide its close button before the caller hears
 * onAdShow.
 */
package com.garnolio.fj.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.garnolio.fj.App
import com.quatetia.adadapter.AdManager
import com.quatetia.adadapter.listener.FeedAdListener
import com.quatetia.adadapter.listener.InterstitialAdListener
import com.quatetia.adadapter.listener.RewardAdListener
import com.quatetia.adadapter.model.AdEcpmInfo

/**
 * 应用内广告展示入口
 */
object AdShowManager {

    fun preRewardAd(activity: Activity) {
        AdManager.loadRewardAd(activity)
    }

    fun preIntersAd(activity: Activity) {
        AdManager.loadInterstitialAd(activity)
    }

    /**
     * @param loadFirst 为true时先请求加载再展示
     */
    fun showRewardAd(activity: Activity, listener: RewardAdListener, loadFirst: Boolean) {
        if (loadFirst) {
            AdManager.loadRewardAd(activity)
        }
        // Called right after the load request; whether a just-requested ad is ready by then
        // depends on AdManager.
        AdManager.showRewardAd(activity, listener)
    }

    /**
     * 定时插屏，展示后上报
     */
    fun showIntersAd(activity: Activity) {
        AdManager.showInterstitialAd(activity, object : InterstitialAdListener {
            override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                // Reported under the gameIntersTimer page name with an empty group id, as full
                // exposure with zero reward.
                App.adsViewModel.adRecord(AdTrigger.GAME_INTERS_TIMER.value, "", adEcpmInfo, true, 0)
            }
        })
    }

    /**
     * @param removeAdBtn 为true时隐藏广告的关闭按钮
     */
    fun showNativeAd(activity: Activity, adContainer: ViewGroup, listener: FeedAdListener, removeAdBtn: Boolean) {
        // Kotlin delegation forwards every FeedAdListener callback to the caller's listener; only
        // onAdShow is overridden, so the close button can be hidden first.
        AdManager.showFeedAd(activity, adContainer, object : FeedAdListener by listener {
            override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
                if (removeAdBtn) {
                    // With ?., a container holding no view with that id skips the hiding, and the
                    // caller's onAdShow still runs.
                    adContainer.findViewById<View>(com.quatetia.takuad.R.id.native_ad_close)?.visibility = View.GONE
                }
                listener.onAdShow(adEcpmInfo, transId)
            }
        })
    }
}
