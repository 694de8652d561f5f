/*
 * Revenue listener that only logs each paid-revenue event's ad info at debug level under the
 * TakuAd tag.
 */
package com.quatetia.takuad.listener

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdRevenueListener
import com.quatetia.takuad.util.LogUtil

/**
 * 广告收益回调，只记录日志
 */
class DefaultAdRevenueListener : ATAdRevenueListener {
    override fun onAdRevenuePaid(adInfo: ATAdInfo) {
        LogUtil.d("onAdRevenuePaid: $adInfo")
    }
}
