/*
 * Opens the third bottom-bar tab of each shell and reads its ConversationFragment pages, ordered
 * by msgType. A technician gets two tabs, 工作 and 客户, each listing conversations from the server.
 * Tapping the single customer row opens ChatAct from t2001 to u1001. A user gets the tab strip
 * hidden and only the work list. A guest gets a login prompt whose confirm button starts
 * Login1Act.
 */
package com.zalvalio.lanli.fragment

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.ChatAct
import com.zalvalio.lanli.activity.Login1Act
import com.zalvalio.lanli.activity.MainAct
import com.zalvalio.lanli.activity.MainScientistAct
import com.zalvalio.lanli.activity.waitRunning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The 消息 tab lists the user's conversations from the server and opens a chat. */
class MessageFragmentTest : AppTest() {

    private fun openMessages(main: Activity): List<ConversationFragment> {
        // The third child of the bottom bar is the 消息 tab in both shells.
        click(main.findViewById<ViewGroup>(R.id.bottomBar)!!.getChildAt(2))
        val pages = { (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ConversationFragment>() }
        // Waiting until one page is resumed ensures the pages exist and have their views built
        // before requireView is called on them.
        waitRunning("the conversation pages") { pages().any { it.isResumed } }
        // Sorting by msgType fixes the order, so index 0 is the 工作 page (type 1) and index 1 the
        // 客户 page (type 2), whatever order the fragment manager lists them in.
        return pages().sortedBy { it.msgType }
    }

    /** A view of the 消息 tab (ids such as tablayout recur in the other tabs). */
    private fun <T : View> messageView(main: Activity, id: Int): T =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<MessageFragment>().single().requireView().findViewById(id)!!

    private fun rows(page: ConversationFragment): RecyclerView = page.requireView().findViewById(R.id.recyclerview)!!

    @Test
    fun technicianSeesWorkAndCustomerConversationsAndOpensAChat() {
        login("t2001", 2)
        val main = start(MainScientistAct::class.java)
        val pages = openMessages(main)
        assertEquals(listOf(1, 2), pages.map { it.msgType })
        val tabs = messageView<TabLayout>(main, R.id.tablayout)
        assertEquals(listOf("工作", "客户"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitRunning("the 工作 list") { rows(pages[0]).adapter!!.itemCount > 0 }
        assertTrue(texts(rows(pages[0])).contains("赵技术员"))
        // The customer list is waited on only after its tab has been selected.
        click(tabs.getTabAt(1)!!.view)
        val customers = rows(pages[1])
        waitRunning("the 客户 list") { customers.adapter!!.itemCount > 0 }
        assertEquals(1, customers.adapter!!.itemCount)
        assertTrue(texts(customers).contains("张三"))

        // The tap targets lin_info within the row rather than the row itself.
        click(customers.findViewHolderForAdapterPosition(0)!!.itemView, R.id.lin_info)
        val chat = next(main) as ChatAct
        val info = chat.intent.getSerializableExtra("info") as ChatInfoBean
        // The chat's sender and receiver are read from the serialized ChatInfoBean that the intent
        // carries under info.
        assertEquals("t2001" to "u1001", info.from to info.to)
        assertTrue(texts(chat).contains("张三"))
    }

    @Test
    fun userSeesOnlyWorkConversations() {
        login("u1001", 1)
        val main = start(MainAct::class.java)
        val pages = openMessages(main)
        // With role 1 the tab strip is GONE, so only the first page is used.
        assertEquals(View.GONE, messageView<View>(main, R.id.tablayout).visibility)
        waitRunning("the list") { rows(pages[0]).adapter!!.itemCount > 0 }
        assertTrue(texts(rows(pages[0])).contains("王研究员"))
    }

    @Test
    fun guestIsAskedToLogIn() {
        storeRole(1)
        val main = start(MainAct::class.java)
        openMessages(main)
        // A guest gets the login prompt on opening the tab, and its confirm button must start
        // Login1Act.
        val prompt = popup("您还未登录，请先登录")
        click(prompt, R.id.tv_sure)
        assertEquals(Login1Act::class.java, next(main).javaClass)
    }
}
