/*
 * Shares helpers for the 我的 tab and tests it in three cases. mine starts a role's shell on that
 * tab and waits for the menu adapter to fill. row scrolls a RecyclerView to one position and waits
 * until that row has a view holder. column reads one TextView from every row this way, and menu
 * uses it to get the menu titles. The tests cover a verified user's header, badge and six-row
 * menu, with each row starting its screen. They also cover a technician's shorter menu with no
 * badge, and a stale token with only a stored role ending in a local logout.
 */
package com.zalvalio.lanli.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.alvarel.k12_vision.http.HttpUtils
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.CustomerServiceAct
import com.zalvalio.lanli.activity.MainAct
import com.zalvalio.lanli.activity.MainScientistAct
import com.zalvalio.lanli.activity.MyInfoAct
import com.zalvalio.lanli.activity.MyPointsAct
import com.zalvalio.lanli.activity.OrderListAct
import com.zalvalio.lanli.activity.SettingAct
import com.zalvalio.lanli.activity.SignInAct
import com.zalvalio.lanli.activity.WebViewAct2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** 我的 (tab 3) of the main screen of the stored role, once its menu is set. */
fun AppTest.mine(main: Class<out FragmentActivity> = MainAct::class.java): MineFragment {
    // The pos extra of 3 opens the shell on the 我的 tab.
    val activity = start(main, Bundle().apply { putInt("pos", 3) })
    val mine = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    // The wait ends only when the menu has at least one row, so callers can read the menu at once.
    waitFor("the menu") { (mine.binding.recyclerview.adapter?.itemCount ?: 0) > 0 }
    return mine
}

/** Row i of a RecyclerView, scrolled into view and laid out (a layout waits for a frame of the clock). */
fun AppTest.row(recycler: RecyclerView, i: Int): View {
    recycler.scrollToPosition(i)
    // scrollToPosition only requests a layout, so each poll moves the clock 20 ms to let a frame
    // run; until then a row off screen has no holder.
    waitFor("row $i laid out") { idleFor(20); recycler.findViewHolderForAdapterPosition(i) != null }
    return recycler.findViewHolderForAdapterPosition(i)!!.itemView
}

/** The text of a view in each row. */
fun AppTest.column(recycler: RecyclerView, id: Int) = (0 until recycler.adapter!!.itemCount).map { row(recycler, it).text(id) }

/**
 * Fails with a null error if the view has no view with that id, so a wrong id stops the test at
 * once.
 */
fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

class MineFragmentTest : AppTest() {

    private fun menu(mine: MineFragment) = column(mine.binding.recyclerview, R.id.tv_title)

    // A title missing from the menu gives index -1, and row then waits for a position that never
    // gets a holder.
    private fun row(mine: MineFragment, title: String) = row(mine.binding.recyclerview, menu(mine).indexOf(title))

    @Test
    fun showsTheUserTheRealNameBadgeAndTheUsersMenuWhoseRowsOpenTheirScreens() {
        login("u1001", 1)
        val mine = mine()
        waitFor("the profile") { mine.binding.tvUserName.text.startsWith("张三") }
        waitFor("the real-name badge") { mine.binding.linRealName.visibility == View.VISIBLE }
        assertEquals("华东生物科技有限公司", mine.binding.tvDes.text.toString())
        assertEquals(listOf("我的询单", "我的签到", "我的积分", "动物报警福利", "我的客服", "系统设置"), menu(mine))

        val activity: Activity = mine.requireActivity()
        val opened = mapOf(
            "我的询单" to OrderListAct::class.java, "我的签到" to SignInAct::class.java,
            "我的积分" to MyPointsAct::class.java, "动物报警福利" to WebViewAct2::class.java,
            "我的客服" to CustomerServiceAct::class.java, "系统设置" to SettingAct::class.java,
        )
        // Each tap must start exactly the mapped screen; nextStartedActivity takes that start off
        // the queue, so the next row's check sees only its own start.
        for ((title, screen) in opened) {
            click(row(mine, title))
            waitFor(title) { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(title, screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        click(mine.binding.imgUpdateInfo)
        // The edit icon in the header opens MyInfoAct.
        assertEquals(MyInfoAct::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aTechnicianWithoutVerificationGetsTheShortMenuAndNoBadge() {
        login("t2001", 2)
        val mine = mine(MainScientistAct::class.java)
        waitFor("the profile") { mine.binding.tvUserName.text.startsWith("王研究员") }
        // The technician's menu has four rows, in a different order from the user's.
        assertEquals(listOf("我的签到", "动物报警福利", "我的积分", "系统设置"), menu(mine))
        assertEquals(View.GONE, mine.binding.linRealName.visibility)
    }

    @Test
    fun anExpiredSessionLogsOutLocally() {
        storeRole(1)
        // A token the server does not accept, with only role 1 stored, stands for a session that
        // has expired.
        HttpUtils.TOKEN = "expired-token"
        val mine = mine()
        // The profile load on this token ends with the token cleared, so TOKEN ends null or empty
        // and the logged-out layout shows.
        waitFor("the local logout") { HttpUtils.TOKEN.isNullOrEmpty() }
        assertEquals("立即登录", mine.binding.tvExit.text.toString())
        assertEquals(View.GONE, mine.binding.linInfo.visibility)
        assertTrue(mine.binding.tvLogin.isShown)
    }
}
