/*
 * Logs in as u1001, opens the 我的 tab (pos 3) of MainAct and logs out through the confirm dialog.
 * It then checks that the shell moved to ChangeIdentityAct, the HTTP token is empty and no
 * identity is stored any more. The button must offer login again, and tapping the avatar must lead
 * to LoginPhoneAct.
 */
package com.zalvalio.lanli.fragment

import android.os.Bundle
import cn.alvarel.k12_vision.http.HttpUtils
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.ChangeIdentityAct
import com.zalvalio.lanli.activity.LoginPhoneAct
import com.zalvalio.lanli.activity.MainAct
import com.zalvalio.lanli.entity.IdentityEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MineFragmentLogoutTest : AppTest() {

    private fun storedRole(): IdentityEntity? {
        var identity: IdentityEntity? = null
        // The repository is read on a separate thread that is joined at once, keeping the load off
        // the test's main thread while still returning its result synchronously; with nothing
        // stored the result is null.
        Thread { identity = MyApplication.instance.dataRepository.loadIdentity() }.apply { start(); join() }
        return identity
    }

    @Test
    fun loggingOutClearsTokenAndRoleAndReturnsToTheRoleChoice() {
        login("u1001", 1)
        val main = start(MainAct::class.java, Bundle().apply { putInt("pos", 3) })
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        waitFor("the profile") { mine.binding.tvUserName.text.startsWith("张三") }
        // Login stored role 1 before logging out, so the null read afterwards is caused by the
        // logout.
        assertEquals(1, storedRole()!!.state)
        click(opens(R.id.tv_sure) { click(mine.binding.tvExit) }, R.id.tv_sure)
        assertEquals(ChangeIdentityAct::class.java, next(main, "the role choice").javaClass)
        assertEquals("", HttpUtils.TOKEN)
        assertNull(storedRole())
        assertEquals("立即登录", mine.binding.tvExit.text.toString())
        // What needs a login asks for it again.
        click(mine.binding.imageHead)
        assertEquals(LoginPhoneAct::class.java, next(main, "the login screen").javaClass)
    }
}
