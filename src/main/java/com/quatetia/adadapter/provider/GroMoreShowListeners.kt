/*
 * Maps the GroMore SDK wrapper's show listeners onto the channel-neutral listeners: each adapter
 * wraps one target listener and forwards each GroMore callback to the matching method. The slot id
 * and eCPM string are packed into an AdEcpmInfo, and the transaction id passed on is always null
 * because GroMore supplies none. Neutral methods with no GroMore counterpart, such as clicks,
 * video completion and skips, are never called by these adapters.
 */
package com.quatetia.adadapter.provider

import com.quatetia.adadapter.listener.BannerAdListener
import com.quatetia.adadapter.listener.FeedAdListener
import com.quatetia.adadapter.listener.InterstitialAdListener
import com.quatetia.adadapter.listener.RewardAdListener
import com.quatetia.adadapter.listener.SplashAdListener
import com.quatetia.adadapter.model.AdEcpmInfo
import com.zx.ad.InterstitialAdManager
import com.zx.ad.RewardAdManager
import com.zx.ad.SplashAdManager
import com.zx.ad.banner.BannerAdShowListener
import com.zx.ad.feed.FeedAdShowListener

/*
 * GroMore广告回调转为统一的广告监听回调；GroMore不回传交易id
 */

class GroMoreRewardShowListener(private val listener: RewardAdListener) : RewardAdManager.RewardAdShowListener {
    override fun onAdShow(slotId: String?, ecpm: String?) = listener.onAdShow(AdEcpmInfo(slotId, ecpm), null)

    /**
     * GroMore reports only whether the reward is valid, so rewardType goes out as 0 and extraInfo
     * as null; a listener cannot tell a real type 0 from this default.
     */
    override fun onRewardArrived(slotId: String?, ecpm: String?, isRewardValid: Boolean) =
        listener.onReward(AdEcpmInfo(slotId, ecpm), null, isRewardValid, 0, null)

    override fun onAdClose(slotId: String?, ecpm: String?) = listener.onAdClose(AdEcpmInfo(slotId, ecpm), null)

    override fun onAdLoadError(code: Int, msg: String?) = listener.onAdLoadError(code, msg)
}

class GroMoreInterstitialShowListener(private val listener: InterstitialAdListener) :
    InterstitialAdManager.InterstitialAdShowListener {
    override fun onAdShow(slotId: String?, ecpm: String?) = listener.onAdShow(AdEcpmInfo(slotId, ecpm), null)

    override fun onAdClose(slotId: String?, ecpm: String?) = listener.onAdClose(AdEcpmInfo(slotId, ecpm), null)

    /** 插屏监听没有加载失败回调 */
    override fun onAdLoadError(code: Int, msg: String?) {
    }
}

class GroMoreSplashShowListener(private val listener: SplashAdListener) : SplashAdManager.SplashAdShowListener {
    override fun onAdShow(slotId: String?, ecpm: String?) = listener.onAdShow(AdEcpmInfo(slotId, ecpm), null)

    override fun onAdClose(slotId: String?, ecpm: String?) = listener.onAdClose(AdEcpmInfo(slotId, ecpm), null)

    override fun onAdLoadError(code: Int, msg: String?) = listener.onAdLoadError(code, msg)
}

class GroMoreBannerShowListener(private val listener: BannerAdListener) : BannerAdShowListener {
    override fun onAdShow(slotId: String?, ecpm: String?) = listener.onAdShow(AdEcpmInfo(slotId, ecpm), null)

    override fun onAdLoadError(code: Int, msg: String?) = listener.onAdLoadError(code, msg)
}

/**
 * Open so the global feed variant reuses the same forwarding; no close event is forwarded here, so
 * FeedAdListener.onAdClose is never called by this adapter.
 */
open class GroMoreFeedShowListener(private val listener: FeedAdListener) : FeedAdShowListener {
    override fun onAdShow(slotId: String?, ecpm: String?) = listener.onAdShow(AdEcpmInfo(slotId, ecpm), null)

    override fun onAdLoadError(code: Int, msg: String?) = listener.onAdLoadError(code, msg)
}

/** 全局信息流与信息流的回调相同 */
class GroMoreGlobalFeedShowListener(listener: FeedAdListener) : GroMoreFeedShowListener(listener)
