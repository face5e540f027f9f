/*
 * Checks SettingAct against the fake server and device storage. The notification switch mirrors
 * and saves the user's noticeTask, and clearing the cache deletes files placed in both cache dirs
 * and shows a zero total. The two agreement rows open web screens that show the server's texts.
 */
package com.zalvalio.lanli.activity

import android.os.Environment
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

class SettingActTest : AppTest() {

    /**
     * Read straight from the fake server's user record, so the waits below see what the switch
     * saved.
     */
    private fun noticeTask() = server.find("users", "userCode", "u1001")["noticeTask"].asString

    @Test
    fun theNotificationSwitchShowsAndSavesTheServersSetting() {
        login("u1001", 1)
        val setting = start(SettingAct::class.java)
        waitFor("the setting") { setting.viewBinding.switchButton.isChecked }
        click(setting.viewBinding.switchButton)
        // Each tap saves the new state: off as 0, and on again as 1.
        waitFor("the switch saved off") { noticeTask() == "0" }
        click(setting.viewBinding.switchButton)
        waitFor("the switch saved on") { noticeTask() == "1" }
    }

    @Test
    fun clearingTheCacheRemovesItsFilesAndShowsZero() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED) // as on a phone
        val app = RuntimeEnvironment.getApplication()
        val files = listOf(app.cacheDir, app.externalCacheDir!!).map { dir ->
            File(dir, "img/cached.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(3000)) }
        }
        val setting = start(SettingAct::class.java)
        // Two files of 3000 bytes make 6000 bytes, which divided by 1024 gives the 5.86KB shown.
        assertEquals("5.86KB", setting.viewBinding.tvTotal.text.toString())
        // opens returns the confirmation that the clear row brings up, and its tv_sure starts the
        // clearing.
        click(opens(R.id.tv_sure) { click(setting.viewBinding.linClear) }, R.id.tv_sure)
        idleFor(4000)
        assertEquals("0K", setting.viewBinding.tvTotal.text.toString())
        files.forEach { assertFalse(it.path, it.exists()) }
    }

    @Test
    fun thePrivacyPolicyAndTheBusinessTextOpenWithTheServersText() {
        val setting = start(SettingAct::class.java)
        click(setting.viewBinding.linYh)
        val privacy = next(setting) as WebViewAct1
        assertEquals("隐私协议", privacy.viewBinding.top.title.text.toString())
        assertTrue(privacy.viewBinding.tvDes.text.contains("我们重视您的隐私"))

        click(setting.viewBinding.linYw)
        val text = next(setting) as WebViewAct2
        assertEquals("业务说明", text.viewBinding.top.title.text.toString())
        // WebViewAct2 loads the text with loadDataWithBaseURL, so the shadow's last call holds it.
        waitFor("the text") { shadowOf(text.viewBinding.webview).lastLoadDataWithBaseURL?.data?.contains("实验项目管理") == true }
    }
}
