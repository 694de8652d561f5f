/*
 * Logs each loaded ad source at debug level through LogUtil; no status is acted on here.
 */
package com.quatetia.takuad.listener

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATAdSourceStatusListener
import com.quatetia.takuad.util.LogUtil

/**
 * 广告源状态回调，只记录日志
 */
class DefaultAdSourceStatusListener : ATAdSourceStatusListener {
    override fun onAdSourceLoaded(adInfo: ATAdInfo) {
        LogUtil.d("onAdSourceLoaded: $adInfo")
    }
}
