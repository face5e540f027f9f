/*
 * Drives the password-change screen against the fake server, then checks the password stored for
 * u1001 in the server's users table. change fills in the old password, enters the new one twice
 * and taps confirm. With the right old password the screen finishes and a password login with the
 * new value reaches MainAct. With a wrong one a prompt appears, the stored value is unchanged and
 * the screen stays open.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UpdatePasswordActTest : AppTest() {

    private fun change(old: String, new: String): UpdatePasswordAct {
        val update = start(UpdatePasswordAct::class.java)
        update.viewBinding.edOldPassword.setText(old)
        update.viewBinding.edPassword.setText(new)
        // The new password goes into both the new and the repeat field, so a mismatch between them
        // is never what these tests exercise.
        update.viewBinding.edPassword1.setText(new)
        click(update.viewBinding.tvSure)
        return update
    }

    private fun password() = server.find("users", "userCode", "u1001")["password"].asString

    @Test
    fun theRightOldPasswordChangesItAndLoginTakesTheNewOne() {
        login("u1001", 1)
        val update = change("123456", "newPass2024")
        waitFor("the change") { update.isFinishing }
        assertEquals("newPass2024", password())
        assertTrue(next(passwordLogin("zhangsan", "newPass2024")) is MainAct)
    }

    @Test
    fun aWrongOldPasswordIsRefused() {
        login("u1001", 1)
        val update = change("654321", "newPass2024")
        popup("原密码错误")
        // The seeded password stays 123456, the value the first test supplies as the correct old
        // one.
        assertEquals("123456", password())
        assertFalse(update.isFinishing)
    }
}
