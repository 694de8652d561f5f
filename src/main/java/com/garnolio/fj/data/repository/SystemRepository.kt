/*
 * Forwards each backend call through request, which turns any thrown exception into a log line and
 * a null result.
 */
package com.garnolio.fj.data.repository

import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.data.model.remote.system.SystemInfoData
import com.garnolio.fj.data.remote.ApiClient

/**
 * 系统相关接口；请求失败只记录日志，返回null
 */
class SystemRepository {

    /**
     * Lazy, so the Retrofit service is built on the first call, once per repository instance.
     */
    private val api by lazy { ApiClient.create() }

    suspend fun getSystemInfo(): SystemInfoData? = request("getSystemInfo") { api.getSystemInfo() }

    suspend fun behaviorAdd(event: Map<String, String>) = request("behaviorAdd") { api.behaviorAdd(event) }

    suspend fun reportCrash(exceptionName: String, stackTrace: String, versionName: String) =
        request("reportCrash") {
            api.reportCrash(
                mapOf("exceptionName" to exceptionName, "stackTrace" to stackTrace, "versionName" to versionName)
            )
        }

    suspend fun adRecord(record: Map<String, Any?>) = request("adRecord") { api.adRecord(record) }

    /**
     * For calls that return Unit, success gives Unit and failure gives null, so the result still
     * shows which happened.
     */
    private suspend fun <T> request(name: String, call: suspend () -> T): T? = try {
        call()
    } catch (e: Exception) {
        LogUtil.e("SystemRepository", "$name failed: $e")
        null
    }
}
