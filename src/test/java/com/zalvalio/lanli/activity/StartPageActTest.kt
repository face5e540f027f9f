/*
 * Follows the app's start: after the start page's delay a consent dialog shows. Agreeing leads
 * through the four-page guide to the role screen and then the main screen, the dialog's links open
 * the agreement texts, and declining closes the page. routed reads which screen a later launch
 * starts, which depends on a stored role and a login.
 */
package com.zalvalio.lanli.activity

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class StartPageActTest : AppTest() {

    @Test
    fun firstLaunchGoesThroughConsentGuideAndRoleToTheMainScreen() {
        val start = start(StartPageAct::class.java)
        // idleFor(2100) lets the start page's delay pass so the dialog with tv_save appears;
        // tapping tv_save agrees.
        click(opens(R.id.tv_save) { idleFor(2100) }, R.id.tv_save)
        val guide = next(start) as GuideAct
        val banner = guide.viewBinding.bannerGuideForeground
        assertEquals(4, banner.itemCount)
        assertEquals(View.GONE, guide.viewBinding.btnGuideEnter.visibility)
        banner.currentItem = 3
        idleFor(1000)
        // The enter button is hidden on the first page and shown once the guide reaches its last
        // page, index 3 of 4.
        assertEquals(View.VISIBLE, guide.viewBinding.btnGuideEnter.visibility)
        click(guide.viewBinding.btnGuideEnter)
        val role = next(guide)
        assertTrue(role is ChangeIdentityAct)
        var consent = 0
        // The stored state is loaded on a separate thread that is joined at once, so it is read
        // off the main thread before the check.
        Thread { consent = MyApplication.instance.dataRepository.load()!!.state }.apply { start(); join() }
        assertEquals(1, consent)
        click(role.window.decorView, R.id.img_user)
        val main = next(role)
        assertEquals(MainAct::class.java, main.javaClass)
    }

    @Test
    fun theConsentLinksShowTheServersTextsAndDecliningCloses() {
        val start = start(StartPageAct::class.java)
        val consent = opens(R.id.tv_count) { idleFor(2100) }
        val text = consent.findViewById<TextView>(R.id.tv_count)!!
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        // zip pairs the spans in order with the text each agreement must show.
        for ((link, shown) in links.zip(listOf("我们重视您的隐私", "欢迎使用本应用"))) {
            link.onClick(text)
            val web = next(start, "the agreement")
            assertTrue(texts(web).any { it.contains(shown) })
        }
        click(consent, R.id.tv_cancel)
        assertTrue(start.isFinishing)
    }

    /** Launches the app and answers the screen the start page routes to. */
    private fun routed(): String? {
        val start = start(StartPageAct::class.java)
        idleFor(2100)
        var intent: Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is kept from the poll
        // that finds it.
        waitFor("the routing") { intent = shadowOf(start).nextStartedActivity; intent != null }
        return intent!!.component!!.className
    }

    @Test
    fun aLaterLaunchOpensTheStoredRolesMainScreenOnlyWithAToken() {
        storeRole(1)
        // A stored role without a token still routes to role choice.
        assertEquals(ChangeIdentityAct::class.java.name, routed())
        login("u1001", 1)
        assertEquals(MainAct::class.java.name, routed())
        login("t2001", 2)
        assertEquals(MainScientistAct::class.java.name, routed())
    }
}
