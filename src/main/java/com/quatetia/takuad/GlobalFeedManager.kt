/*
 * Keeps one Taku native ad and its rendered view for the whole process. The first showAd loads and
 * renders it; later calls move the existing view into the new container and report onAdShow
 * themselves. The ad's own callbacks go to a fixed forwarding listener that relays them to
 * whichever listener showAd received last.
 */
package com.quatetia.takuad

import android.view.ViewGroup
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd
import com.quatetia.takuad.util.LogUtil

/**
 * 全局信息流广告：只加载一个广告，哪个容器请求就移到哪个容器中展示；回调给最近一次请求的监听
 */
object GlobalFeedManager {

    private var nativeAd: NativeAd? = null
    private var adView: ATNativeView? = null
    /**
     * Replaced on every showAd; earlier listeners stop getting events.
     */
    private var feedADShowListener: FeedAdManager.FeedADShowListener? = null

    private val listener = object : FeedAdManager.FeedADShowListener {
        override fun onAdShow(ecpmInfo: EcpmInfo, transId: String?) {
            feedADShowListener?.onAdShow(ecpmInfo, transId)
        }

        override fun onAdClose(ecpmInfo: EcpmInfo, transId: String?) {
            feedADShowListener?.onAdClose(ecpmInfo, transId)
        }

        override fun onAdLoadError(errorCode: Int, errorMsg: String?) {
            feedADShowListener?.onAdLoadError(errorCode, errorMsg)
        }
    }

    fun showAd(container: ViewGroup, listener: FeedAdManager.FeedADShowListener) {
        feedADShowListener = listener
        val view = adView
        val ad = nativeAd
        // Once loaded the ad is reused from then on; a closed ad is only detached from its parent,
        // so the next showAd attaches it again.
        if (view != null && ad != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(view)
            listener.onAdShow(EcpmInfo.convertNativeAdEcpmInfo(ad.adInfo), ad.adInfo.requestId)
            return
        }
        lateinit var atNative: ATNative
        atNative = ATNative(container.context, ADManager.sdkConfig?.feedId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                val loaded = atNative.nativeAd ?: return
                nativeAd = loaded
                // The render gets the forwarding listener, not the caller's, so later showAd calls
                // redirect its events.
                adView = FeedAdManager.render(container.context, loaded, this@GlobalFeedManager.listener).also {
                    container.addView(it)
                }
            }

            override fun onNativeAdLoadFail(error: AdError?) {
                LogUtil.d("global onNativeAdLoadFail: $error")
                this@GlobalFeedManager.listener.onAdLoadError(error?.code?.toInt() ?: 0, error?.desc ?: "")
            }
        })
        atNative.makeAdRequest()
    }
}
