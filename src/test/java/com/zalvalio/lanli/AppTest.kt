package com.zalvalio.lanli

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import cn.alvarel.k12_vision.http.HttpUtils
import com.pk.im.http.HttpUtil
import com.pk.im.socket.WebSocketManager
import com.zalvalio.lanli.database.AppDatabase
import com.zalvalio.lanli.entity.IdentityEntity
import com.zalvalio.lanli.entity.LeadEntity
import com.zalvalio.lanli.repositories.DataRepository
import com.zalvalio.lanli.util.NetworkUtil
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerImpl
import server.StandInServer
import java.time.Duration

/**
 * Runs the app in Robolectric against the server stand-in: one stand-in per sandbox, started before
 * the app's HTTP client reads the "lanli.server" setting, and put back to its seed before each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        val server: StandInServer by lazy {
            StandInServer.start(0).also { System.setProperty("lanli.server", it.url()) }
        }
    }

    @Before
    fun resetApp() {
        server.reset()
        // Each test has a fresh app and files dir: drop the database and repository of the last one,
        for (c in listOf(AppDatabase::class.java, DataRepository::class.java)) {
            c.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        }
        // and the run's count of overlay-permission prompts.
        NetworkUtil.PermissionSystemstate = 0
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Closes the screens a test opened, so none stays subscribed to EventBus for the next test. */
    @After
    fun closeScreens() {
        started.reversed().forEach { runCatching { it.pause() }; runCatching { it.stop() }; runCatching { it.destroy() } }
        WebSocketManager.getInstance().disconnect()
    }

    /** Runs the main looper, background work included, until the condition holds. */
    fun waitFor(what: String = "condition", timeoutMs: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Lets the main looper's clock run on, e.g. over a postDelayed. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Logs a user in as the login screens do, and stores the role the main screens would store. */
    fun login(userCode: String, role: Int = 0) {
        HttpUtils.TOKEN = server.tokenFor(userCode)
        HttpUtil.clear()
        if (role != 0) storeRole(role)
    }

    /** Stores consent and a role as GuideAct and the main screens do. */
    fun storeRole(role: Int) {
        val repository = MyApplication.instance.dataRepository
        Thread {
            repository.insertLead(LeadEntity().apply { state = 1 })
            repository.insertIdentity(IdentityEntity().apply { state = role })
        }.apply { start(); join() }
    }

    fun <T : Activity> start(cls: Class<T>, extras: Bundle? = null): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
        if (extras != null) intent.putExtras(extras)
        return Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()
    }

    /** The activity the given one started last, created and shown; fails if it started none. */
    fun next(from: Activity, what: String = "a started activity"): Activity {
        var intent: Intent? = null
        waitFor(what) { intent = shadowOf(from).nextStartedActivity; intent != null }
        return startFrom(intent!!)
    }

    fun startFrom(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).also { started.add(it) }.setup().get()
    }

    /** The windows of the popups on screen (BasePopupWindow is a PopupWindow), the newest last. */
    fun popups(): List<View> {
        val wm = RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return (Shadow.extract(wm) as ShadowWindowManagerImpl).views
            .filter { (it.layoutParams as WindowManager.LayoutParams).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL }
    }

    /**
     * Runs the action and waits for the popup it opens that holds the view with the given id, so
     * that a popup shown before it or by another answer meanwhile (a ToastPopup) is not taken.
     */
    fun opens(id: Int, action: () -> Unit): View {
        val before = popups()
        action()
        return popupWhere("a popup with view $id") { it !in before && it.findViewById<View>(id) != null }
    }

    /** Waits for a popup on screen that shows the given text, e.g. a ToastPopup's message. */
    fun popup(text: String): View = popupWhere("a popup saying $text") { text in texts(it) }

    /** Waits for the newest popup on screen that the condition holds for. */
    private fun popupWhere(what: String, holds: (View) -> Boolean): View {
        var found: View? = null
        waitFor(what) { found = popups().lastOrNull(holds); found != null }
        return found!!
    }

    fun dialog(): View = ShadowDialog.getLatestDialog()!!.window!!.decorView

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(root: View, id: Int) = click(root.findViewById<View>(id)!!)

    /** Types a search and sends it with the field's own keyboard action, which comes with no key event. */
    fun send(field: EditText, text: String) {
        idleFor(1000)
        field.setText(text)
        field.onEditorAction(field.imeOptions and EditorInfo.IME_MASK_ACTION)
    }

    /** Every text shown under a view, in layout order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
