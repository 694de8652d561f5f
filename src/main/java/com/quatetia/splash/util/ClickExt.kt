package com.quatetia.splash.util

import android.os.SystemClock
import android.view.View

/**
 * Runs action on a click unless the last accepted click was less than cooldown ms ago. Every click
 * reports first whether it came too soon, and how many ms of the cooldown were left.
 */
fun View.onClickWithCooldown(
    cooldown: Long,
    onCheck: (isTooFrequent: Boolean, remainingTime: Long) -> Unit,
    action: () -> Unit
) {
    var lastClickTime: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // With no earlier accepted click the result is 0; e.g. last 1000, cooldown 500, now 1200
        // leaves 300 ms.
        val remainingTime = lastClickTime?.let { it + cooldown - now }?.coerceAtLeast(0) ?: 0
        val isTooFrequent = remainingTime > 0
        onCheck(isTooFrequent, remainingTime)
        if (!isTooFrequent) {
            // Only accepted clicks restart the cooldown, so rejected taps never extend it.
            lastClickTime = now
            action()
        }
    }
}
