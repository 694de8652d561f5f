/*
 * Rewarded video callbacks in channel-neutral form; every method has an empty default, so an
 * adapter forwards only the events its channel reports.
 */
package com.quatetia.adadapter.listener

import android.os.Bundle
import com.quatetia.adadapter.model.AdEcpmInfo

/**
 * 激励视频广告监听
 */
interface RewardAdListener {
    fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdClick(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onVideoComplete(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    /** 未发放奖励就关闭了广告 */
    fun onSkippedVideo(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onVideoError(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdLoadError(errorCode: Int, errorMsg: String?) {}

    /**
     * rewardType and extraInfo come from the channel; the GroMore adapter always passes 0 and null
     * for them.
     */
    fun onReward(
        adEcpmInfo: AdEcpmInfo?,
        transId: String?,
        isRewardValid: Boolean,
        rewardType: Int,
        extraInfo: Bundle?,
    ) {}
}
