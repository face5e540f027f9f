/*
 * Resets the password of the seeded user with phone 13800000002 through the SMS code flow, reading
 * the issued code back from the test server.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ForgetPasswordActTest : AppTest() {

    private fun fill(password: String, again: String): ForgetPasswordAct {
        val forget = start(ForgetPasswordAct::class.java)
        forget.viewBinding.edPhoneNumber.setText("13800000002")
        click(forget.viewBinding.tvYzm)
        // Waits both for the server to record a code and for the code button to turn disabled, so
        // the request has gone through before the code is typed.
        waitFor("the code") { server.lastSmsCode("13800000002") != null && !forget.viewBinding.tvYzm.isEnabled }
        forget.viewBinding.edYzm.setText(server.lastSmsCode("13800000002"))
        forget.viewBinding.edPassword.setText(password)
        forget.viewBinding.edPassword1.setText(again)
        click(forget.viewBinding.tvSure)
        return forget
    }

    private fun password() = server.find("users", "userCode", "u1002")["password"].asString

    @Test
    fun theIssuedCodeSetsTheNewPasswordThatThenLogsIn() {
        val forget = fill("lisi2024", "lisi2024")
        waitFor("the change") { forget.isFinishing }
        assertEquals("lisi2024", password())
        // After the change the old password fails, while the new one reaches MainAct.
        passwordLogin("lisi", "123456")
        popup("账号或密码错误")
        assertEquals(MainAct::class.java, next(passwordLogin("lisi", "lisi2024")).javaClass)
    }

    @Test
    fun passwordsThatDifferAreRefused() {
        val forget = fill("lisi2024", "lisi2025")
        popup("密码不一致")
        assertFalse(forget.isFinishing)
        assertEquals("123456", password())
    }
}
