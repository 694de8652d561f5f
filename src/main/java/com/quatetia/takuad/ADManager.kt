/*
 * Stores the Taku SDK config and initialises the SDK; ad managers read placement ids from
 * sdkConfig, so initAdSdk must run before any is created.
 */
package com.quatetia.takuad

import android.content.Context
import com.anythink.core.api.ATSDK
import com.quatetia.takuad.config.SdkConfig
import com.quatetia.takuad.util.LogUtil

/**
 * 塔酷SDK初始化；各广告管理类从 sdkConfig 读取广告位ID
 */
object ADManager {

    var sdkConfig: SdkConfig? = null
        private set

    fun initAdSdk(context: Context, sdkConfig: SdkConfig) {
        this.sdkConfig = sdkConfig
        ATSDK.init(context.applicationContext, sdkConfig.appId, sdkConfig.appKey)
        LogUtil.d("initAdSdk>>> ${sdkConfig.appId}")
    }
}
