package com.quatetia.adadapter.config

/**
 * 广告ID配置
 */
data class PlacementID(
    val appId: String,
    val appKey: String,
    /** 激励视频广告位 */
    val placementID: String,
    /** 插屏广告位 */
    val insertPlacementID: String,
    /** 信息流广告位 */
    val feedPlacementID: String,
    val bannerPlacementID: String,
    val splashPlacementID: String,
    /** 穿山甲开屏广告位（GroMore开屏的兜底） */
    val csjSplashAdId: String
)
