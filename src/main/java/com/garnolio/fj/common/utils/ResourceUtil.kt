package com.garnolio.fj.common.utils

import android.content.Context

/**
 * 按名称取 drawable 的资源id（游戏数据中的图片以名称给出）
 */
fun Context.drawableId(name: String?) = resources.getIdentifier(name, "drawable", packageName)
