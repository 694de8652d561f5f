package com.quatetia.adadapter.config

/**
 * 渠道广告配置参数
 */
data class AdConfig(
    /**
     * 广告SDK渠道
     * */
    val adType: AdType,
    /**
     * 广告ID配置
     * */
    val placementID: PlacementID
)
