/*
 * Exposes ad ids read from string resources through App.instance on every access, so reading any
 * of them needs the App instance to exist.
 */
package com.garnolio.fj.ad

import com.garnolio.fj.App
import com.garnolio.fj.R

/**
 * 广告ID，取自字符串资源
 */
object Config {

    private fun string(id: Int) = App.instance.getString(id)

    /**
     * These are getters, not stored values, so each read calls getString again.
     */
    val appId get() = string(R.string.ads_app_id)
    val appKey get() = string(R.string.ads_taku_key)
    val rewardPlacementID get() = string(R.string.reward_id)
    val insertAdId get() = string(R.string.interstitial_id)
    val feedPlacementID get() = string(R.string.feed_id)
    val bannerAdId get() = string(R.string.banner_id)
    val splashAdId get() = string(R.string.splash_id)

    /** 穿山甲开屏兜底广告位，只有GroMore使用；未配置 */
    const val csjSplashAdId = ""
}
