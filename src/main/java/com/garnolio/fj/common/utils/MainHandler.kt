package com.garnolio.fj.common.utils

import android.os.Handler
import android.os.Looper

/**
 * 主线程Handler
 */
val mainHandler = Handler(Looper.getMainLooper())
