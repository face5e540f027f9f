/*
 * searchFor first lets the clock run one second so that a pull in progress can settle, then sets a
 * field's text and sends Enter as a key-down and key-up pair. The test opens all projects as a
 * guest from the 项目 tab of MainAct and finds the list and its MultiStateView in ProjectFragment. A
 * keyword cuts the four projects to one match, and a keyword with no match gives the empty state
 * and its text. send then brings the match back.
 */
package com.zalvalio.lanli.fragment

import android.view.KeyEvent
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.widget.BottomBar
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.MainAct
import com.zalvalio.lanli.activity.ProjectAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Types a keyword and presses Enter, as the search fields of the project screens take it, once a pull settles. */
fun AppTest.searchFor(field: EditText, text: String) {
    idleFor(1000)
    field.setText(text)
    // Both halves of the key press are dispatched, so the search is sent as one full Enter press.
    field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
}

class ProjectFragmentTest : AppTest() {

    @Test
    fun aKeywordNarrowsAllProjectsAndNoMatchShowsTheEmptyState() {
        val main = start(MainAct::class.java)
        click(main.findViewById<BottomBar>(R.id.bottomBar)!!.getChildAt(1))
        click(main.findViewById(R.id.layout_project)!!)
        val all = next(main) as ProjectAct
        val view = (all as FragmentActivity).supportFragmentManager.fragments.first { it is ProjectFragment }.requireView()
        val list = view.findViewById<RecyclerView>(R.id.recyclerview)!!
        val state = view.findViewById<MultiStateView>(R.id.multiStateView)!!
        // Each poll advances the clock 100 ms so the request and the list update can complete
        // between checks.
        waitFor("all four") { idleFor(100); list.adapter?.itemCount == 4 }

        searchFor(view.findViewById(R.id.ed_content)!!, "大鼠")
        waitFor("one match") { idleFor(100); list.adapter?.itemCount == 1 }
        waitFor("its row") { list.findViewHolderForAdapterPosition(0) != null }
        assertTrue(texts(list).contains("大鼠长期毒性试验"))
        assertEquals(MultiStateView.ViewState.CONTENT, state.viewState)

        searchFor(view.findViewById(R.id.ed_content)!!, "猴")
        // An empty result must switch the MultiStateView to EMPTY and show its placeholder text.
        waitFor("no match") { idleFor(100); list.adapter?.itemCount == 0 }
        assertEquals(MultiStateView.ViewState.EMPTY, state.viewState)
        assertTrue(texts(view).contains("暂无数据"))
        // send is the other way of entering a keyword, and it must give the same single match.
        send(view.findViewById(R.id.ed_content)!!, "大鼠")
        waitFor("the match again") { idleFor(100); list.adapter?.itemCount == 1 }
    }
}
