/*
 * Holds system configuration deserialized by Gson, and derives an interstitial ad interval from
 * the ad settings that apply to members or to other users.
 */
package com.garnolio.fj.data.model.remote.system

import com.google.gson.annotations.SerializedName

/**
 * 系统配置信息
 */
data class SystemInfoData(
    @SerializedName("ad")
    val ad: AD? = null,
    @SerializedName("userAdConfigNormal")
    val userAdConfigNormal: UserAdConfigs? = null,
    @SerializedName("userAdConfigMember")
    val userAdConfigMember: UserAdConfigs? = null,
    @SerializedName("complaintConfig")
    val complaintConfig: ComplaintConfig? = null,
    @SerializedName("serviceAgreementUrl")
    val serviceAgreementUrl:String?= null,
    @SerializedName("privacyAgreementUrl")
    val privacyAgreementUrl:String?= null
) {
    fun getMillisTime(isVip: Boolean): Long {
        val adConfig = if (isVip) userAdConfigMember else userAdConfigNormal
        adConfig?.apply {
            // The page-level interval is used only when its flag is set; otherwise the global
            // interval applies.
            return if (pageInterstitialAdEnabled) {
                pageInterstitialInterval
            } else {
                globalInterstitialInterval
            }
        }
        // Reached only when the chosen config is null, so the interval is zero.
        return 0
    }
}
