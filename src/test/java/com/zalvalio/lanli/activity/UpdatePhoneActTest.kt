/*
 * Changes the bound phone of u1001 through UpdatePhoneAct. The first test opens the screen from
 * MyInfoAct so that its result travels back. The screen is started from the recorded for-result
 * intent, and the code the fake server issued for the new number is typed in. After confirming,
 * the finished screen's result code and intent are fed back to MyInfoAct, which must then show the
 * new masked number. The second test checks that asking for a code for the number already bound
 * shows a prompt and issues none.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class UpdatePhoneActTest : AppTest() {

    @Test
    fun theIssuedCodeChangesThePhoneAndLoginTakesTheNewOne() {
        login("u1001", 1)
        val info = start(MyInfoAct::class.java)
        waitFor("the profile") { info.viewBinding.tvPhone.text.toString() == "138****0001" }
        click(info.viewBinding.linUpdatePhone)
        // The profile starts the change screen for a result; keeping the recorded request lets the
        // result be delivered back against the same intent later.
        val started = shadowOf(info).nextStartedActivityForResult
        val update = startFrom(started.intent) as UpdatePhoneAct
        waitFor("the bound phone") { update.viewBinding.tvDes.text.contains("138****0001") }

        update.viewBinding.edPhone.setText("13700000009")
        click(update.viewBinding.tvYzm)
        // The code is read from the server's record of SMS codes, not hard-coded, so the test
        // follows whatever code the request produced.
        waitFor("the SMS code") { server.lastSmsCode("13700000009") != null }
        update.viewBinding.edYzm.setText(server.lastSmsCode("13700000009"))
        click(update.viewBinding.tvSure)
        waitFor("the change") { update.isFinishing }
        assertEquals("13700000009", server.find("users", "userCode", "u1001")["userMobile"].asString)

        shadowOf(info).receiveResult(started.intent, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        waitFor("the new phone shown") { info.viewBinding.tvPhone.text.toString() == "137****0009" }
        // Empties what the profile screen has started so far, so the activity checked after the
        // login is the one that login opens.
        drainStarted(info)
        assertTrue(next(passwordLogin("13700000009", "123456")) is MainAct)
    }

    @Test
    fun theBoundNumberIsNotSentAnSmsCode() {
        login("u1001", 1)
        val update = start(UpdatePhoneAct::class.java)
        waitFor("the bound phone") { update.viewBinding.tvDes.text.contains("138****0001") }
        update.viewBinding.edPhone.setText("13800000001")
        click(update.viewBinding.tvYzm)
        popup("账号已绑定此手机号")
        // No code is recorded for the bound number, so the refusal happens before any SMS is
        // issued.
        assertNull(server.lastSmsCode("13800000001"))
    }
}
