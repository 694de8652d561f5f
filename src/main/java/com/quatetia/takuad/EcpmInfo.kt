/*
 * Taku eCPM info built from an ATAdInfo: each convert function copies the placement id and the
 * eCPM as text and tags the result with one ad type's id.
 */
package com.quatetia.takuad

import com.anythink.core.api.ATAdInfo

/**
 * 广告ecpm信息
 *
 * @param placementId 广告位ID
 * @param ecpm        ecpm
 * @param adType      广告类型编号，见 [AdType]
 */
data class EcpmInfo(
    val placementId: String?,
    val ecpm: String,
    val adType: String
) {
    companion object {
        /**
         * The ad type comes only from which convert function the caller picks, never from adInfo
         * itself.
         */
        private fun convert(adInfo: ATAdInfo, adType: AdType) =
            EcpmInfo(adInfo.placementId, adInfo.ecpm.toString(), adType.id)

        fun convertRewardAdEcpmInfo(adInfo: ATAdInfo) = convert(adInfo, AdType.REWARD)

        fun convertIntersAdEcpmInfo(adInfo: ATAdInfo) = convert(adInfo, AdType.INTERSTITIAL)

        fun convertSplashAdEcpmInfo(adInfo: ATAdInfo) = convert(adInfo, AdType.SPLASH)

        fun convertBannerAdEcpmInfo(adInfo: ATAdInfo) = convert(adInfo, AdType.BANNER)

        fun convertNativeAdEcpmInfo(adInfo: ATAdInfo) = convert(adInfo, AdType.NATIVE)
    }
}
