/*
 * Starts the customer service screen and checks its two actions: the phone row hands a dial intent
 * to the system, and the chat row opens the in-app web page with its own title.
 */
package com.zalvalio.lanli.activity

import android.content.Intent
import com.zalvalio.lanli.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CustomerServiceActTest : AppTest() {

    @Test
    fun dialsTheServiceNumberAndOpensTheServiceChatPage() {
        val service = start(CustomerServiceAct::class.java)
        click(service.viewBinding.linTel)
        val dial = shadowOf(service).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:00000000000", dial.dataString)

        click(service.viewBinding.linKf)
        val page = next(service) as PayWebViewAct
        assertEquals("客服", page.viewBinding.top.title.text.toString())
        // Only the start of the loaded address is checked, so the part after the prefix may vary
        // without failing the test.
        assertTrue(shadowOf(page.viewBinding.x5webview).lastLoadedUrl.startsWith("https://work.weixin.qq.com/kfid/"))
    }
}
