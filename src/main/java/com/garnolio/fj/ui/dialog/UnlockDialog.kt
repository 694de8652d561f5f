/*
 * Non-cancelable unlock prompt. sure passes ADS_NUM to the listener without closing the dialog,
 * close notifies the listener and then dismisses, and each show asks the listener to load a feed
 * ad into nativeAdView.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garnolio.fj.R

/**
 * 首次打开的解锁弹窗：确认后观看激励广告，底部展示信息流广告
 */
class UnlockDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {

    private var tipListener: TipListener? = null

    init {
        setContentView(R.layout.dialog_unlock)
        setCancelable(false)
        findViewById<TextView>(R.id.text).text = "观看${ADS_NUM}个广告，即可解锁"
        // sure leaves the dialog open, so the listener decides when to dismiss it.
        findViewById<View>(R.id.sure).setOnClickListener { tipListener?.sure(ADS_NUM) }
        findViewById<View>(R.id.close).setOnClickListener {
            tipListener?.close()
            dismiss()
        }
    }

    fun setTipListener(listener: TipListener) {
        tipListener = listener
    }

    override fun show() {
        super.show()
        // Called after super.show, so the listener gets the container once the dialog is showing;
        // with no listener set, no feed ad loads.
        tipListener?.loadNativeAd(findViewById(R.id.nativeAdView))
    }

    interface TipListener {
        fun close()

        /**
         * @param adsNum 需要观看的广告数
         */
        fun sure(adsNum: Int)

        fun loadNativeAd(nativeAdView: FrameLayout)
    }

    companion object {
        private const val ADS_NUM = 1
    }
}
