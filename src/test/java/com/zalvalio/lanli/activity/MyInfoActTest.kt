/*
 * Tests the profile screen MyInfoAct. Each text row starts UpdateNameInfoAct for a result. edit()
 * starts that activity from the captured intent, types, confirms and hands the result back with
 * receiveResult, the only way it reaches MyInfoAct here. Each change is checked in the server's
 * users table: the sex through a popup, the avatar through a gallery pick whose stored URL must
 * serve the same bytes. A fresh screen must then show every saved value.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Forgets the activities started so far, so that the next one is the one a step starts. */
fun drainStarted(activity: Activity) {
    // Calls nextStartedActivity until it returns null, which empties the shadow's queue of started
    // intents. The loop body does nothing.
    while (shadowOf(activity).nextStartedActivity != null) Unit
}

class MyInfoActTest : AppTest() {

    private fun user() = server.find("users", "userCode", "u1001")

    /** Opens UpdateNameInfoAct from the row, types the text and hands its result back. */
    private fun edit(info: MyInfoAct, row: Int, text: String) {
        click(info.viewBinding.root, row)
        val started = shadowOf(info).nextStartedActivityForResult
        val edit = startFrom(started.intent) as UpdateNameInfoAct
        edit.viewBinding.edit.setText(text)
        click(edit.viewBinding.tvSure)
        // Passes the request intent, the edit screen's result code and its result intent to
        // MyInfoAct's onActivityResult.
        shadowOf(info).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
    }

    @Test
    fun savesNameWeChatMailSexAndANewAvatarAndShowsThemAgain() {
        login("u1001", 1)
        grantCameraAndStorage()
        val info = start(MyInfoAct::class.java)
        waitFor("the profile") { info.viewBinding.tvName.text.toString() == "张三" }

        edit(info, R.id.lin_nickname, "张小三")
        waitFor("the nickname saved") { user()["userName"].asString == "张小三" }
        edit(info, R.id.lin_wx, "xiaosan_wx")
        waitFor("the WeChat ID saved") { user()["weChat"].asString == "xiaosan_wx" }
        edit(info, R.id.lin_yx, "xiaosan@example.com")
        waitFor("the e-mail saved") { user()["eMail"].asString == "xiaosan@example.com" }

        val sex = opens(R.id.lin_nan) { click(info.viewBinding.linSex) }
        click(sex, R.id.lin_nan)
        click(sex, R.id.tv_sure)
        waitFor("the sex saved") { user()["userSex"].asString == "0" }

        // Discards the edit screens started above, so the avatar tap's gallery request is the next
        // one handled.
        drainStarted(info)
        resetGalleryGuard()
        click(info.viewBinding.linHead)
        val photo = deviceFile("head.png", 2048)
        pickInGallery(photo.path, "image/png")
        // The avatar has changed once the stored photo URL no longer ends in the seeded /u1.png.
        waitFor("the avatar uploaded and saved") { !user()["userPhoto"].asString.endsWith("/u1.png") }
        assertArrayEquals(photo.readBytes(), URL(user()["userPhoto"].asString).readBytes())

        val again = start(MyInfoAct::class.java)
        waitFor("the profile again") { again.viewBinding.tvName.text.toString() == "张小三" }
        // The phone is expected masked: 13800000001 keeps its first three and last four digits,
        // giving 138****0001.
        assertEquals(listOf("xiaosan_wx", "xiaosan@example.com", "男", "138****0001"),
            listOf(again.viewBinding.tvWx, again.viewBinding.tvYj, again.viewBinding.tvSex, again.viewBinding.tvPhone).map { it.text.toString() })
    }

    @Test
    fun anEmptyNicknameKeepsTheOldOne() {
        login("u1001", 1)
        val info = start(MyInfoAct::class.java)
        waitFor("the profile") { info.viewBinding.tvName.text.toString() == "张三" }
        // Confirming an empty nickname must change neither the shown name nor the stored one.
        // idleFor(500) gives any save request time to run before the check.
        edit(info, R.id.lin_nickname, "")
        idleFor(500)
        assertEquals("张三", info.viewBinding.tvName.text.toString())
        assertEquals("张三", user()["userName"].asString)
    }
}
