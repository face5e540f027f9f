/*
 * Opens page 2 of customer c1001's screen, the fee list, as a technician and checks its one row's
 * title and description. Deleting the fee needs the confirmation dialog: cancelling keeps it both
 * on the server and in the list, and confirming removes it from both.
 */
package com.zalvalio.lanli.fragment

import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.customer
import com.zalvalio.lanli.activity.page
import com.zalvalio.lanli.activity.rows
import com.zalvalio.lanli.activity.waitForRows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

class CostFragmentTest : AppTest() {

    @Test
    fun listsTheFeesAndDeletesOneOnlyAfterConfirming() {
        login("t2001", 2)
        val list = customer("c1001").page<CostFragment>(2).binding.recyclerview
        waitForRows(list, R.id.tv_title, listOf("急性毒性试验费（首付款）"))
        assertEquals(listOf("小鼠急性毒性试验"), rows(list, R.id.des))

        // The row's delete icon is tapped inside opens, whose result is the dialog holding
        // tv_cancel; tapping cancel must leave the server and the one-row list as they were.
        click(opens(R.id.tv_cancel) { click(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_del) }, R.id.tv_cancel)
        assertNotNull(server.find("fees", "feeCode", "fee01"))
        assertEquals(1, list.adapter!!.itemCount)

        click(opens(R.id.tv_sure) { click(list.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_del) }, R.id.tv_sure)
        // After confirming, the list shrinks from one row to none, and only then is the server's
        // table checked.
        waitFor("the fee gone from the list") { list.adapter?.itemCount == 0 }
        assertNull(server.find("fees", "feeCode", "fee01"))
    }
}
