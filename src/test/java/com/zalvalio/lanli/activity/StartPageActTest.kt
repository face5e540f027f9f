package com.zalvalio.lanli.activity

import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartPageActTest : AppTest() {

    @Test
    fun firstLaunchGoesThroughConsentGuideAndRoleToTheMainScreen() {
        val start = start(StartPageAct::class.java)
        idleFor(2100)
        click(popup(), R.id.tv_save)
        val guide = next(start) as GuideAct
        click(guide.window.decorView, R.id.btn_guide_enter)
        val role = next(guide)
        assertTrue(role is ChangeIdentityAct)
        click(role.window.decorView, R.id.img_user)
        val main = next(role)
        assertEquals(MainAct::class.java, main.javaClass)
    }
}
