/*
 * Logs every broadcast it receives and, only for the boot-completed action, writes one more debug
 * log line.
 */
package com.zalvalio.lanli.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class SystemBootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i("test20","onReceive")
        // Any action other than boot-completed, or a null intent, stops after the first log line.
        when (intent?.action) {
            "android.intent.action.BOOT_COMPLETED" -> {
                Log.d("TAG", "onReceive: 系统启动了")
            }
        }
    }
}
