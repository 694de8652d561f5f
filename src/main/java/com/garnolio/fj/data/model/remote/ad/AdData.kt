package com.garnolio.fj.data.model.remote.ad

import com.google.gson.annotations.SerializedName

/**
 * 广告
 */
data class AdData(
    @SerializedName("numberOfAds")
    var numberOfAds: Int = 0,
    @SerializedName("imageOfAds")
    val imageOfAds: String? = null,
    @SerializedName("imageJson")
    val imageJson: List<String>? = emptyList(),
    @SerializedName("openScreenImage")
    val openScreenImage: String? = null,
    @SerializedName("statusType")
    var statusType: String? = null,
    @SerializedName("titleOfAds")
    val titleOfAds: String? = null,
    @SerializedName("configName")
    val configName: String? = null,
    @SerializedName("buttonCooldown")
    val buttonCooldown: Long = 0,
    @SerializedName("combineInterstitial")
    val combineInterstitial: String? = null,
    @SerializedName("isFallback")
    val isFallback: String? = null,
    @SerializedName("buttonSettings")
    val buttonSettings: List<AdButtonBean>? = emptyList(),
    @SerializedName("apkDownloadUrl")
    val apkDownloadUrl: String? = null,
)
