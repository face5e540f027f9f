/*
 * Checks account removal through LogoffAct. requestCode logs in u1002, ticks the checkbox and taps
 * confirm. That brings up the popup view, found by its ed_phone field, where the test enters the
 * phone and requests a code. Both the screen and the popup are returned once the server holds a
 * code and the popup's code button is disabled. The issued code must finish the screen, delete the
 * user row and clear the token. Any other code must show the error popup, keep the screen open and
 * keep the row.
 */
package com.zalvalio.lanli.activity

import android.view.View
import android.widget.EditText
import cn.alvarel.k12_vision.http.HttpUtils
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class LogoffActTest : AppTest() {

    /** Confirms on LogoffAct and asks for a code in SignOffPopup; answers the screen and the popup. */
    private fun requestCode(): Pair<LogoffAct, View> {
        login("u1002", 1)
        val logoff = start(LogoffAct::class.java)
        click(logoff.viewBinding.checkbox)
        // opens() hands back the view that appears while the block runs, located by the id given.
        val popup = opens(R.id.ed_phone) { click(logoff.viewBinding.tvSure) }
        popup.findViewById<EditText>(R.id.ed_phone)!!.setText("13800000002")
        click(popup, R.id.tv_yzm)
        waitFor("the countdown") { server.lastSmsCode("13800000002") != null && !popup.findViewById<View>(R.id.tv_yzm)!!.isEnabled }
        return logoff to popup
    }

    @Test
    fun theIssuedCodeRemovesTheAccount() {
        val (logoff, popup) = requestCode()
        popup.findViewById<EditText>(R.id.ed_yzm)!!.setText(server.lastSmsCode("13800000002"))
        click(popup, R.id.tv_sure)
        waitFor("the removal") { logoff.isFinishing }
        assertNull(server.find("users", "userMobile", "13800000002"))
        assertEquals("", HttpUtils.TOKEN)
    }

    @Test
    fun anotherCodeIsRefusedAndTheAccountStays() {
        val (logoff, popup) = requestCode()
        // Whichever of the two fixed values was issued, the other one is typed, so the code is
        // always wrong.
        popup.findViewById<EditText>(R.id.ed_yzm)!!.setText(if (server.lastSmsCode("13800000002") == "111111") "222222" else "111111")
        click(popup, R.id.tv_sure)
        popup("验证码错误")
        assertFalse(logoff.isFinishing)
        assertNotNull(server.find("users", "userMobile", "13800000002"))
    }
}
