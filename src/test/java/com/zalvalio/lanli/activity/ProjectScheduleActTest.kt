/*
 * Checks t2001's schedule board, which shows two lists side by side. One list holds each project's
 * title and planned range, the other a progress bar for each project. The h1000dp qualifier gives
 * the screen enough height for all four rows to be bound at once. A project with empty planned
 * dates must show only the separator.
 */
package com.zalvalio.lanli.activity

import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.view.CustomProgressBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

class ProjectScheduleActTest : AppTest() {

    @Test
    @Config(qualifiers = "h1000dp")
    fun theBoardShowsEachProjectsPlannedDatesAndActualMonths() {
        login("t2001", 2)
        val act = start(ProjectScheduleAct::class.java)
        val bars = act.findViewById<RecyclerView>(R.id.recyclerview)!!
        val plans = act.findViewById<RecyclerView>(R.id.recyclerview1)!!
        // Both lists must have their fourth row bound before any text or bar is read.
        waitFor("the board") { idleFor(100); plans.findViewHolderForAdapterPosition(3) != null && bars.findViewHolderForAdapterPosition(3) != null }
        assertEquals(
            listOf("小鼠急性毒性试验", "2024-03-01~2024-08-31", "大鼠长期毒性试验", "2024-07-01~2025-01-31",
                "犬药代动力学研究", "2023-09-01~2023-12-31", "肿瘤模型药效评价", "2024-04-15~2024-09-30"), texts(plans))
        // The bars run over the months (0-11) the projects actually started and ended; not yet is 0.
        fun months(i: Int) = bars.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<CustomProgressBar>(R.id.customprogressbar)!!
            .let { bar -> listOf("start_point", "end_point").map { CustomProgressBar::class.java.getDeclaredField(it).apply { isAccessible = true }.get(bar) } }
        // Worked example: the third project expects 8 and 11, which are September and December
        // counting months from 0. The first expects 2 and 0: started in March and not yet ended.
        assertEquals(listOf(listOf(2, 0), listOf(0, 0), listOf(8, 11), listOf(3, 0)), (0..3).map(::months))
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun aProjectNotYetPlannedShowsWithoutDates() {
        // Blanking the planned dates leaves empty strings on either side of the separator, so the
        // row shows just ~.
        server.find("projects", "projTitle", "大鼠长期毒性试验").run { addProperty("projDateBegin", ""); addProperty("projDateEnd", "") }
        login("t2001", 2)
        val plans = start(ProjectScheduleAct::class.java).findViewById<RecyclerView>(R.id.recyclerview1)!!
        waitFor("the board") { idleFor(100); plans.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("大鼠长期毒性试验", "~"), texts(plans.findViewHolderForAdapterPosition(1)!!.itemView))
    }
}
