/*
 * Chains startup in order: fetch the system config, then init the ad SDK, then open MainActivity
 * and finish. Each step waits for the previous callback, and getSystemInfo calls back whether or
 * not it succeeds.
 */
package com.garnolio.fj.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.garnolio.fj.App
import com.garnolio.fj.R

/**
 * 启动页：获取系统配置，初始化广告SDK后进入首页
 */
class SplashActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        App.adsViewModel.getSystemInfo {
            App.instance.initADSDK {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
