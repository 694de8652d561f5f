/*
 * Wraps one interstitial ad object as a process-wide singleton, so callers can load and show
 * interstitials without holding the ad themselves. load builds the ad object on first use from the
 * application context and the configured interstitial id, wires the shared listener, and requests
 * an ad. show either displays a ready ad or starts a load and marks the request as pending. The
 * shared listener forwards SDK events to the listener from the latest show call, shows a pending
 * ad once loading finishes, and starts the next preload as soon as an ad is shown.
 */
package com.quatetia.takuad

import android.app.Activity
import android.content.Context

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialExListener
import com.quatetia.takuad.listener.DefaultAdRevenueListener
import com.quatetia.takuad.listener.DefaultAdSourceStatusListener

import java.lang.ref.WeakReference

object IntersAdManager {

    private val TAG: String = IntersAdManager::class.java.simpleName

    /**
     * Created once by load and reused afterwards; null until the first load or show.
     */
    private var mInterstitialAd: ATInterstitial? = null

    /**
     * Held weakly so the singleton does not keep a closed Activity alive; it is read only when a
     * pending ad finishes loading.
     */
    private var mActivity: WeakReference<Activity>? = null
    /**
     * Replaced on each show, so events from an ad go to whichever listener the most recent show
     * call passed.
     */
    private var mInterstitialAdListener: InterstitialAdListener? = null

    /**
     * Set when show() finds no ready ad; onInterstitialAdLoaded shows the ad once and clears it, and
     * a failed load clears it too, so a later preload does not pop up an ad by itself.
     */
    private var showAdAfterLoad = false

    /**
     * 加载插屏广告
     *
     */
    fun load(activity: Activity) {
        // The ad object is built only once; later calls skip to the load request below, so calling
        // load again just re-requests an ad for the same object.
        if (mInterstitialAd == null) {
            mInterstitialAd = ATInterstitial(activity.applicationContext, ADManager.sdkConfig?.insertId)
            mInterstitialAd?.setAdRevenueListener(DefaultAdRevenueListener())
            mInterstitialAd?.setAdSourceStatusListener(DefaultAdSourceStatusListener())
            mInterstitialAd?.setAdListener(adListener)
        }
        mInterstitialAd?.load()
    }

    /**
     * 请求并展示插屏广告，若需要广告预加载，请先调用[load(Activity)]方法，再调用此方法展示广告
     *
     */
    fun show(activity: Activity, interstitialAdListener: InterstitialAdListener) {
        mActivity = WeakReference(activity)
        mInterstitialAdListener = interstitialAdListener
        val interstitial = mInterstitialAd
        // With no ad object yet, or none ready, this starts loading and the ad shows once loaded.
        if (interstitial == null) {
            showAdAfterLoad = true
            load(activity)
            return
        }
        if (interstitial.isAdReady) {
            showAdAfterLoad = false
            // A ready ad is shown immediately, and any pending show left by an earlier call is
            // cancelled.
            interstitial.show(activity)
        } else {
            showAdAfterLoad = true
            interstitial.load()
        }

    }

    /**
     * 插屏广告监听类
     *
     *
     *
     */
    interface InterstitialAdListener : AdStateListener {

        /**
         * 广告被点击
         *
         * @param ecpmInfo ecpm信息
         * @param transId  tid交易id
         */
        fun onAdVideoBarClick(ecpmInfo: EcpmInfo, transId: String?)

        /**
         * 广告关闭时回调
         *
         * @param ecpmInfo ecpm信息
         * @param transId  tid交易id
         */
        fun onAdClose(ecpmInfo: EcpmInfo, transId: String?)

        /**
         * 广告展示时回调
         *
         * @param ecpmInfo ecpm信息
         * @param transId  tid交易id
         */
        fun onAdShow(ecpmInfo: EcpmInfo, transId: String?)

        /**
         * 视频广告展示跳过时回调
         *
         * @param ecpmInfo ecpm信息
         * @param transId  tid交易id
         */
        fun onSkippedVideo(ecpmInfo: EcpmInfo, transId: String?)

        /**
         * 视频广告播放完成后回调
         *
         * @param ecpmInfo ecpm信息
         * @param transId  tid交易id
         */
        fun onVideoComplete(ecpmInfo: EcpmInfo, transId: String?)

    }

    private val adListener = object : ATInterstitialExListener {
        override fun onInterstitialAdClicked(adInfo: ATAdInfo) {
            mInterstitialAdListener?.onAdVideoBarClick(
                EcpmInfo.convertIntersAdEcpmInfo(adInfo),
                adInfo.requestId
            )
        }

        override fun onInterstitialAdShow(adInfo: ATAdInfo) {
            mInterstitialAdListener?.onAdShow(
                EcpmInfo.convertIntersAdEcpmInfo(adInfo),
                adInfo.requestId
            )
            //预加载下一次广告
            mInterstitialAd?.load()
        }

        override fun onInterstitialAdClose(adInfo: ATAdInfo) {
            mInterstitialAdListener?.onAdClose(EcpmInfo.convertIntersAdEcpmInfo(adInfo), adInfo.requestId)
        }

        // Video playback start is also reported through onAdShow, with the same ecpm conversion
        // and request id as the show event.
        override fun onInterstitialAdVideoStart(adInfo: ATAdInfo) {
           mInterstitialAdListener?.onAdShow(
                EcpmInfo.convertIntersAdEcpmInfo(adInfo),
                adInfo.requestId
            )
        }

        override fun onInterstitialAdVideoEnd(adInfo: ATAdInfo) {
            mInterstitialAdListener?.onVideoComplete(
                EcpmInfo.convertIntersAdEcpmInfo(adInfo),
                adInfo.requestId
            )
        }

        override fun onDownloadConfirm(
            p0: Context?,
            p1: ATAdInfo?,
            p2: ATNetworkConfirmInfo?
        ) {
        }

        // Clearing the flag drops any pending show; the caller's listener gets no call here, so a
        // new show call is needed to try again.
        override fun onInterstitialAdLoadFail(p0: AdError?) {
            showAdAfterLoad = false
        }

        override fun onInterstitialAdVideoError(p0: AdError) {
        }

        // Runs for every completed load, including preloads from load() and onInterstitialAdShow;
        // it shows the ad only when show() left a pending request.
        override fun onInterstitialAdLoaded() {
            if (showAdAfterLoad) {
                showAdAfterLoad = false
                // The flag is already cleared before this Activity check, so if the Activity has
                // been collected or is finishing, the pending show is dropped rather than kept for
                // a later load.
                val activity = mActivity?.get()
                if (activity != null && !activity.isFinishing) {
                    mInterstitialAd?.show(activity)
                }
            }
        }

        override fun onDeeplinkCallback(adInfo: ATAdInfo?, isSuccess: Boolean) {

        }
    }

}
