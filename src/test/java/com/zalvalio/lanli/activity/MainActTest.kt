/*
 * Runs the two main shells, MainAct and MainScientistAct, under Robolectric against the test
 * server's socket. Each test registers an EventBus subscriber that collects every SocketEvent
 * text. Shells are started through shell(), which records their controllers so closeSocket can
 * destroy them and disconnect the shared WebSocketManager singleton. The tab tests click the
 * bottom bar and read back the visible fragment, then wait for the socket to connect as the
 * logged-in user and for the stored role. The pop-up tests inject chat frames from a separate
 * OkHttp socket and follow them to FloatingNotificationService intents and its overlay window.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.pk.mylibrary.widget.BottomBar
import com.pk.im.event.SocketEvent
import com.pk.im.socket.WebSocketManager
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.MainTabFragment
import com.zalvalio.lanli.fragment.MessageFragment
import com.zalvalio.lanli.fragment.MineFragment
import com.zalvalio.lanli.fragment.ProjectNewFragment
import com.zalvalio.lanli.fragment.WorkstandFragment
import com.zalvalio.lanli.service.FloatingNotificationService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The main shells (tabs, socket, role; Bugly's init on start) and the incoming-message pop-up. */
class MainActTest : AppTest() {

    /** Text frames the app's socket has received (posted on the EventBus as the socket does). */
    private val received = mutableListOf<String>()
    private val counter = object {
        @Subscribe
        fun on(event: SocketEvent) {
            synchronized(received) { received.add(event.message) }
        }
    }

    @Before
    fun freshSocket() {
        // Each test starts from a disconnected shared socket, so connected() reflects only the
        // connection this test's shell makes.
        WebSocketManager.getInstance().disconnect()
        EventBus.getDefault().register(counter)
    }

    /**
     * Controllers of every shell started in this test, torn down in closeSocket.
     */
    private val shells = mutableListOf<ActivityController<out Activity>>()

    /** Starts a main shell; it is destroyed after the test, so its socket loop ends with it. */
    private fun shell(cls: Class<out Activity>, pos: Int = 0): Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls).putExtra("pos", pos)
        // setup() runs create, start, resume and makes the activity visible, so the tab bar and
        // its fragments exist when this returns.
        return Robolectric.buildActivity(cls, intent).setup().also { shells.add(it) }.get()
    }

    @After
    fun closeSocket() {
        EventBus.getDefault().unregister(counter)
        // Shells go through pause, stop and destroy in lifecycle order. Destroying them ends their
        // socket loops, and the final disconnect closes any connection still open.
        shells.forEach { it.pause().stop().destroy() }
        WebSocketManager.getInstance().disconnect()
    }

    private fun shownTab(main: Activity) =
        (main as FragmentActivity).supportFragmentManager.fragments.single { it.id == R.id.fl_container && !it.isHidden }

    /**
     * Counts only when the singleton is open and its From is this user, so a guest's or another
     * user's connection does not pass.
     */
    private fun connected(userCode: String) = WebSocketManager.getInstance().isConnect() && WebSocketManager.From == userCode

    private fun storedRole(): Int? {
        var state: Int? = null
        // The identity is loaded on a worker thread that is joined before returning, so the read
        // stays off the main looper. A missing identity gives null.
        Thread { state = MyApplication.instance.dataRepository.loadIdentity()?.state }.apply { start(); join() }
        return state
    }

    /** Switches through the four tabs; answers the fragment class each one shows. */
    private fun switchTabs(main: Activity, titles: List<String>): List<Class<*>> {
        val bar = main.findViewById<BottomBar>(R.id.bottomBar)!!
        assertEquals(titles, texts(bar))
        // Tabs are clicked from index 3 down to 0 and the list is reversed, so the answer is in
        // tab order: clicks 3, 2, 1, 0 give [tab0, tab1, tab2, tab3]. The last click also leaves
        // the first tab shown.
        return (3 downTo 0).map { click(bar.getChildAt(it)); shownTab(main).javaClass }.reversed()
    }

    @Test
    fun userShellStartsWithBuglySwitchesTabsConnectsAndStoresRole1() {
        login("u1001")
        val main = shell(MainAct::class.java)
        assertEquals(
            listOf(MainTabFragment::class.java, ProjectNewFragment::class.java, MessageFragment::class.java, MineFragment::class.java),
            switchTabs(main, listOf("首页", "项目", "消息", "我的"))
        )
        waitFor("the socket of u1001") { connected("u1001") }
        waitFor("role 1 stored") { storedRole() == 1 }
    }

    @Test
    fun technicianShellSwitchesTabsConnectsAndStoresRole2() {
        login("t2001")
        // Started with pos 3, the technician shell must already show MineFragment before any tab
        // is clicked.
        val main = shell(MainScientistAct::class.java, 3)
        assertEquals(MineFragment::class.java, shownTab(main).javaClass)
        assertEquals(
            listOf(MainTabFragment::class.java, WorkstandFragment::class.java, MessageFragment::class.java, MineFragment::class.java),
            switchTabs(main, listOf("首页", "工作台", "消息", "我的"))
        )
        waitFor("the socket of t2001") { connected("t2001") }
        waitFor("role 2 stored") { storedRole() == 2 }
    }

    @Test
    fun aGuestIsNotConnected() {
        // No login here, so the shell runs as a guest: it still stores role 1 but must never open
        // the socket.
        shell(MainAct::class.java)
        waitFor("role 1 stored") { storedRole() == 1 }
        assertFalse(WebSocketManager.getInstance().isConnect())
    }

    /** Sends a chat text to a user through the stand-in's socket, as another user's app does. */
    private fun chat(from: String, name: String, to: String, text: String) {
        val open = CountDownLatch(1)
        // The peer opens its own socket at the server's URL for the sender and waits up to five
        // seconds for the handshake. It fails the test if the handshake does not arrive in time.
        val peer = OkHttpClient().newWebSocket(Request.Builder().url(server.wsUrl(from)).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) = open.countDown()
        })
        assertTrue(open.await(5, TimeUnit.SECONDS))
        // The receiving app carries to as the intent's mycode, from as code, name as name and
        // text.message as message, as the pop-up tests assert.
        peer.send("""{"from":"$from","to":"$to","name":"$name","photo":"","type":"text","date":"1718000000","text":{"message":"$text"}}""")
        // 1000 is the WebSocket normal-closure code.
        peer.close(1000, null)
    }

    /** The overlay a started FloatingNotificationService shows, as texts. */
    private fun overlay(intent: Intent): List<String> {
        // create() followed by startCommand(0, 1) runs the service as one start request would. The
        // overlay it adds is the last view the shadow window manager holds.
        Robolectric.buildService(FloatingNotificationService::class.java, intent).create().startCommand(0, 1)
        val wm = MyApplication.instance.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return texts((Shadow.extract(wm) as ShadowWindowManagerImpl).views.last())
    }

    /** The pop-up service started for the given user (main shells of earlier tests may still listen). */
    private fun popUpFor(main: Activity, userCode: String): Intent {
        var service: Intent? = null
        waitFor("the pop-up service") {
            // Drains every started service recorded so far and keeps the last one whose mycode is
            // this user. Intents for other users are consumed and ignored.
            generateSequence { shadowOf(main.application).nextStartedService }.forEach {
                if (it.getStringExtra("mycode") == userCode) service = it
            }
            service != null
        }
        assertEquals(FloatingNotificationService::class.java.name, service!!.component!!.className)
        return service!!
    }

    /**
     * Open popups whose texts carry the overlay-permission wording, used to check the prompt is
     * shown only once.
     */
    private fun overlayPrompts() = popups().filter { texts(it).any { "悬浮框权限" in it } }

    @Test
    fun theHomeTabAsksOnceForTheOverlayPermissionWhichAChatMessagePopUpNeeds() {
        // Overlay drawing is denied at first, so starting the home shell must bring up the
        // permission prompt.
        ShadowSettings.setCanDrawOverlays(false)
        login("u1001")
        lateinit var main: Activity
        // main is assigned inside the block that opens() watches, hence lateinit.
        val prompt = opens(R.id.tv_sure) { main = shell(MainAct::class.java) }
        assertEquals(listOf("禁止", "允许"), listOf(R.id.tv_cancel, R.id.tv_sure).map { prompt.requireViewById<TextView>(it).text.toString() })
        waitFor("the socket of u1001") { connected("u1001") }
        chat("t2001", "王研究员", "u1001", "第一条")
        waitFor("the first message") { synchronized(received) { received.isNotEmpty() } }
        // Gives the main looper time to handle the delivered frame. While permission is denied, no
        // pop-up service may be started for u1001.
        idleFor(100)
        assertTrue(generateSequence { shadowOf(main.application).nextStartedService }.none { it.getStringExtra("mycode") == "u1001" })

        // Accepting must send the user to the system overlay settings for this package. A second
        // shell started afterwards must not show the prompt again.
        click(prompt, R.id.tv_sure)
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:" + main.packageName, settings.dataString)
        shell(MainScientistAct::class.java)
        idleFor(100)
        assertEquals(emptyList<View>(), overlayPrompts())

        // With permission granted, the next chat message starts the service with the sender's
        // code, and its overlay shows the sender's name and the text.
        ShadowSettings.setCanDrawOverlays(true)
        chat("t2001", "王研究员", "u1001", "您好，方案已更新")
        val service = popUpFor(main, "u1001")
        assertEquals("t2001", service.getStringExtra("code"))
        assertEquals(listOf("王研究员", "您好，方案已更新"), overlay(service))
    }

    @Test
    fun aChatMessagePopsUpOnTheTechnicianShellWhichDoesNotAskWithThePermission() {
        // Permission is already granted, and the technician shell must show no overlay prompt at
        // all.
        ShadowSettings.setCanDrawOverlays(true)
        login("t2001")
        val main = shell(MainScientistAct::class.java)
        waitFor("the socket of t2001") { connected("t2001") }
        assertEquals(emptyList<View>(), overlayPrompts())
        chat("u1001", "张三", "t2001", "请问进度如何")
        val service = popUpFor(main, "t2001")
        assertEquals("请问进度如何", service.getStringExtra("message"))
        assertEquals("张三", service.getStringExtra("name"))
    }
}
