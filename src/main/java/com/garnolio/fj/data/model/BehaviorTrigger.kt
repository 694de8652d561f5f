/*
 * Enumerates tracked app lifecycle events, each pairing a string code with a readable description.
 */
package com.garnolio.fj.data.model

/**
 *
 * 描述：埋点数据
 *
 */
enum class BehaviorTrigger(val value: String, val desc: String) {
    GAME_APP_START("gameAppStart", "APP 启动"),
    GAME_APP_EXIT("gameAppEnd", "APP 关闭"),
    GAME_APP_ERROR("gameAppError", "应用崩溃");

    companion object {
        fun fromValue(value: String): BehaviorTrigger? {
            // Exact, case-sensitive match on the code; unknown codes give null.
            return entries.firstOrNull { it.value == value }
        }
    }
}
