/*
 * Manages one rewarded video ad as a process-wide singleton and turns the ad SDK's callbacks into
 * the simpler RewardADShowListener events. load creates the ad object on first use from the
 * application context and the configured reward id and requests an ad, or re-requests only when
 * nothing is ready. show displays a ready ad or starts a load and marks the request as pending.
 * The shared listener shows a pending ad once it loads and starts the next preload when playback
 * begins. It also tracks whether a reward was granted during the current ad, so that closing it
 * can be reported as a skip when none was.
 */
package com.quatetia.takuad

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoExListener
import com.quatetia.takuad.listener.DefaultAdRevenueListener
import com.quatetia.takuad.listener.DefaultAdSourceStatusListener
import com.quatetia.takuad.util.LogUtil

import java.lang.ref.WeakReference

object RewardAdManager {

    private val TAG: String = RewardAdManager::class.java.simpleName

    /**
     * Null until the first load or show; once built, the same object is reused for every later
     * load and show.
     */
    private var atRewardVideoAd: ATRewardVideoAd? = null
    /**
     * Overwritten by each show call, so callbacks go to the listener from the most recent show.
     */
    private var rewardADShowListener: RewardADShowListener? = null
    /**
     * Weak so the singleton does not pin a closed Activity; it is read only when a pending ad
     * finishes loading.
     */
    private var mActivity: WeakReference<Activity>? = null

    /**
     * Set when show() finds no ready ad; onRewardedVideoAdLoaded consumes it and shows the ad
     * once, then clears it, as a failed load does, so a later preload does not pop up an ad by itself.
     */
    private var showAdAfterLoad = false

    /**
     * 加载激励视频广告
     *
     */
    fun load(activity: Activity) {
        // On the first call, this builds the object, attaches the revenue, source-status and event
        // listeners, then requests an ad and returns.
        if (atRewardVideoAd == null) {
            atRewardVideoAd = ATRewardVideoAd(activity.applicationContext,ADManager.sdkConfig?.rewardId)
            atRewardVideoAd?.setAdRevenueListener(DefaultAdRevenueListener())
            atRewardVideoAd?.setAdSourceStatusListener(DefaultAdSourceStatusListener())
            atRewardVideoAd?.setAdListener(adListener)
            atRewardVideoAd?.load()
            LogUtil.e("load>>>")
            return
        }

        // Reached only when the object existed at the check above. A new request is made only when
        // no ad is ready, so calling load while an ad is waiting does nothing beyond logging.
        if (!atRewardVideoAd!!.isAdReady) {
            atRewardVideoAd?.load()
            LogUtil.e("load>>>")
        } else {
            LogUtil.e("load>>>: 存在可展示的广告，无需加载")
        }
    }

    /**
     * 展示广告，若此方法之前激励广告未加载完成，广告加载成功后将自动显示广告
     *
     * @param activity            上下文
     * @param rewardADShowListener 广告监听类
     */
    fun show(activity: Activity, rewardADShowListener: RewardADShowListener) {
        mActivity = WeakReference(activity)
        // Qualified with the object name because the parameter shadows the field.
        RewardAdManager.rewardADShowListener = rewardADShowListener

        if (atRewardVideoAd == null) {
            LogUtil.e("show: atRewardVideoAd is null")
            showAdAfterLoad = true
            load(activity)
            return
        }

        // For a ready ad, this shows it now and cancels any pending show left by an earlier call.
        if (atRewardVideoAd!!.isAdReady) {
            showAdAfterLoad = false
            atRewardVideoAd?.show(activity)
        } else {
            // When no ad is ready, this requests one and relies on onRewardedVideoAdLoaded to show
            // it once it arrives.
            atRewardVideoAd?.load()
            showAdAfterLoad = true
        }
    }

    /**
     * 激励视频广告监听类
     *
     *
     *
     */
    interface RewardADShowListener : AdStateListener {

        /**
         * 广告被点击
         *
         * @param ecpmInfo ecpm信息
         * @param transId  tid交易id
         */
        fun onAdVideoBarClick(ecpmInfo: EcpmInfo?, transId: String?)

        /**
         * 广告展示时回调
         *
         * @param ecpmInfo ecpm信息
         * @param transId   tid交易id
         */
        fun onAdShow(ecpmInfo: EcpmInfo?, transId: String?)

        /**
         * 广告关闭时回调
         *
         * @param ecpmInfo ecpm信息
         * @param transId   tid交易id
         */
        fun onAdClose(ecpmInfo: EcpmInfo?, transId: String?)

        /**
         * 视频广告播放完成后回调
         *
         * @param ecpmInfo ecpm信息
         * @param transId   tid交易id
         */
        fun onVideoComplete(ecpmInfo: EcpmInfo?, transId: String?)

        /**
         * 视频广告展示跳过时回调，此回调会在视频广告跳过时触发
         *
         * @param ecpmInfo ecpm信息
         * @param transId   tid交易id
         */
        fun onSkippedVideo(ecpmInfo: EcpmInfo?, transId: String?)

        /**
         * 视频广告展示错误时回调
         *
         * @param ecpmInfo ecpm信息
         * @param transId tid交易id
         */
        fun onVideoError(ecpmInfo: EcpmInfo?, transId: String?)

        /**
         * 广告加载失败时回调
         *
         * @param errorCode 错误码
         * @param errorMsg  错误信息
         */
        fun onAdLoadError(errorCode: Int, errorMsg: String?)

        /**
         * 奖励发放回调
         *
         * @param isRewardValid    是否发放奖励
         * @param rewardType       广告奖励类型
         * @param extraInfo        激励发放扩展参数
         */
        fun onRewardArrived(
            ecpmInfo: EcpmInfo, transId: String,
            isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?
        )

        /**
         * 服务器激励回调
         *
         * @param ecpmInfo            ecpm信息
         * @param rewardVerify     是否激励成功
         * @param rewardAmount     奖励物品数量
         * @param rewardName       奖励物品名称
         * @param errorCode        错误码
         * @param errorMsg         错误信息
         */
        fun onRewardVerify(
            ecpmInfo: EcpmInfo, transId: String, rewardVerify: Boolean,
            rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String?
        )

    }


//region  广告回调

    /**
     * 激励视频广告回调
     */
    private val adListener: ATRewardVideoExListener = object : ATRewardVideoExListener {

        // Becomes true once onReward fires for the ad currently on screen; onRewardedVideoAdClosed
        // reads it to choose between a plain close and a skip-then-close, then resets it for the
        // next ad.
        private var isRewarded = false

        override fun onReward(adInfo: ATAdInfo) {
            LogUtil.d("onReward>>>")
            isRewarded = true
            // The reward is forwarded with validity fixed to true, reward type 0 and no extra
            // bundle, along with ecpm info converted from the SDK's ad info.
            rewardADShowListener?.onRewardArrived(
                EcpmInfo.convertRewardAdEcpmInfo(adInfo),
                adInfo.requestId, true, 0, null
            )
        }

        override fun onAgainReward(adInfo: ATAdInfo?) {
        }

        override fun onAgainRewardFailed(p0: ATAdInfo?) {
        }

        override fun onRewardFailed(adInfo: ATAdInfo?) {
            LogUtil.d(TAG, "onRewardFailed: $adInfo")
        }

        // Fires for every completed load, including preloads started at play start and by load();
        // an ad is shown only if show() left a pending request.
        override fun onRewardedVideoAdLoaded() {
            LogUtil.d("onRewardedVideoAdLoaded>>>")

            if (showAdAfterLoad) {
                // Cleared before the Activity check, so a collected or finishing Activity drops
                // the pending show instead of carrying it over to a later load.
                showAdAfterLoad = false
                val activity = mActivity?.get()

                if (activity != null && !activity.isFinishing) {
                    atRewardVideoAd?.show(activity)
                } else {
                    LogUtil.e("activity is null or finishing")
                }

            }
        }

        override fun onRewardedVideoAdAgainPlayStart(p0: ATAdInfo?) {
        }

        override fun onRewardedVideoAdAgainPlayEnd(p0: ATAdInfo?) {
        }

        override fun onRewardedVideoAdAgainPlayFailed(p0: AdError?, p1: ATAdInfo?) {
        }

        override fun onRewardedVideoAdAgainPlayClicked(p0: ATAdInfo?) {
        }

        // A failed load cancels any pending show and reports the error; a null error is passed on
        // as code 0 with an empty message.
        override fun onRewardedVideoAdFailed(error: AdError?) {
            LogUtil.d("onRewardedVideoAdFailed: $error")
            showAdAfterLoad = false
            rewardADShowListener?.onAdLoadError(
                error?.code?.toInt() ?: 0,
                error?.desc ?: ""
            )
        }

        // Starts loading the next ad as soon as playback begins, before notifying the listener, so
        // a later show can find an ad ready.
        override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
            LogUtil.d("onRewardedVideoAdPlayStart: $adInfo")
            atRewardVideoAd?.load()
            rewardADShowListener?.onAdShow(
                EcpmInfo.convertRewardAdEcpmInfo(adInfo),
                adInfo.requestId
            )
        }

        override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {
            LogUtil.d("onRewardedVideoAdPlayEnd>>>")
            rewardADShowListener?.onVideoComplete(EcpmInfo.convertRewardAdEcpmInfo(adInfo), adInfo.requestId)
        }

        override fun onRewardedVideoAdPlayFailed(error: AdError?, adInfo: ATAdInfo) {
            LogUtil.d("onRewardedVideoAdPlayFailed>>>")
            rewardADShowListener?.onVideoError(
                EcpmInfo.convertRewardAdEcpmInfo(adInfo),
                adInfo.requestId
            )
        }

        override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
            LogUtil.d("onRewardedVideoAdClosed>>>")
            // For example, an ad closed after onReward yields only onAdClose, while one closed
            // with no reward yields onSkippedVideo followed by onAdClose, both with the same ecpm
            // info and request id.
            if (isRewarded) {
                rewardADShowListener?.apply {
                    onAdClose(EcpmInfo.convertRewardAdEcpmInfo(adInfo), adInfo.requestId)
                }
            } else {
                rewardADShowListener?.apply {
                    onSkippedVideo(EcpmInfo.convertRewardAdEcpmInfo(adInfo), adInfo.requestId)
                    onAdClose(EcpmInfo.convertRewardAdEcpmInfo(adInfo), adInfo.requestId)
                }
            }
            // 奖励状态只对当前这次广告有效
            isRewarded = false
        }

        override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
            LogUtil.d("onRewardedVideoAdPlayClicked>>>")
            rewardADShowListener?.onAdVideoBarClick(EcpmInfo.convertRewardAdEcpmInfo(adInfo), adInfo.requestId)
        }

        override fun onDeeplinkCallback(p0: ATAdInfo?, p1: Boolean) {
        }

        override fun onDownloadConfirm(p0: Context?, p1: ATAdInfo?, p2: ATNetworkConfirmInfo?) {
        }

    }


//endregion

}
