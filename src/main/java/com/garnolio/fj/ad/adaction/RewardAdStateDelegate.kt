/*
 * Reward ad listener that owns the loading dialog for one show attempt. Constructing it shows the
 * dialog, and a show, a load error or a video error dismisses it. Only a show is reported, passing
 * on the group id, full-exposure flag and reward count given at construction.
 */
package com.garnolio.fj.ad.adaction

import com.garnolio.fj.ui.dialog.LoadingDialog
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import com.quatetia.adadapter.listener.RewardAdListener
import com.quatetia.adadapter.model.AdEcpmInfo

/**
 * 激励广告监听：广告展示或失败前显示加载弹窗，展示后上报
 */
open class RewardAdStateDelegate(
    private val viewModel: AdsViewModel,
    private val pageName: String,
    private val adGroupId: String,
    private val isFullExp: Boolean,
    private val rewardNum: Int,
    private val loadingDialog: LoadingDialog
) : RewardAdListener {

    /**
     * Running in init puts the dialog up as soon as this listener exists.
     */
    init {
        loadingDialog.show()
    }

    override fun onAdShow(adEcpmInfo: AdEcpmInfo?, transId: String?) {
        loadingDialog.dismiss()
        viewModel.adRecord(pageName, adGroupId, adEcpmInfo, isFullExp, rewardNum)
    }

    override fun onAdLoadError(errorCode: Int, errorMsg: String?) {
        loadingDialog.dismiss()
    }

    override fun onVideoError(adEcpmInfo: AdEcpmInfo?, transId: String?) {
        loadingDialog.dismiss()
    }
}
