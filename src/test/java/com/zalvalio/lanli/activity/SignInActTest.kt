package com.zalvalio.lanli.activity

import com.google.gson.JsonObject
import com.haibin.calendarview.CalendarView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

/** Signs in today on SignInAct, as the user does, and waits until the screen shows it. */
fun AppTest.signInToday(): SignInAct {
    val sign = start(SignInAct::class.java)
    waitFor("the month") { sign.viewBinding.tvSignIn.text == "立即签到" }
    click(sign.viewBinding.tvSignIn)
    waitFor("the signed-in state") { sign.viewBinding.tvSignIn.text == "已签到" }
    return sign
}

class SignInActTest : AppTest() {

    /** The days the calendar marks, as yyyyMMdd. */
    @Suppress("UNCHECKED_CAST")
    private fun marked(sign: SignInAct): Set<String> =
        (CalendarView::class.java.getDeclaredField("schemes").apply { isAccessible = true }
            .get(sign.viewBinding.calendarView) as Map<String, *>).keys

    private fun ymd(date: LocalDate) = "%04d%02d%02d".format(date.year, date.monthValue, date.dayOfMonth)

    @Test
    fun signingInRecordsTodayMarksItAndAddsPointsOnce() {
        login("u1001", 1)
        val sign = signInToday()
        // SignInPopup is up (other popups were shown after it, so it is not the latest).
        popup("签到成功")
        val today = LocalDate.now()
        waitFor("today marked") { ymd(today) in marked(sign) }
        // The tap asks for the points before and after the save; the two answers can land in either
        // order, so the new total is read on the screen opened again.
        val again = start(SignInAct::class.java)
        waitFor("the points") { again.viewBinding.tvIntegral.text.toString() == "25" }
        assertTrue(sign.viewBinding.tvGz.text.contains("每日签到可获得5积分"))
        assertTrue(server.table("signs").any { (it as JsonObject)["userCode"].asString == "u1001" && it["signDate"].asString == today.toString() })

        click(sign.viewBinding.tvSignIn) // signed already: nothing is sent
        idleFor(500)
        assertEquals("25", server.find("users", "userCode", "u1001")["userIntegral"].asString)
    }

    @Test
    fun theMonthMovesBackAndForthWithItsSignIns() {
        login("u1001", 1)
        // Signed last month on today's day number (or the month's last day), which doesn't sign today.
        val lastMonth = LocalDate.now().minusMonths(1)
        server.table("signs").add(JsonObject().apply {
            addProperty("userCode", "u1001"); addProperty("signDate", lastMonth.toString()); addProperty("signType", "1")
        })
        val sign = start(SignInAct::class.java)
        waitFor("this month") { sign.viewBinding.tvSignIn.text == "立即签到" }
        click(sign.viewBinding.linLastMonth)
        assertEquals("${lastMonth.year}年 ${lastMonth.monthValue}月", sign.viewBinding.tvDate.text.toString())
        waitFor("last month's sign-in marked") { marked(sign) == setOf(ymd(lastMonth)) }
        click(sign.viewBinding.root, R.id.lin_next_month)
        val now = LocalDate.now()
        assertEquals("${now.year}年 ${now.monthValue}月", sign.viewBinding.tvDate.text.toString())
        waitFor("this month's marks") { marked(sign).isEmpty() }
        assertEquals("立即签到", sign.viewBinding.tvSignIn.text.toString())
    }
}
