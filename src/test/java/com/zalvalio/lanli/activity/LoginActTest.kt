/*
 * Checks that LoginAct, started directly, refuses a missing password and finishes once both fields
 * are filled.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginActTest : AppTest() {

    @Test
    fun startedByIntentItClosesOnceBothFieldsAreFilledIn() {
        val login = start(LoginAct::class.java)
        login.viewBinding.includeInfo.edUsername.setText("zhangsan")
        click(login.viewBinding.includeInfo.tvLogin)
        // With only a name filled, the screen asks for the password and stays open.
        popup("请输入密码")
        assertFalse(login.isFinishing)
        login.viewBinding.includeInfo.edPassword.setText("123456")
        click(login.viewBinding.includeInfo.tvLogin)
        assertTrue(login.isFinishing)
    }
}
