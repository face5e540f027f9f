package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertTrue
import org.junit.Test

/** The system messages screen, which no button opens, started by its intent. */
class SystemMessageActTest : AppTest() {

    @Test
    fun opensWithItsTitleAndGoesBack() {
        val screen = start(SystemMessageAct::class.java)
        assertTrue(texts(screen).contains("系统消息"))
        click(screen.window.decorView, R.id.lin_left)
        assertTrue(screen.isFinishing)
    }
}
