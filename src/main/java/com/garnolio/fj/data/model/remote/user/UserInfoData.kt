package com.garnolio.fj.data.model.remote.user

/**
 * 当前用户信息
 */
data class UserInfoData(
    val isVip: Boolean = false
)
