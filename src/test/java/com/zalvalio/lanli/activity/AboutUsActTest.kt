/*
 * Opens the settings screen and checks its version label, then taps the about row and checks that
 * the about screen shows its own version label and loads the server's text into its web view.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AboutUsActTest : AppTest() {

    @Test
    fun showsTheServersTextAndTheAppsVersion() {
        val setting = start(SettingAct::class.java)
        assertEquals("当前版本1.0", setting.viewBinding.tvVerison.text.toString())
        click(setting.viewBinding.linAbout)
        val about = next(setting) as AboutUsAct
        assertEquals("v1.0", about.viewBinding.tvVerison.text.toString())
        waitFor("the text") { shadowOf(about.viewBinding.webview).lastLoadDataWithBaseURL?.data?.contains("蓝立实验中心") == true }
    }
}
