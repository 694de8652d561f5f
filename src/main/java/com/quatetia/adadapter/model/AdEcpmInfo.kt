package com.quatetia.adadapter.model

/**
 * 渠道无关的广告ecpm信息
 */
data class AdEcpmInfo(
    val placementId: String?,
    val ecpm: String?
)
