/*
 * ViewModel for the main page. It sends behavior events to the backend on viewModelScope, and
 * closeApp stops the keep-alive service.
 */
package com.garnolio.fj.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.fj.App
import com.garnolio.fj.data.repository.SystemRepository
import com.garnolio.fj.service.KeepAliveService
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private val repository = SystemRepository()

    /**
     * 埋点上报
     */
    fun behaviorAdd(
        type: String,
        thirdGame: String,
        thirdPlayer: String,
        thirdUserId: String,
        paticulars: String,
        positionId: String,
        adPositionId: String,
        pluginLocation: String,
        pluginPkg: String
    ) {
        // Runs on viewModelScope, so the request is cancelled if this ViewModel is cleared first;
        // a failure ends as a log line in the repository.
        viewModelScope.launch {
            // Each argument goes into the body under a key equal to its parameter name.
            repository.behaviorAdd(
                mapOf(
                    "type" to type,
                    "thirdGame" to thirdGame,
                    "thirdPlayer" to thirdPlayer,
                    "thirdUserId" to thirdUserId,
                    "paticulars" to paticulars,
                    "positionId" to positionId,
                    "adPositionId" to adPositionId,
                    "pluginLocation" to pluginLocation,
                    "pluginPkg" to pluginPkg
                )
            )
        }
    }

    /**
     * 标记应用退出：停止保活服务，使其不比应用活得更久
     */
    fun closeApp() {
        // Uses App.instance rather than an activity context.
        KeepAliveService.stop(App.instance)
    }
}
