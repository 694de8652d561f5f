/*
 * Holds the system config fetched at startup and sends ad show reports. Both run on viewModelScope
 * through SystemRepository, which returns null when a call fails.
 */
package com.garnolio.fj.viewmodel.ads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.fj.data.model.remote.system.SystemInfoData
import com.garnolio.fj.data.repository.SystemRepository
import com.quatetia.adadapter.model.AdEcpmInfo
import kotlinx.coroutines.launch

class AdsViewModel : ViewModel() {

    private val repository = SystemRepository()

    /**
     * 启动时获取的系统配置；获取失败时为null
     */
    var systemInfo: SystemInfoData? = null
        private set

    /**
     * 获取系统配置，结束后（无论成败）回调
     */
    fun getSystemInfo(callback: () -> Unit) {
        viewModelScope.launch {
            // A failed fetch stores null here, so IntersTimer then reads an interval of 0.
            systemInfo = repository.getSystemInfo()
            // Runs after the assignment, so the callback sees the new systemInfo.
            callback()
        }
    }

    /**
     * 上报一次广告展示
     */
    fun adRecord(pageName: String, adGroupId: String, adEcpmInfo: AdEcpmInfo?, isFullExp: Boolean, rewardNum: Int) {
        viewModelScope.launch {
            // placementId and ecpm are null when adEcpmInfo is null.
            repository.adRecord(
                mapOf(
                    "pageName" to pageName,
                    "adGroupId" to adGroupId,
                    "placementId" to adEcpmInfo?.placementId,
                    "ecpm" to adEcpmInfo?.ecpm,
                    "isFullExp" to isFullExp,
                    "rewardNum" to rewardNum
                )
            )
        }
    }
}
