/*
 * Holds the parsed "list" array of game entries; an absent key leaves an empty list.
 */
package com.garnolio.fj.data.model.remote.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameListData(
    @SerializedName("list")
    val list: List<GameData> = listOf()
): Serializable
