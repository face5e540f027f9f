/*
 * Exercises the task list: tasks logs a user in and opens TaskAct; for a leader it switches to the
 * second tab. It then waits until the asked number of rows is laid out and the refresh has ended.
 * The tests finish a task through its first action button, set a reminder with the day popup, two
 * wheels, a count and a repeat switch and read it back, refuse an empty count, and let a leader
 * dial or chat with a task's person. Rows and their nested buttons are found by position, so the
 * tall screen keeps all of them laid out.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.widget.SwitchButton
import cn.pk.mylibrary.widget.WheelView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that a leader's four tasks are all laid out.
@Config(qualifiers = "h1600dp")
class TaskActTest : AppTest() {

    /** Opens the task list of a user and waits for its rows. */
    private fun tasks(userCode: String, rows: Int, subordinates: Boolean = false): Activity {
        login(userCode, 2)
        val act = start(TaskAct::class.java)
        if (subordinates) {
            val tabs = act.requireViewById<TabLayout>(R.id.tablayout)
            waitFor("the tabs") { idleFor(100); tabs.tabCount == 2 }
            // A tab chosen while the list is still refreshing is not loaded.
            settled(act)
            tabs.getTabAt(1)!!.select()
        }
        // Both the count and a view holder for the last row are needed, since the adapter can hold
        // rows that are not yet laid out.
        waitFor("$rows tasks") { idleFor(100); list(act).adapter?.itemCount == rows && row(act, rows - 1) != null }
        // An action's reload is skipped while the list still refreshes.
        settled(act)
        return act
    }

    private fun settled(act: Activity) =
        waitFor("the list to settle") { idleFor(300); act.requireViewById<SmartRefreshLayout>(R.id.smartRefresh).state == RefreshState.None }

    private fun list(act: Activity) = act.requireViewById<RecyclerView>(R.id.recyclerview)

    /**
     * Null while the row at that position is not laid out.
     */
    private fun row(act: Activity, i: Int): View? = list(act).findViewHolderForAdapterPosition(i)?.itemView

    private fun button(row: View, i: Int): View {
        val buttons = row.requireViewById<RecyclerView>(R.id.maxrecyclerview)
        // The nested button list fills after its row, so this waits for the asked button.
        waitFor("the row's buttons") { buttons.findViewHolderForAdapterPosition(i) != null }
        return buttons.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun aUserSeesOwnTasksAndALeaderAlsoTheTeams() {
        val own = tasks("t2001", 2)
        // The tab strip is decided by the leader answer, which may come after the rows.
        waitFor("no tab strip") { own.requireViewById<View>(R.id.tablayout).visibility == View.GONE }
        assertTrue(texts(list(own)).containsAll(listOf("完成小鼠给药记录审核", "撰写肿瘤模型阶段报告")))

        val leader = tasks("t2003", 4, subordinates = true)
        val tabs = leader.requireViewById<TabLayout>(R.id.tablayout)
        // The leader's tab strip has two tabs, 我的 and 下级; tasks has already chosen 下级.
        assertEquals(listOf("我的", "下级"), (0..1).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(texts(list(leader)).containsAll(listOf("动物房温湿度巡检", "整理第7天体重数据", "赵技术员", "王研究员")))
    }

    @Test
    fun confirmingTheActionButtonFinishesTheTask() {
        val act = tasks("t2001", 2)
        val confirm = opens(R.id.tv_des) { click(button(row(act, 0)!!, 0)) }
        assertEquals("确认完成该任务吗？", confirm.requireViewById<TextView>(R.id.tv_des).text.toString())
        click(confirm, R.id.tv_sure)
        // The server marks the finished task with status 2, and the reloaded row shows 已完成.
        waitFor("the task to be done") { server.find("tasks", "taskCode", "task01").get("status").asString == "2" }
        waitFor("the list to show it") { idleFor(100); texts(row(act, 0)!!).contains("已完成") }
    }

    /** Turns a wheel to the item at index, as a fling that comes to rest there. */
    private fun spin(wheel: WheelView, index: Int) {
        // Scrolls by index times the height of the first item, found as the first child of the
        // wheel's first child, so the item at index sits where the wheel rests.
        wheel.scrollTo(0, index * (wheel.getChildAt(0) as ViewGroup).getChildAt(0).height)
        // An ACTION_UP at time 0 ends the gesture, so the wheel settles on the scrolled item as
        // after a fling; the idle lets that settling run.
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idleFor(200)
    }

    @Test
    fun aReminderIsSavedOnTheServerAndComesBackWithTheTask() {
        val act = tasks("t2001", 2)
        click(row(act, 0)!!.requireViewById(R.id.lin1))
        val alarm = next(act)
        idleFor(200)
        val count = alarm.requireViewById<EditText>(R.id.ed_count)
        val repeat = alarm.requireViewById<SwitchButton>(R.id.switch_button)
        // A new reminder opens with a count of 1 and repeat on.
        assertEquals("1", count.text.toString())
        assertTrue(repeat.isChecked)

        val popup = opens(R.id.recyclerview) { click(alarm.requireViewById(R.id.lin_day)) }
        val days = popup.requireViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the days") { days.findViewHolderForAdapterPosition(2) != null }
        click(days.findViewHolderForAdapterPosition(2)!!.itemView)
        click(popup, R.id.tv_sure)
        assertEquals("周三", alarm.requireViewById<TextView>(R.id.tv_day).text.trim())

        spin(alarm.requireViewById(R.id.wheelview1), 6)
        spin(alarm.requireViewById(R.id.wheelview2), 45)
        count.setText("3")
        click(repeat)
        click(alarm.requireViewById(R.id.lin_right))
        waitFor("the save") { alarm.isFinishing }
        val task = server.find("tasks", "taskCode", "task01")
        // The wheels at 6 and 45 save 07:45 and the count saves 3; the repeat switch was clicked
        // off.
        assertEquals(listOf("07:45", "0", "3"), listOf("taskNoticeTime", "taskWeek", "taskCount").map { task.get(it).asString })

        val again = tasks("t2001", 2)
        assertEquals("07:45", row(again, 0)!!.requireViewById<TextView>(R.id.tv_time).text.toString())
        click(row(again, 0)!!.requireViewById(R.id.lin1))
        val reopened = next(again)
        assertEquals("3", reopened.requireViewById<EditText>(R.id.ed_count).text.toString())
        // Reopening reads the saved reminder from the reloaded task: count 3 and repeat off.
        assertFalse(reopened.requireViewById<SwitchButton>(R.id.switch_button).isChecked)
    }

    @Test
    fun anEmptyReminderCountIsRefused() {
        val act = tasks("t2001", 2)
        click(row(act, 0)!!.requireViewById(R.id.lin1))
        val alarm = next(act)
        alarm.requireViewById<EditText>(R.id.ed_count).setText("")
        click(alarm.requireViewById(R.id.lin_right))
        idleFor(500)
        assertFalse(alarm.isFinishing)
        // The task keeps its earlier notice time, so nothing was saved.
        assertEquals("09:00", server.find("tasks", "taskCode", "task01").get("taskNoticeTime").asString)
    }

    @Test
    fun aLeaderCallsOrChatsWithTheTasksPerson() {
        val act = tasks("t2003", 4, subordinates = true)
        click(row(act, 0)!!.requireViewById(R.id.image_phone))
        val dial = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone icon starts the dialer with the first row's person's number, without placing a
        // call.
        assertEquals("tel:13900000001", dial.dataString)

        click(row(act, 0)!!.requireViewById(R.id.image_chat))
        val chat = next(act)
        assertEquals(ChatAct::class.java, chat.javaClass)
        // The chat opens with the row's person, t2001, shown by name as 王研究员.
        assertEquals("t2001", (chat as ChatAct).info!!.to)
        assertTrue(texts(chat).contains("王研究员"))
    }
}
