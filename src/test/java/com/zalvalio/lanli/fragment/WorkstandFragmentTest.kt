/*
 * Checks that the workstand screen shows the counters for the logged-in user and that every tile
 * in its three lists starts the expected activity. It logs in, starts MainScientistAct with "pos"
 * set to 1, takes the view of its WorkstandFragment and waits until the counter list holds three
 * items before reading its texts. Each click is then checked through the next started activity
 * that Robolectric records for the main activity.
 */
package com.zalvalio.lanli.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.ApproveAct
import com.zalvalio.lanli.activity.CustomerAct
import com.zalvalio.lanli.activity.DeviceManagementAct
import com.zalvalio.lanli.activity.MainScientistAct
import com.zalvalio.lanli.activity.PersonnelManagementAct
import com.zalvalio.lanli.activity.ProjectAct
import com.zalvalio.lanli.activity.ProjectScheduleAct
import com.zalvalio.lanli.activity.TaskAct
import com.zalvalio.lanli.activity.VideoManagementAct
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WorkstandFragmentTest : AppTest() {

    @Test
    fun countersComeFromTheServerAndEachTileOpensItsScreen() {
        login("t2001", 2)
        val main = start(MainScientistAct::class.java, Bundle().apply { putInt("pos", 1) })
        val stand = main.supportFragmentManager.fragments.first { it is WorkstandFragment }.requireView()
        val counters = stand.requireViewById<RecyclerView>(R.id.recyclerview_stand3)
        waitFor("the counters") { counters.adapter?.itemCount == 3 }
        // t2001: 2 open of 2 tasks, 2 running of 4 projects, nothing waiting of 3 approvals.
        assertEquals(listOf("2/2", "任 务", "2/4", "项 目", "0/3", "审 批"), texts(counters))

        // Waits until the row is bound, clicks it and turns the started component's class name
        // into a Class, so that whole lists of screens can be compared at once.
        fun opened(list: Int, row: Int): Class<*> {
            val recycler = stand.requireViewById<RecyclerView>(list)
            waitFor("row $row") { recycler.findViewHolderForAdapterPosition(row) != null }
            click(recycler.findViewHolderForAdapterPosition(row)!!.itemView)
            return Class.forName(shadowOf(main).nextStartedActivity.component!!.className)
        }
        val tasks = listOf(TaskAct::class.java, ProjectAct::class.java, ApproveAct::class.java)
        // The counter list and recyclerview_stand1 must open the same three screens, in the same
        // order.
        assertEquals(tasks, (0..2).map { opened(R.id.recyclerview_stand3, it) })
        assertEquals(tasks, (0..2).map { opened(R.id.recyclerview_stand1, it) })
        assertEquals(
            listOf(ProjectScheduleAct::class.java, PersonnelManagementAct::class.java, VideoManagementAct::class.java,
                CustomerAct::class.java, DeviceManagementAct::class.java),
            (0..4).map { opened(R.id.recyclerview_stand2, it) })
    }
}
