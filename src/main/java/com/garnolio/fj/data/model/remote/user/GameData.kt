package com.garnolio.fj.data.model.remote.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * unlocked is the only var, so it can be changed after parsing; all other fields are fixed. Absent
 * keys keep their defaults, and only icon is declared nullable, so a JSON null there fits its
 * type.
 */
data class GameData(
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("version")
    val version: String = "",
    @SerializedName("rating")
    val rating: String = "",
    @SerializedName("lock")
    var unlocked: Boolean = false,
    @SerializedName("playCount")
    val playCount: String = "",
    @SerializedName("txts1")
    val txts1: List<String> = listOf(),
    @SerializedName("txts2")
    val txts2: List<String> = listOf(),
    @SerializedName("txts3")
    val txts3: List<String> = listOf(),
    @SerializedName("bgImgs")
    val bgImgs: List<String> = listOf()
) : Serializable
