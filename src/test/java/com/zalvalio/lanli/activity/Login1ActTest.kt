/*
 * Logs in through the password screen. The helper fills the form the way a user does. The tests
 * check the landing screen, the stored device id and token, and the messages for a wrong or empty
 * password.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import cn.alvarel.k12_vision.http.HttpUtils
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.fragment.MineFragment
import com.zalvalio.lanli.util.NetworkUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Fills in and sends Login1Act as a user does; answers the screen. */
fun AppTest.passwordLogin(name: String, password: String): Login1Act {
    val login = start(Login1Act::class.java)
    click(login.viewBinding.checkbox)
    login.viewBinding.edName.setText(name)
    login.viewBinding.edPassword.setText(password)
    click(login.viewBinding.tvLogin)
    return login
}

class Login1ActTest : AppTest() {

    @Test
    fun aTechnicianLogsInWithPhoneAndPasswordAndLandsOnMine() {
        // This is set before logging in, so the login sends this id and the server stores it as
        // deviceNo.
        NetworkUtil.registrationID = "push-t2001"
        val main: Activity = next(passwordLogin("13900000001", "123456"), "the main screen")
        assertEquals(MainScientistAct::class.java, main.javaClass)
        assertTrue((main as MainScientistAct).supportFragmentManager.fragments.single { it.isVisible } is MineFragment)
        // The kept token is the one the next requests carry: 我的 shows the technician.
        waitFor("the profile") { texts(main).any { it.startsWith("王研究员") } }
        assertEquals("push-t2001", server.find("users", "userCode", "t2001")["deviceNo"].asString)
    }

    @Test
    fun aWrongPasswordShowsTheServersMessageAndAnEmptyOneSendsNothing() {
        val wrong = passwordLogin("zhangsan", "654321")
        popup("账号或密码错误")
        assertNull(shadowOf(wrong).nextStartedActivity)
        // A refused login keeps no token, so later requests carry none.
        assertEquals("", HttpUtils.TOKEN)

        val empty = passwordLogin("zhangsan", "")
        // The empty password is caught on the screen and starts nothing.
        popup("请先输入密码")
        assertNull(shadowOf(empty).nextStartedActivity)
    }
}
