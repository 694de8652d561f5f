/*
 * Implemented to receive the ad SDK's init outcome: either success, or a failure code with an
 * optional message.
 */
package com.quatetia.adadapter.listener

/**
 * 广告SDK初始化回调
 */
interface AdSdkInitCallback {
    fun onAdInitSuccess()

    fun onAdInitFail(code: Int, msg: String?)
}
