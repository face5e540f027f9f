/*
 * Checks the points screen after a sign-in today. The history must hold exactly two rows, the
 * sign-in first, with title and amount read from each. The total 25 is the sum of the two listed
 * amounts, 5 + 20.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.row
import com.zalvalio.lanli.fragment.text
import org.junit.Assert.assertEquals
import org.junit.Test

class MyPointsActTest : AppTest() {

    @Test
    fun showsThePointsAndTheirHistoryWithTodaysSignIn() {
        login("u1001", 1)
        signInToday()
        val points = start(MyPointsAct::class.java)
        val recycler = points.viewBinding.recyclerview
        waitFor("the history") { recycler.adapter?.itemCount == 2 }
        assertEquals("25", points.viewBinding.tvIntegral.text.toString())
        assertEquals(listOf(listOf("每日签到", "5"), listOf("注册奖励", "20")),
            listOf(0, 1).map { listOf(row(recycler, it).text(R.id.tv_title), row(recycler, it).text(R.id.tv_price)) })
    }
}
