/*
 * Tests t2003's team screen against a team table enlarged before login. It pages through the table
 * with SmartRefreshLayout's load-more and then searches by a member's name. The first result must
 * show that member's role, project, dates and status. Tapping it opens the person's work screen,
 * whose texts must list the member's steps of that project under a header taken from the row.
 */
package com.zalvalio.lanli.activity

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.searchFor
import org.junit.Assert.assertEquals
import org.junit.Test

class PersonnelManagementActTest : AppTest() {

    @Test
    fun theTeamPagesAndSearchesAndAPersonShowsTheirWorkload() {
        // 15 more members: 21 in all, a second page of 1.
        repeat(15) { i -> server.table("team").add(server.find("team", "teamCode", "tm06").deepCopy().apply { addProperty("teamCode", "more$i") }) }
        login("t2003", 2)
        val act = start(PersonnelManagementAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor("page 1") { idleFor(100); list.adapter?.itemCount == 20 }
        val pull = act.findViewById<SmartRefreshLayout>(R.id.smartRefresh)!!
        // Waits for the first load to settle before asking for page 2, so the two loads do not
        // overlap.
        waitFor("the refresh to end") { idleFor(100); pull.state == RefreshState.None }
        pull.autoLoadMore()
        // 20 rows are expected on page 1 and one more after loading page 2.
        waitFor("page 2") { idleFor(100); list.adapter?.itemCount == 21 }

        // The name is first sent and then searched again with searchFor. Both must narrow the list
        // to the member's two projects, and the second wait also needs row 0 bound before its view
        // is read.
        send(act.findViewById(R.id.ed_content)!!, "王研究员")
        waitFor("his projects") { idleFor(100); list.adapter?.itemCount == 2 }
        searchFor(act.findViewById(R.id.ed_content)!!, "王研究员")
        waitFor("his two projects") { idleFor(100); list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("王研究员", "进行中", "项目负责人", "小鼠急性毒性试验", "2024-03-01-2024-08-31"), texts(row))
        click(row)
        val person = next(act)
        waitFor("his work") { texts(person).contains("数据统计与报告") }
        // His three steps of proj001, one of them done; the header comes from the row.
        assertEquals(
            listOf("返回", "任 务", "王研究员", "项目负责人", "小鼠急性毒性试验", "2024-03-01-2024-08-31", "进行中",
                "试验方案确认", "与委托方确认试验方案", "临床观察", "连续观察14天并记录体重", "数据统计与报告", "统计数据并撰写总结报告",
                "试验方案确认", "已完成"), texts(person))
    }
}
