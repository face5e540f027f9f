/*
 * Starts the detail screen with a title extra and checks that its top bar shows exactly that text.
 */
package com.zalvalio.lanli.activity

import android.os.Bundle
import com.zalvalio.lanli.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class DetailActTest : AppTest() {

    @Test
    fun showsTheTitleItIsStartedWith() {
        val detail = start(DetailAct::class.java, Bundle().apply { putString("title", "项目详情") })
        assertEquals("项目详情", detail.viewBinding.top.title.text.toString())
    }
}
