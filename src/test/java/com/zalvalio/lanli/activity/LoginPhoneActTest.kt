/*
 * Drives the phone-number login screen against the test server. requestCode ticks the consent
 * checkbox, types the number and taps the code button. It then waits until the server has recorded
 * an SMS code and the button has disabled itself for its countdown. The tests either type the
 * recorded code or a different one. The right code must open the main screen on tab index 3 and
 * save the push ID as the user's device number. A wrong code must show the error popup, start
 * nothing and leave the token empty.
 */
package com.zalvalio.lanli.activity

import cn.alvarel.k12_vision.http.HttpUtils
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.util.NetworkUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class LoginPhoneActTest : AppTest() {

    /** Asks for a code for the phone; answers the screen once its countdown runs. */
    private fun requestCode(phone: String): LoginPhoneAct {
        val login = start(LoginPhoneAct::class.java)
        click(login.viewBinding.checkbox)
        login.viewBinding.edPhone.setText(phone)
        click(login.viewBinding.tvYzm)
        waitFor("the code") { server.lastSmsCode(phone) != null && !login.viewBinding.tvYzm.isEnabled }
        idleFor(1000)
        assertEquals("60s 后重新获取", login.viewBinding.tvYzm.text.toString())
        return login
    }

    @Test
    fun theIssuedCodeLogsInOnMine() {
        NetworkUtil.registrationID = "push-u1001"
        val login = requestCode("13800000001")
        login.viewBinding.edYzm.setText(server.lastSmsCode("13800000001"))
        click(login.viewBinding.tvLogin)
        val main = next(login, "the main screen")
        assertEquals(MainAct::class.java, main.javaClass)
        // Index 3 is the fourth tab of the user shell, the one MainActTest finds showing
        // MineFragment.
        assertEquals(3, main.intent.getIntExtra("pos", 0))
        assertEquals("push-u1001", server.find("users", "userCode", "u1001")["deviceNo"].asString)
    }

    @Test
    fun anotherCodeIsRefused() {
        val login = requestCode("13800000001")
        // Picks a code that can never match the issued one: if the server issued 111111 the test
        // types 222222, otherwise it types 111111.
        login.viewBinding.edYzm.setText(if (server.lastSmsCode("13800000001") == "111111") "222222" else "111111")
        click(login.viewBinding.tvLogin)
        popup("验证码错误")
        assertNull(shadowOf(login).nextStartedActivity)
        assertEquals("", HttpUtils.TOKEN)
    }
}
