/*
 * Drives the approvals list for a logged-in user against the test server's seeded workflows. It
 * filters through three choice popups and a search field, approves from a row's button bar, and
 * checks that a user whose step it is not gets no confirm popup. Helpers read each row's status
 * text and poll until the list shows an exact sequence. They also wait for the refresh layout to
 * go idle before a filter is picked, then open that filter's choice popup and tap a row in it.
 * Approval results are checked both on screen and in the server's workflow records.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

// A tall screen, so that all rows of the list are laid out.
@Config(qualifiers = "h1600dp")
class ApproveActTest : AppTest() {

    private fun list(act: Activity) = act.requireViewById<RecyclerView>(R.id.recyclerview)

    /** The status shown on each row: the seeded approvals each have another (flow03, flow02, flow01). */
    private fun statuses(act: Activity) = (0 until list(act).adapter!!.itemCount).map {
        // Throws when the adapter or a row's holder is missing (the !! operators); shows() catches
        // this and treats it as not yet matching.
        list(act).findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.tv_detailStatusStr).text.toString()
    }

    private fun shows(act: Activity, vararg rows: String) {
        waitFor("rows ${rows.toList()}") {
            // Each poll runs the main looper 100 ms on, so responses and the refresh animation can
            // complete between checks.
            idleFor(100)
            runCatching { statuses(act) == rows.toList() }.getOrDefault(false)
        }
    }

    /** Waits for the list to stop refreshing: a filter chosen while it refreshes is not loaded. */
    private fun settled(act: Activity) =
        waitFor("the list to settle") { idleFor(300); act.requireViewById<SmartRefreshLayout>(R.id.smartRefresh).state == RefreshState.None }

    /**
     * Settles the list first, then opens the filter's popup and taps the choice at the given
     * zero-based row.
     */
    private fun pick(act: Activity, filter: Int, row: Int) {
        settled(act)
        // The choices may be fetched (behind a progress popup) before their popup opens.
        val items = opens(R.id.recyclerview) { click(act.requireViewById(filter)) }.requireViewById<RecyclerView>(R.id.recyclerview)
        // The popup's list may still be binding after the popup opens, so the test waits for the
        // chosen row's holder.
        waitFor("the choices") { items.findViewHolderForAdapterPosition(row) != null }
        click(items.findViewHolderForAdapterPosition(row)!!.itemView)
    }

    /**
     * Logs in before the activity starts, so the list's first load is made for that user.
     */
    private fun approvals(userCode: String): Activity {
        login(userCode, 2)
        return start(ApproveAct::class.java)
    }

    @Test
    fun filtersAndSearchNarrowTheList() {
        val act = approvals("t2003")
        shows(act, "已驳回", "已通过", "待审批")
        // Row 3 of the first filter shows its category label in tv1 and leaves only the approved
        // row; row 0 restores all three.
        pick(act, R.id.lin1, 3)
        assertEquals("费用报销", act.requireViewById<TextView>(R.id.tv1).text.toString())
        shows(act, "已通过")
        pick(act, R.id.lin1, 0)
        shows(act, "已驳回", "已通过", "待审批")

        // In the second filter, row 1 keeps only the pending row and row 2 only the finished ones;
        // row 0 resets it for the next step.
        pick(act, R.id.lin2, 1)
        assertEquals("待我处理", act.requireViewById<TextView>(R.id.tv2).text.toString())
        shows(act, "待审批")
        pick(act, R.id.lin2, 2)
        shows(act, "已驳回", "已通过")
        pick(act, R.id.lin2, 0)

        // For this user, row 1 of the third filter empties the list, while row 2 brings all three
        // rows back.
        pick(act, R.id.lin3, 1)
        assertEquals("我的发起", act.requireViewById<TextView>(R.id.tv3).text.toString())
        shows(act)
        pick(act, R.id.lin3, 2)
        shows(act, "已驳回", "已通过", "待审批")

        // The same term is searched twice, once through send and once by setting the text and
        // dispatching Enter down and up. Each must leave only the pending row.
        settled(act)
        val search = act.requireViewById<EditText>(R.id.ed_content)
        send(search, "病假")
        shows(act, "待审批")
        search.setText("病假")
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        search.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        shows(act, "待审批")
    }

    @Test
    fun theApproverApprovesFromTheListAndTheDetailShowsIt() {
        val act = approvals("t2003")
        shows(act, "已驳回", "已通过", "待审批")
        settled(act)
        // Row 2 is the pending flow01 row, and its nested button list holds the three actions.
        val row = list(act).findViewHolderForAdapterPosition(2)!!.itemView
        val buttons = row.requireViewById<RecyclerView>(R.id.maxrecyclerview)
        assertEquals(listOf("同意", "驳回", "传阅"), texts(buttons))
        // Tapping the first button opens a confirm popup; the test waits for its tv_sure and taps
        // it.
        click(opens(R.id.tv_sure) { click(buttons.findViewHolderForAdapterPosition(0)!!.itemView) }, R.id.tv_sure)
        // After approval the row leaves the pending status, and the server's flow01 record moves
        // its detailCode to d0102.
        shows(act, "已驳回", "已通过", "审批中")
        val flow = server.find("workflows", "flowCode", "flow01")
        assertEquals("d0102", flow.get("detailCode").asString)

        // Tapping the row starts its detail screen, whose progress list must show two steps.
        click(list(act).findViewHolderForAdapterPosition(2)!!.itemView)
        val detail = next(act)
        val steps = detail.requireViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the progress") { steps.adapter?.itemCount == 2 && steps.findViewHolderForAdapterPosition(0) != null }
        // The first step now carries the time it was approved.
        val first = steps.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(flow.getAsJsonArray("steps")[0].asJsonObject.get("updateTime").asString,
            first.requireViewById<TextView>(R.id.tv_time).text.toString())
    }

    @Test
    fun anApproverWhoseTurnItIsNotCannotApprove() {
        val act = approvals("t2001")
        shows(act, "已驳回", "已通过", "待审批")
        val buttons = list(act).findViewHolderForAdapterPosition(2)!!.itemView.requireViewById<RecyclerView>(R.id.maxrecyclerview)
        // For t2001 the same tap must open no popup and leave the first step's detailStatus at
        // "1".
        click(buttons.findViewHolderForAdapterPosition(0)!!.itemView)
        // Gives any popup 300 ms of looper time to appear before asserting that there is none.
        idleFor(300)
        assertEquals(emptyList<View>(), popups())
        assertEquals("1", server.find("workflows", "flowCode", "flow01").getAsJsonArray("steps")[0].asJsonObject.get("detailStatus").asString)
    }
}
