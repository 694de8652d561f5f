/*
 * Ad positions. value is the string passed as pageName when reporting, as GAME_INTERS_TIMER does,
 * and desc is a readable label.
 */
package com.garnolio.fj.ad

/**
 *
 * 描述：广告展示位置
 *
 */
enum class AdTrigger(val value: String, val desc: String) {
    GAME_UNLOCK_CLASS("gameUnlockClass", "首次打开解锁弹窗"),
    GAME_DIALOG_BOTTOM("gameDialogBottom", "解锁弹窗底部信息流"),
    GAME_UNLOCK_GAME("gameUnlockGame", "解锁游戏"),
    GAME_INTERS_TIMER("gameIntersTimer", "定时插屏");
}
