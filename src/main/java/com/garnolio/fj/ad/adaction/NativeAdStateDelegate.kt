/*
 * Feed ad listener that reports each show under the given page name, with an empty group id, no
 * full exposure and zero reward; it is open so callers can add other callbacks.
 */
package com.garnolio.fj.ad.adaction

import com.garnolio.fj.viewmodel.ads.AdsViewModel
import com.quatetia.adadapter.listener.FeedAdListener
import com.quatetia.adadapter.model.AdEcpmInfo

/**
 * 信息流广告监听：展示后上报
 */
open class NativeAdStateDelegate(
    private val viewModel: AdsViewModel,
    private val pageName: String
) : FeedAdListener {

    override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
        viewModel.adRecord(pageName, "", adEcpmInfo, false, 0)
    }
}
