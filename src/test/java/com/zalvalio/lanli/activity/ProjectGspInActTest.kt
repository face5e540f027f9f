/*
 * Exercises t2002's inventory search, where MultiStateView's EMPTY and CONTENT states show whether
 * a query matched. The queries alternate between a name with no entry and a name that matches, so
 * each switch in both directions is checked. The first match's detail screen must then show the
 * entry's name, storage place and other fields.
 */
package com.zalvalio.lanli.activity

import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.searchFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ProjectGspInActTest : AppTest() {

    @Test
    fun theInventorySearchesByNameAndOpensAnEntry() {
        login("t2002", 2)
        val act = start(ProjectGspInAct::class.java)
        val list = act.findViewById<RecyclerView>(R.id.recyclerview)!!
        val state = act.findViewById<MultiStateView>(R.id.multiStateView)!!
        // Waits for the first row to be bound, so the list has loaded before any query.
        waitFor("the inventory") { list.findViewHolderForAdapterPosition(0) != null }

        send(act.findViewById(R.id.ed_content)!!, "化合物B")
        waitFor("no match") { state.viewState == MultiStateView.ViewState.EMPTY }
        // After the no-match, a match must bring back CONTENT, and the next no-match must replace
        // it with EMPTY again.
        searchFor(act.findViewById(R.id.ed_content)!!, "化合物")
        waitFor("a match") { state.viewState == MultiStateView.ViewState.CONTENT }
        searchFor(act.findViewById(R.id.ed_content)!!, "化合物B")
        waitFor("no match") { state.viewState == MultiStateView.ViewState.EMPTY }
        searchFor(act.findViewById(R.id.ed_content)!!, "化合物")
        waitFor("a match") { state.viewState == MultiStateView.ViewState.CONTENT }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val info = next(act)
        waitFor("the entry") { texts(info).contains("样品库A-01") }
        // The entry's name is expected as the second text on the detail screen.
        assertEquals("化合物A", texts(info)[1])
        assertTrue(texts(info).containsAll(listOf("20240301", "华东生物科技有限公司", "2-8℃避光", "10mg/mL", "赵技术员")))
    }
}
