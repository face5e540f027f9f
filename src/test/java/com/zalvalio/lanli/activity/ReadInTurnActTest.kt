/*
 * Circulates an approval or a task to colleagues: tap opens the circulation screen from a nested
 * button of a list row, and circulate picks one colleague, or all of them, in PersonSelectAct.
 * circulate hands that result back by hand, writes the message and sends. The tests then read the
 * readers array the fake server stored, and the third test checks that sending without a colleague
 * is refused.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that all rows of the list are laid out.
@Config(qualifiers = "h1600dp")
class ReadInTurnActTest : AppTest() {

    /** Taps button [button] of row [row] of the list on a screen, once the row is shown. */
    private fun tap(act: Activity, row: Int, button: Int) {
        val list = act.requireViewById<RecyclerView>(R.id.recyclerview)
        // Rows are laid out only after the list loads, so this polls with short idles until the
        // asked row has a view holder.
        waitFor("row $row") { idleFor(100); list.findViewHolderForAdapterPosition(row) != null }
        val buttons = list.findViewHolderForAdapterPosition(row)!!.itemView.requireViewById<RecyclerView>(R.id.maxrecyclerview)
        waitFor("its buttons") { buttons.findViewHolderForAdapterPosition(button) != null }
        click(buttons.findViewHolderForAdapterPosition(button)!!.itemView)
    }

    /**
     * Chooses the colleague in row [person] of PersonSelectAct, or every one through 全选 when it is
     * null, writes the message and sends.
     */
    private fun circulate(from: Activity, person: Int?, message: String): Activity {
        // The row button started the circulation screen; next returns it so its own buttons can be
        // clicked.
        val screen = next(from)
        click(screen.requireViewById(R.id.lin_sel))
        val people = next(screen)
        val list = people.requireViewById<RecyclerView>(R.id.recyclerview)
        // With no person given, row 0 is waited for instead, as a sign that the list has loaded
        // before 全选 is tapped.
        waitFor("the colleagues") { list.findViewHolderForAdapterPosition(person ?: 0) != null }
        if (person != null) click(list.findViewHolderForAdapterPosition(person)!!.itemView)
        else click(people.requireViewById(R.id.lin_select_all))
        click(people.requireViewById(R.id.tv_sure))
        // Robolectric does not hand a finished activity's result back by itself, so
        // PersonSelectAct's result code and intent are delivered here; without it, tv_names would
        // not get the chosen names.
        shadowOf(screen).receiveResult(people.intent, shadowOf(people).resultCode, shadowOf(people).resultIntent)
        screen.requireViewById<EditText>(R.id.ed_title).setText(message)
        click(screen.requireViewById(R.id.tv_sure))
        return screen
    }

    /**
     * The newest entry of the record's readers array, the one the last circulation added.
     */
    private fun reader(record: JsonObject) = record.getAsJsonArray("readers").last().asJsonObject

    @Test
    fun anApprovalIsCirculatedToTheChosenColleague() {
        login("t2003", 2)
        val approvals = start(ApproveAct::class.java)
        tap(approvals, 2, 2)
        val screen = circulate(approvals, 1, "请知悉")
        assertEquals("赵技术员", screen.requireViewById<TextView>(R.id.tv_names).text.toString())
        waitFor("the circulation") { idleFor(50); screen.isFinishing }
        val read = reader(server.find("workflows", "flowCode", "flow01"))
        // Colleague row 1 is stored as t2002, shown as 赵技术员 above, with t2003 as sender and the
        // message.
        assertEquals(listOf("t2002", "t2003", "请知悉"), listOf("userCode", "fromUserCode", "msg").map { read.get(it).asString })
    }

    @Test
    fun aTaskIsCirculatedToEveryColleagueThroughSelectAll() {
        login("t2001", 2)
        val tasks = start(TaskAct::class.java)
        tap(tasks, 0, 1)
        val screen = circulate(tasks, null, "协助审核")
        assertEquals("赵技术员,钱主管", screen.requireViewById<TextView>(R.id.tv_names).text.toString())
        waitFor("the circulation") { idleFor(50); screen.isFinishing }
        val readers = server.find("tasks", "taskCode", "task01").getAsJsonArray("readers").map { it.asJsonObject }
        // 全选 adds both colleagues, in the order t2002 then t2003.
        assertEquals(listOf("t2002", "t2003"), readers.map { it.get("userCode").asString })
        assertEquals(listOf("t2001", "协助审核"), listOf("fromUserCode", "msg").map { readers.last().get(it).asString })
    }

    @Test
    fun withoutAColleagueNothingIsSent() {
        login("t2003", 2)
        val approvals = start(ApproveAct::class.java)
        tap(approvals, 2, 2)
        val screen = next(approvals)
        click(screen.requireViewById(R.id.tv_sure))
        popup("请填写转发对象")
        // Gives any request time to run, so the checks below would see a circulation if one had
        // been sent.
        idleFor(300)
        assertFalse(screen.isFinishing)
        assertEquals(0, server.find("workflows", "flowCode", "flow01").getAsJsonArray("readers").size())
    }
}
