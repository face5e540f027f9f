/*
 * Walks u1001's inquiry list. Of the two rows, the quoted one shows its price and offers to
 * contact business, and the other offers to cancel. Confirming the contact dialog starts a dial
 * intent. Confirming cancel must set the inquiry's status to 1 on the server, after which the
 * reloaded list holds only the quoted row.
 */
package com.zalvalio.lanli.activity

import android.content.Intent
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.column
import com.zalvalio.lanli.fragment.row
import com.zalvalio.lanli.fragment.text
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class OrderListActTest : AppTest() {

    @Test
    fun listsTheInquiriesCancelsAnUnquotedOneAndDialsForAQuotedOne() {
        login("u1001", 1)
        val list = start(OrderListAct::class.java)
        val recycler = list.viewBinding.recyclerview
        idleFor(500)
        waitFor("the inquiries") { recycler.adapter?.itemCount == 2 }
        assertEquals(listOf("联系商务", "取消询单"), column(recycler, R.id.tv_sure))
        assertEquals("58000.00元", row(recycler, 0).text(R.id.tv_status))

        // opens() catches the confirmation dialog the row's button brings up, and the dialog's own
        // tv_sure confirms it.
        click(opens(R.id.tv_sure) { click(row(recycler, 0).findViewById(R.id.tv_sure)!!) }, R.id.tv_sure)
        val dial = shadowOf(list).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:10000000000", dial.dataString)

        click(opens(R.id.tv_sure) { click(row(recycler, 1).findViewById(R.id.tv_sure)!!) }, R.id.tv_sure)
        waitFor("the cancel saved") { server.find("requires", "requireCode", "rq01")["status"].asString == "1" }
        // idleFor inside the condition keeps the clock moving, so the reload after the cancel can
        // finish.
        waitFor("the list reloaded") { idleFor(50); recycler.adapter?.itemCount == 1 }
        assertEquals("联系商务", row(recycler, 0).text(R.id.tv_sure))
    }
}
