/*
 * Walks the online inquiry from the home tab as user u1001. A submit with nothing picked is
 * refused and adds no row. Three pickers and three text fields are then filled, and the saved row
 * is checked both in the server table and in the inquiry list. The pick helper opens a popup,
 * waits for its rows, taps the one whose only text is the label, and confirms.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pk.im.socket.WebSocketManager
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.MainTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test

/** The online inquiry: dictionary pickers, a refused incomplete form, a saved inquiry. */
class FindOrderActTest : AppTest() {

    /** The shells started here connect the process-wide chat socket; later tests start without it. */
    @After
    fun closeSocket() = WebSocketManager.getInstance().disconnect()

    /** Opens a picker and picks the row with the given label. */
    private fun pick(order: Activity, field: Int, label: String) {
        val list = opens(R.id.recyclerview) { click(order.findViewById<View>(field)!!) }.requireViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the $label picker") { list.childCount > 0 }
        // single fails the test when no row, or more than one, has exactly the label as its only
        // text.
        click((0 until list.childCount).map { list.getChildAt(it) }.single { texts(it) == listOf(label) })
        // The confirm button is looked up from the list's root view, so it is found inside the
        // popup rather than the activity.
        click(list.rootView.findViewById<View>(R.id.tv_sure)!!)
    }

    private fun type(order: Activity, field: Int, text: String) = order.findViewById<EditText>(field)!!.setText(text)

    @Test
    fun aCompleteInquiryIsSavedAndAnIncompleteOneRefused() {
        login("u1001", 1)
        val main = start(MainAct::class.java)
        val home = (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MainTabFragment>().single()
        click(home.requireView(), R.id.lin_find_order)
        val order = next(main)
        assertTrue(order is FindOrderAct)
        // The row count is taken before the empty submit, so an equal count afterwards shows that
        // nothing was saved.
        val saved = server.table("requires").size()

        click(order.findViewById<View>(R.id.tv_sure)!!)
        popup("请选择常规操作")
        assertEquals(saved, server.table("requires").size())

        pick(order, R.id.lin1, "大鼠")
        pick(order, R.id.lin2, "50只")
        pick(order, R.id.lin3, "药效评价")
        assertEquals("大鼠", order.findViewById<TextView>(R.id.tv_requirePhType)!!.text.toString())
        type(order, R.id.ed_requireLinker, "张三")
        type(order, R.id.ed_requireLinkerTel, "13800000001")
        type(order, R.id.ed_sm, "需要SD大鼠")
        // The counter shows typed length over the limit: 需要SD大鼠 is six characters, which gives
        // 6/150.
        assertEquals("6/150", order.findViewById<TextView>(R.id.tv_size)!!.text.toString())
        click(order.findViewById<View>(R.id.tv_sure)!!)
        assertEquals(SubmitSuccessAct::class.java, next(order, "the success page").javaClass)
        val row = server.table("requires").last().asJsonObject
        // The pickers store codes, not labels: 大鼠 is saved as 2 and 50只 as 50.
        assertEquals(listOf("2", "50", "2", "张三", "13800000001", "需要SD大鼠"),
            listOf("requirePhType", "requireNum", "requireResult", "requireLinker", "requireLinkerTel", "requireRemarks").map { row[it].asString })

        val mine = start(OrderListAct::class.java)
        idleFor(500)
        waitFor("the inquiry in 我的询单") { texts(mine).containsAll(listOf("大鼠", "药效评价", "需要SD大鼠")) }
    }
}
