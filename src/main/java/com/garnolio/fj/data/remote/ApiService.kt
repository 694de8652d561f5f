/*
 * Declares the backend endpoints as Retrofit suspend functions and builds them through ApiClient.
 * ApiClient uses one OkHttp client with 10-second connect and read timeouts and a Gson converter.
 */
package com.garnolio.fj.data.remote

import com.garnolio.fj.BuildConfig
import com.garnolio.fj.data.model.remote.system.SystemInfoData
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.util.concurrent.TimeUnit

/**
 * 后台接口
 */
interface ApiService {

    @GET("system/info")
    suspend fun getSystemInfo(): SystemInfoData

    @POST("behavior/add")
    suspend fun behaviorAdd(@Body body: Map<String, String>)

    @POST("crash/report")
    suspend fun reportCrash(@Body body: Map<String, String>)

    /**
     * JvmSuppressWildcards keeps the value type from becoming a wildcard in the Java signature,
     * which Retrofit rejects for a parameter type.
     */
    @POST("ad/record")
    suspend fun adRecord(@Body body: Map<String, @JvmSuppressWildcards Any?>)
}

object ApiClient {

    /**
     * Lazy and held by the object, so every create call reuses the same client.
     */
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    /**
     * 地址为 BuildConfig.API_BASE_URL，系统属性 api.base.url 可指向别处
     */
    fun create(): ApiService = Retrofit.Builder()
        .baseUrl(System.getProperty("api.base.url") ?: BuildConfig.API_BASE_URL)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}
