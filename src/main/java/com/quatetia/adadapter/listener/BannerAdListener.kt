/*
 * Banner ad callbacks with empty defaults, so implementers override only what they need.
 */
package com.quatetia.adadapter.listener

import com.quatetia.adadapter.model.AdEcpmInfo

/**
 * Banner广告监听
 */
interface BannerAdListener {
    fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdLoadError(errorCode: Int, errorMsg: String?) {}
}
