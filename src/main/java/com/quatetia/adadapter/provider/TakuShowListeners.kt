/*
 * Maps the Taku ad managers' show listeners onto the channel-neutral listeners. Each adapter holds
 * one target listener and forwards each callback to the method of the same meaning, converting
 * EcpmInfo to AdEcpmInfo by keeping placementId and ecpm and dropping adType, and passing the
 * transaction id through unchanged. A null EcpmInfo becomes a null AdEcpmInfo rather than an
 * error.
 */
package com.quatetia.adadapter.provider

import android.os.Bundle
import com.quatetia.adadapter.listener.BannerAdListener
import com.quatetia.adadapter.listener.FeedAdListener
import com.quatetia.adadapter.listener.InterstitialAdListener
import com.quatetia.adadapter.listener.RewardAdListener
import com.quatetia.adadapter.listener.SplashAdListener
import com.quatetia.adadapter.model.AdEcpmInfo
import com.quatetia.takuad.BannerAdManager
import com.quatetia.takuad.EcpmInfo
import com.quatetia.takuad.FeedAdManager
import com.quatetia.takuad.IntersAdManager
import com.quatetia.takuad.RewardAdManager
import com.quatetia.takuad.SplashAdManager

/*
 * 塔酷广告回调转为统一的广告监听回调
 */

private fun EcpmInfo?.toAdEcpmInfo() = this?.let { AdEcpmInfo(it.placementId, it.ecpm) }

class TakuRewardShowListener(private val listener: RewardAdListener) : RewardAdManager.RewardADShowListener {
    /**
     * Taku's video bar click is surfaced as the neutral onAdClick.
     */
    override fun onAdVideoBarClick(ecpmInfo: EcpmInfo?, transId: String?) =
        listener.onAdClick(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdShow(ecpmInfo: EcpmInfo?, transId: String?) =
        listener.onAdShow(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdClose(ecpmInfo: EcpmInfo?, transId: String?) =
        listener.onAdClose(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onVideoComplete(ecpmInfo: EcpmInfo?, transId: String?) =
        listener.onVideoComplete(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onSkippedVideo(ecpmInfo: EcpmInfo?, transId: String?) =
        listener.onSkippedVideo(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onVideoError(ecpmInfo: EcpmInfo?, transId: String?) =
        listener.onVideoError(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdLoadError(errorCode: Int, errorMsg: String?) = listener.onAdLoadError(errorCode, errorMsg)

    /**
     * Unlike the GroMore adapter, the real rewardType and extraInfo pass through; ecpmInfo and
     * transId are non-null here, while the neutral call takes them as nullable.
     */
    override fun onRewardArrived(
        ecpmInfo: EcpmInfo, transId: String,
        isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?
    ) = listener.onReward(ecpmInfo.toAdEcpmInfo(), transId, isRewardValid, rewardType, extraInfo)

    /** 服务器激励回调在统一监听中没有对应项 */
    override fun onRewardVerify(
        ecpmInfo: EcpmInfo, transId: String, rewardVerify: Boolean,
        rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String?
    ) {
    }
}

/**
 * Only click, close, show, skip and completion are forwarded; none of them carries a load error to
 * the neutral listener.
 */
class TakuInterstitialShowListener(private val listener: InterstitialAdListener) :
    IntersAdManager.InterstitialAdListener {
    override fun onAdVideoBarClick(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onAdClick(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdClose(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onAdClose(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdShow(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onAdShow(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onSkippedVideo(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onSkippedVideo(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onVideoComplete(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onVideoComplete(ecpmInfo.toAdEcpmInfo(), transId)
}

/**
 * Forwards splash show, close and load failure one-to-one.
 */
class TakuSplashShowListener(private val listener: SplashAdListener) : SplashAdManager.SplashADShowListener {
    override fun onAdShow(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onAdShow(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdClose(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onAdClose(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdLoadError(errorCode: Int, errorMsg: String?) = listener.onAdLoadError(errorCode, errorMsg)
}

/**
 * Neither banner interface has a close event, so only show and load failure are forwarded.
 */
class TakuBannerShowListener(private val listener: BannerAdListener) : BannerAdManager.BannerADShowListener {
    override fun onAdShow(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onAdShow(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdLoadError(errorCode: Int, errorMsg: String?) = listener.onAdLoadError(errorCode, errorMsg)
}

/**
 * Open so the global feed adapter inherits the same forwarding; the close it forwards is the one
 * FeedAdManager fires after removing the ad view from its parent.
 */
open class TakuFeedShowListener(private val listener: FeedAdListener) : FeedAdManager.FeedADShowListener {
    override fun onAdShow(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onAdShow(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdClose(ecpmInfo: EcpmInfo, transId: String?) =
        listener.onAdClose(ecpmInfo.toAdEcpmInfo(), transId)

    override fun onAdLoadError(errorCode: Int, errorMsg: String?) = listener.onAdLoadError(errorCode, errorMsg)
}

/** 全局信息流与信息流的回调相同 */
class TakuGlobalFeedShowListener(listener: FeedAdListener) : TakuFeedShowListener(listener)
