/*
 * Covers the home page's content lists and the welfare text page. home stores role 1, starts
 * MainAct and returns the home fragment's view. Each list test clicks a tile, checks which
 * activity opened and waits for its exact titles, then searches or opens a row. Opening a row or a
 * text link ends in WebViewAct2, and page returns its title and loaded HTML as a pair. The welfare
 * test reaches the same page both from the home link and from a row in the mine tab's menu.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.MainTabFragment
import com.zalvalio.lanli.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The CMS lists opened from the home page, and the welfare text page from 首页 and 我的. */
class CmsListTest : AppTest() {

    /**
     * Finds the fragment by type among the attached fragments; single() fails if there is none or
     * more than one of that type.
     */
    private inline fun <reified T : Fragment> tab(main: Activity): View =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    private fun home(): Pair<Activity, View> {
        storeRole(1)
        val main = start(MainAct::class.java)
        return main to tab<MainTabFragment>(main)
    }

    private fun list(act: Activity) = act.findViewById<RecyclerView>(R.id.recyclerview)!!

    private fun titles(act: Activity): List<String> {
        val list = list(act)
        // Reads the title at every adapter position, so all rows must be laid out; a position
        // without a holder throws.
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title)!!.text.toString()
        }
    }

    private fun waitForTitles(act: Activity, vararg expected: String) {
        // The count is compared first, so titles is read only once the adapter has the expected
        // number of rows.
        waitFor("the list ${expected.toList()}") { list(act).adapter?.itemCount == expected.size && titles(act) == expected.toList() }
    }

    /** Opens a row and answers the text page it leads to, once its text is loaded. */
    private fun open(act: Activity, row: Int): Pair<String, String> {
        click(list(act).findViewHolderForAdapterPosition(row)!!.itemView)
        return page(act)
    }

    /** The title and the HTML that the WebViewAct2 started by the given activity shows. */
    private fun page(from: Activity): Pair<String, String> {
        val page = next(from, "the text page")
        assertTrue(page is WebViewAct2)
        // The web view's shadow records the last loadDataWithBaseURL call, which is how the page's
        // HTML is read.
        val web = shadowOf(page.findViewById<WebView>(R.id.webview)!!)
        waitFor("the text") { web.lastLoadDataWithBaseURL != null }
        return page.findViewById<TextView>(R.id.title)!!.text.toString() to web.lastLoadDataWithBaseURL.data
    }

    /** Types a term and presses Enter, as the search field expects. */
    private fun search(act: Activity, term: String) {
        val field = act.findViewById<EditText>(R.id.ed_content)!!
        field.setText(term)
        // The search runs on Enter, so the down and up events are both sent after the text is set.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    @Test
    fun theHeadlineOpensTheHeadlineNoticesAndTheirText() {
        val (main, home) = home()
        val pager = home.findViewById<Banner<*, *>>(R.id.banner_text)!!.viewPager2
        // ViewPager2 keeps its pages in the RecyclerView at child 0; the test waits for the
        // current page's holder and clicks that item.
        waitFor("the headlines") { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) != null }
        click((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView)
        val notices = next(main, "the headline notices")
        assertTrue(notices is HomeNoticeAct)
        waitForTitles(notices, "实验中心6月设备检修通知", "新版项目进度查询上线")
        // Opening row 1 of the headline notices returns the second title paired with its HTML.
        assertEquals("新版项目进度查询上线" to "<p>客户可在项目页查看实时进度与监控。</p>", open(notices, 1))
    }

    @Test
    fun announcementsListTheirCategoryAndOpen() {
        val (main, home) = home()
        click(home, R.id.lin_notice)
        val notices = next(main)
        assertTrue(notices is NoticeAct)
        waitForTitles(notices, "端午节放假安排", "实验室安全培训通知")
        assertEquals("端午节放假安排" to "<p>6月8日至10日放假，共3天。</p>", open(notices, 0))
    }

    @Test
    fun manualNewsAndQaListSearchAndOpen() {
        val (main, home) = home()
        // Each triple holds a home tile, the activity it must open, and a list of two titles
        // followed by a search term that matches only the second title.
        val screens = listOf(
            Triple(R.id.lin_manual, ManualAct::class.java, listOf("如何提交询单", "如何查看项目监控", "监控")),
            Triple(R.id.lin_information, InformationAct::class.java, listOf("行业资讯：新药临床前研究指导原则发布", "行业资讯：实验动物福利标准更新", "福利")),
            Triple(R.id.lin_hostpot, HostpotAct::class.java, listOf("急性毒性试验周期多长？", "如何获取试验报告？", "报告")),
        )
        for ((tile, cls, t) in screens) {
            click(home, tile)
            val act = next(main)
            assertEquals(cls, act.javaClass)
            waitForTitles(act, t[0], t[1])
            search(act, t[2])
            waitForTitles(act, t[1])
            // Opening the single remaining row must lead to a text page with the same title.
            assertEquals(t[1], open(act, 0).first)
            search(act, "没有这样的内容")
            // A term with no match must leave an empty adapter and no child views.
            waitFor("the empty list") { list(act).adapter?.itemCount == 0 }
            assertEquals(0, list(act).childCount)
            // Searching again through send must bring the matching row back.
            send(act.findViewById(R.id.ed_content)!!, t[2])
            waitForTitles(act, t[1])
        }
    }

    @Test
    fun theWelfareTextOpensFromHomeAndFromMine() {
        val (main, home) = home()
        click(home, R.id.tv_real_name)
        val text = "动物报警福利" to "<p>实验动物福利与报警说明：发现动物异常请立即上报。</p>"
        assertEquals(text, page(main))

        // Child 3 of the bottom bar opens the tab holding MineFragment.
        click((main.findViewById<View>(R.id.bottomBar) as ViewGroup).getChildAt(3))
        val menu = tab<MineFragment>(main).findViewById<RecyclerView>(R.id.recyclerview)!!
        waitFor("the 我的 menu") { (menu.adapter?.itemCount ?: 0) > 0 }
        // The menu may reach past the screen, so each position is scrolled into view and idled
        // briefly before its texts are checked; the first row containing the welfare label is
        // clicked.
        val row = (0 until menu.adapter!!.itemCount).firstNotNullOf { i ->
            menu.scrollToPosition(i)
            idleFor(10)
            menu.findViewHolderForAdapterPosition(i)!!.itemView.takeIf { texts(it).contains("动物报警福利") }
        }
        click(row)
        assertEquals(text, page(main))
    }
}
