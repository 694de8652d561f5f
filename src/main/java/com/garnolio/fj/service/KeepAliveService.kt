/*
 * Foreground service whose only work is an ongoing notification. start launches it with
 * startForegroundService, onStartCommand promotes it with startForeground, and stop ends it.
 */
package com.garnolio.fj.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.garnolio.fj.R

/**
 * 保活服务：带常驻通知的前台服务
 */
class KeepAliveService : Service() {

    /**
     * It cannot be bound; it is only started and stopped.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)
        // This runs on every start command; creating a channel whose id already exists leaves that
        // channel in place.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(getString(R.string.app_name))
            .setOngoing(true)
            .build()
        // This must follow startForegroundService within the system's time limit, or the app is
        // stopped with an error.
        startForeground(NOTIFICATION_ID, notification)
        // START_STICKY asks the system to recreate the service after it is killed, delivering a
        // null intent.
        return START_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "keep_alive"
        private const val NOTIFICATION_ID = 1

        fun start(context: Context) {
            context.startForegroundService(Intent(context, KeepAliveService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, KeepAliveService::class.java))
        }
    }
}
