package com.quatetia.takuad.config

/**
 * 塔酷SDK配置：应用ID、各广告位ID与应用Key
 */
data class SdkConfig(
    val appId: String,
    val rewardId: String,
    val insertId: String,
    val feedId: String,
    val bannerId: String,
    val splashId: String,
    val appKey: String
)
