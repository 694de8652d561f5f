package com.garnolio.fj.data.model.remote.system

import com.google.gson.annotations.SerializedName

/**
 * 插屏广告间隔配置，单位毫秒
 */
data class UserAdConfigs(
    @SerializedName("pageInterstitialAdEnabled")
    val pageInterstitialAdEnabled: Boolean = false,
    @SerializedName("pageInterstitialInterval")
    val pageInterstitialInterval: Long = 0,
    @SerializedName("globalInterstitialInterval")
    val globalInterstitialInterval: Long = 0
)
