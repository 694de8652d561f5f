/*
 * Loads one Taku native ad on construction and, once loaded, renders it into the self-render
 * layout and adds it to the container. render is shared with GlobalFeedManager: it fills title and
 * description, reports the impression as onAdShow, and on a close tap removes the view from
 * whatever parent it has at that moment and reports onAdClose. Load failure goes straight to the
 * listener.
 */
package com.quatetia.takuad

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativeView
import com.anythink.nativead.api.NativeAd
import com.quatetia.takuad.util.LogUtil

/**
 * 信息流广告：创建即加载，自渲染（layout_native_self）后展示在 container 中
 */
class FeedAdManager(activity: Activity, container: ViewGroup, listener: FeedADShowListener) {

    init {
        // lateinit lets the load callback read atNative, which is only assigned after the ATNative
        // constructor that receives that callback returns.
        lateinit var atNative: ATNative
        atNative = ATNative(activity, ADManager.sdkConfig?.feedId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // If the SDK has no ad to hand back, nothing is added and the listener hears
                // nothing.
                atNative.nativeAd?.let { container.addView(render(activity, it, listener)) }
            }

            override fun onNativeAdLoadFail(error: AdError?) {
                LogUtil.d("onNativeAdLoadFail: $error")
                listener.onAdLoadError(error?.code?.toInt() ?: 0, error?.desc ?: "")
            }
        })
        atNative.makeAdRequest()
    }

    /**
     * 信息流广告监听类
     */
    interface FeedADShowListener : AdStateListener {

        fun onAdShow(ecpmInfo: EcpmInfo, transId: String?)

        /**
         * 点击关闭按钮，广告已从容器中移除
         */
        fun onAdClose(ecpmInfo: EcpmInfo, transId: String?)

        fun onAdLoadError(errorCode: Int, errorMsg: String?)
    }

    companion object {

        /**
         * 把广告渲染进 layout_native_self；点击关闭按钮时从所在容器移除并回调关闭
         */
        internal fun render(context: Context, nativeAd: NativeAd, listener: FeedADShowListener): ATNativeView {
            val adView = ATNativeView(context)
            val selfView = LayoutInflater.from(context).inflate(R.layout.layout_native_self, adView, false)
            selfView.findViewById<TextView>(R.id.native_ad_title).text = nativeAd.title
            selfView.findViewById<TextView>(R.id.native_ad_desc).text = nativeAd.descriptionText
            selfView.findViewById<View>(R.id.native_ad_close).setOnClickListener {
                (adView.parent as? ViewGroup)?.removeView(adView)
                val adInfo = nativeAd.adInfo
                listener.onAdClose(EcpmInfo.convertNativeAdEcpmInfo(adInfo), adInfo.requestId)
            }
            nativeAd.setNativeEventListener(object : ATNativeEventListener {
                override fun onAdImpressed(view: ATNativeView?, adInfo: ATAdInfo) {
                    listener.onAdShow(EcpmInfo.convertNativeAdEcpmInfo(adInfo), adInfo.requestId)
                }
            })
            // The close handler and impression listener are set before renderAdContainer binds the
            // views to the ad.
            nativeAd.renderAdContainer(adView, selfView)
            return adView
        }
    }
}
