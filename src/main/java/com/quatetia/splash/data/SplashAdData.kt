/*
 * Serializable ad settings handed to the splash fragment, with defaults for every field.
 */
package com.quatetia.splash.data

import java.io.Serializable

data class SplashAdData(
    var numberOfAds: Int = 0,
    var imageJson: List<String>? = listOf(),
    var titleOfAds: String? = null,
    var buttonCooldown: Long = 0,//按钮限制多少秒点击一次，单位秒
) : Serializable
