/*
 * Splash ad callbacks for show, close and load failure, each with an empty default body.
 */
package com.quatetia.adadapter.listener

import com.quatetia.adadapter.model.AdEcpmInfo

/**
 * 开屏广告监听
 */
interface SplashAdListener {
    fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdLoadError(errorCode: Int, errorMsg: String?) {}
}
