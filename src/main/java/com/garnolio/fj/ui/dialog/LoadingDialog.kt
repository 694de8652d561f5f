/*
 * Non-cancelable full-screen dialog: the back key does not close it, only dismiss from code does.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import com.garnolio.fj.R

/**
 * 广告加载中的弹窗
 */
class LoadingDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {

    init {
        setContentView(R.layout.dialog_loading)
        setCancelable(false)
    }
}
