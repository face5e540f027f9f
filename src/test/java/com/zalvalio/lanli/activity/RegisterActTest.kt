/*
 * Registers through RegisterAct against the fake server: fill starts the screen, types name, phone
 * and password, and clicks the checkbox. One test asks for a code, types the one the server
 * issued, then checks the stored account and a later password login. The other test checks the
 * screen's own refusals.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.util.NetworkUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class RegisterActTest : AppTest() {

    private fun fill(name: String, phone: String, password: String): RegisterAct {
        val register = start(RegisterAct::class.java)
        register.viewBinding.edUserName.setText(name)
        register.viewBinding.edPhoneNumber.setText(phone)
        register.viewBinding.edPassword.setText(password)
        click(register.viewBinding.checkbox)
        return register
    }

    @Test
    fun theIssuedCodeCreatesAnAccountThatLogsIn() {
        // Set before registering, so the server stores it as the account's deviceNo.
        NetworkUtil.registrationID = "push-new"
        val register = fill("wangwu", "13700000001", "abc12345")
        click(register.viewBinding.tvYzm)
        waitFor("the code") { server.lastSmsCode("13700000001") != null }
        register.viewBinding.edVerifyCode.setText(server.lastSmsCode("13700000001"))
        click(register.viewBinding.tvRegister)
        waitFor("the account") { register.isFinishing }
        val user = server.find("users", "userMobile", "13700000001")
        assertEquals("wangwu", user["viewCode"].asString)
        assertEquals("push-new", user["deviceNo"].asString)
        assertEquals(MainAct::class.java, next(passwordLogin("wangwu", "abc12345")).javaClass)
    }

    @Test
    fun aShortPasswordOrAnEmptyCodeIsRefusedByTheScreen() {
        val register = fill("wangwu", "13700000001", "123456")
        click(register.viewBinding.tvRegister)
        // Six digits fall short of the 8 to 20 characters the message asks for, so the screen
        // refuses before any code is checked.
        popup("密码为8-20位数字、大小写字母组合")
        register.viewBinding.edPassword.setText("abc12345")
        click(register.viewBinding.tvRegister)
        popup("请输入验证码")
        assertFalse(register.isFinishing)
        // No account exists for the phone, so neither refusal reached the server.
        assertNull(server.find("users", "userMobile", "13700000001"))
    }
}
