package com.quatetia.adadapter.config

/**
 * 广告SDK渠道
 */
sealed class AdType(val code: String) {
    /** 塔酷 */
    object TAKU : AdType("taku")
    /** GroMore */
    object GROMORE : AdType("gromore")
}
