/*
 * Starts the main shell for each role and inspects its home fragment, found as the single
 * MainTabFragment among the shell's fragments. A user (role 1) sees the banner, headline,
 * recommended projects and their name; the order finder is shown, while the to-do area and the
 * scan icon are hidden. A technician (role 2) sees the reverse, with one to-do entry. A guest,
 * with only the role stored, sees the projects, a placeholder name and no to-do rows. After each
 * test the chat socket the shells opened is closed.
 */
package com.zalvalio.lanli.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.pk.im.socket.WebSocketManager
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.MainAct
import com.zalvalio.lanli.activity.MainScientistAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test

/** The home page: banner, headlines, recommended projects, the user's header; role 2's to-do list. */
class MainTabFragmentTest : AppTest() {

    /** The shells started here connect the process-wide chat socket; later tests start without it. */
    @After
    fun closeSocket() = WebSocketManager.getInstance().disconnect()

    private fun home(main: Activity): View =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainTabFragment>().single().requireView()

    /**
     * A list without an adapter counts as empty, so the wait conditions can be polled before the
     * data arrives.
     */
    private fun count(home: View, id: Int) = home.findViewById<RecyclerView>(id)!!.adapter?.itemCount ?: 0

    @Test
    fun aUserSeesBannerHeadlinesRecommendedProjectsAndTheirName() {
        login("u1001", 1)
        val home = home(start(MainAct::class.java))
        // The banner, the project list and the header name are all part of the wait condition, so
        // nothing is read until all three have filled.
        waitFor("the home data") {
            home.findViewById<Banner<*, *>>(R.id.banner)!!.realCount == 2 && count(home, R.id.recyclerview_project) == 2 &&
                    texts(home).any { it.startsWith("张三") }
        }
        val shown = texts(home)
        assertTrue(shown.containsAll(listOf("实验中心6月设备检修通知", "2", "华东生物科技有限公司")))
        // Each recommended project's progress and price are checked as shown, for example 12/20
        // and 30000/项 for the first.
        assertTrue(shown.containsAll(listOf("小鼠急性毒性试验服务", "12/20", "30000/项", "比格犬药代动力学研究", "8/8", "86000/项")))
        assertTrue(home.findViewById<View>(R.id.lin_find_order)!!.isShown)
        assertFalse(home.findViewById<View>(R.id.lin_wait)!!.isShown)
        assertFalse(home.findViewById<View>(R.id.right_img)!!.isShown)
    }

    @Test
    fun aTechnicianAlsoSeesTheirToDoList() {
        login("t2003", 2)
        val home = home(start(MainScientistAct::class.java))
        waitFor("the to-do list") { count(home, R.id.recyclerview_wait) == 1 && texts(home).any { it.startsWith("钱主管") } }
        assertTrue(texts(home.findViewById<View>(R.id.lin_wait)!!).contains("赵技术员的请假申请"))
        assertFalse(home.findViewById<View>(R.id.lin_find_order)!!.isShown)
        assertTrue(home.findViewById<View>(R.id.right_img)!!.isShown)
    }

    @Test
    fun aGuestSeesTheContentButNoUser() {
        // Only the role is stored, with no login, so the screen loads as a guest.
        storeRole(1)
        val home = home(start(MainAct::class.java))
        waitFor("the recommended projects") { count(home, R.id.recyclerview_project) == 2 }
        assertTrue(texts(home).any { it.startsWith("用户") })
        // A guest's home has no to-do rows at all, not just a hidden to-do area.
        assertEquals(0, count(home, R.id.recyclerview_wait))
    }
}
