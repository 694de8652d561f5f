/*
 * Feed ad callbacks for show, close and load failure; each has an empty default body.
 */
package com.quatetia.adadapter.listener

import com.quatetia.adadapter.model.AdEcpmInfo

/**
 * 信息流广告监听
 */
interface FeedAdListener {
    fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdClose(adEcpmInfo: AdEcpmInfo?, transId: String?) {}

    fun onAdLoadError(errorCode: Int, errorMsg: String?) {}
}
