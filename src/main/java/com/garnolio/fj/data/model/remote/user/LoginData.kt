/*
 * Holds a token and two risk strings parsed from JSON; any absent key stays an empty string.
 */
package com.garnolio.fj.data.model.remote.user

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("token")
    val token: String = "",
    @SerializedName("riskStatus")
    val riskStatus: String = "",
    @SerializedName("riskId")
    val riskId: String = ""
)
