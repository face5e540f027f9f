/*
 * Opens the 项目 tab of MainAct as a guest. The first test adds 21 copies of proj004, with new codes
 * and titles, to the fake server's projects table before the screen loads. It then checks the
 * header counts and the rows of the 未开始 and 已完成 tabs. The 进行中 tab must load a first page of 20
 * and, after load more, the remaining 3. The second test checks that tapping a row's tv_data as a
 * guest only shows the login prompt, while after login it starts ProjectInfoAct with the project's
 * code and pos 1.
 */
package com.zalvalio.lanli.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.widget.BottomBar
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.MainAct
import com.zalvalio.lanli.activity.ProjectInfoAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ProjectNewFragmentTest : AppTest() {

    /** The 项目 tab of the user's main screen, as a guest. */
    private fun projectTab(): Pair<MainAct, View> {
        val main = start(MainAct::class.java)
        click(main.findViewById<BottomBar>(R.id.bottomBar)!!.getChildAt(1))
        return main to main.supportFragmentManager.fragments.first { it is ProjectNewFragment }.requireView()
    }

    @Test
    fun statusTabsListTheirProjectsWithCountsAndPullingLoadsTheNextPage() {
        // 21 more running projects: 23 in all, a second page of 3.
        val projects = server.table("projects")
        repeat(21) { i ->
            projects.add(server.find("projects", "projCode", "proj004").deepCopy().apply {
                addProperty("projCode", "more$i"); addProperty("projTitle", "追加项目$i")
            })
        }
        val (_, tab) = projectTab()
        val list = tab.findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor("未开始") { idleFor(100); list.adapter?.itemCount == 1 }
        val shown = texts(tab)
        // The 25 counted is the 4 seeded projects plus the 21 added; the message lists everything
        // shown if an entry is missing.
        assertTrue(shown.toString(), shown.containsAll(listOf("所有项目(25)", "所有监控(2)", "大鼠长期毒性试验", "未开始")))

        tab.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(2)!!.select()
        waitFor("已完成") { idleFor(100); list.findViewHolderForAdapterPosition(0)?.let { texts(it.itemView).contains("犬药代动力学研究") } == true }
        assertEquals(1, list.adapter!!.itemCount)

        tab.findViewById<TabLayout>(R.id.tablayout)!!.getTabAt(1)!!.select()
        // The first page holds 20 rows; with 23 running projects, the second page holds 3.
        waitFor("进行中, page 1") { idleFor(100); list.adapter?.itemCount == 20 }
        val pull = tab.findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!
        // autoLoadMore is called only once the refresh state is back to None, after the tab
        // switch's refresh.
        waitFor("the refresh to end") { idleFor(100); pull.state == RefreshState.None }
        pull.autoLoadMore()
        waitFor("page 2") { idleFor(100); list.adapter?.itemCount == 23 }
    }

    @Test
    fun aGuestIsAskedToLogInAndAUserGetsTheProjectDetail() {
        val (main, tab) = projectTab()
        val list = tab.findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor("a row") { idleFor(100); list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_data)!!)
        popup("您还未登录，请先登录")
        // The guest's tap starts no activity.
        assertEquals(null, shadowOf(main).nextStartedActivity)

        // Logging in while the tab stays open lets the same row be tapped again.
        login("u1001")
        click(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_data)!!)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProjectInfoAct::class.java.name, intent.component!!.className)
        assertEquals("proj002", intent.getStringExtra("projCode"))
        // The default of -1 makes a missing pos extra fail here instead of passing as 0.
        assertEquals(1, intent.getIntExtra("pos", -1))
    }
}
