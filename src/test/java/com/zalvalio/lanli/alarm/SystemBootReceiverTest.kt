/*
 * Checks that the manifest registers exactly one receiver for BOOT_COMPLETED within the app's
 * package, SystemBootReceiver. Sending that broadcast must reach it, as seen by the log line it
 * writes under the tag TAG.
 */
package com.zalvalio.lanli.alarm

import android.content.Intent
import com.zalvalio.lanli.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

class SystemBootReceiverTest : AppTest() {

    @Test
    fun isRegisteredForBootCompletedAndReceivesIt() {
        val app = RuntimeEnvironment.getApplication()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName)
        val receivers = app.packageManager.queryBroadcastReceivers(boot, 0).map { it.activityInfo.name }
        assertEquals(listOf(SystemBootReceiver::class.java.name), receivers)
        app.sendBroadcast(boot)
        // The broadcast is delivered through the main looper, so the clock is advanced before the
        // log is read.
        idleFor(10)
        assertTrue(ShadowLog.getLogsForTag("TAG").any { it.msg == "onReceive: 系统启动了" })
    }
}
