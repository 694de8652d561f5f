/*
 * Interstitial ad callbacks, each taking channel-neutral eCPM info and a transaction id, either
 * possibly null; every method defaults to doing nothing, and there is no load-error callback.
 */
package com.quatetia.adadapter.listener

import com.quatetia.adadapter.model.AdEcpmInfo

/**
 * 插屏广告监听
 */
interface InterstitialAdListener {
    fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdClick(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onSkippedVideo(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onVideoComplete(adEcpmInfo: AdEcpmInfo?, transId: String?) {}
}
