/*
 * Starts MainScientistAct as technician t2001 and taps the scan icon of the home or workbench
 * fragment. scan takes the shell's for-result request, checks that it targets CaptureActivity and
 * starts the scanner from it. It then types the code into the scanner's first EditText, taps its
 * first Button and passes the scanner's result back to the shell. openedUrl expects WebViewAct3
 * and reads the URL its WebView last loaded. The home test goes through the permission prompt and
 * the runtime request before scanning. The workbench test grants the permissions up front; a code
 * from another host opens nothing, while one from its own host opens the page.
 */
package com.zalvalio.lanli.fragment

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yzq.zxinglibrary.android.CaptureActivity
import com.pk.im.socket.WebSocketManager
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.MainScientistAct
import com.zalvalio.lanli.activity.WebViewAct3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Scanning a code from the scan icon of 首页 or 工作台 and opening its page. */
class ScanTest : AppTest() {

    /** The shells started here connect the process-wide chat socket; later tests start without it. */
    @After
    fun closeSocket() = WebSocketManager.getInstance().disconnect()

    /**
     * The camera and both storage permissions, granted up front in the workbench test so that no
     * request is made there.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private inline fun <reified T : Fragment> tab(main: Activity): View =
        (main as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<T>().single().requireView()

    /**
     * Lists a view and all its descendants depth first, with the view itself first.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * The first view of the given type in that depth-first order, or null.
     */
    private inline fun <reified T : View> find(view: View): T? = views(view).filterIsInstance<T>().firstOrNull()

    /** Types a code into the scanner the screen started and hands the scanner's result back to it. */
    private fun scan(main: Activity, code: String) {
        var request: ShadowActivity.IntentForResult? = null
        // nextStartedActivityForResult takes the request off the queue, so it is saved in the same
        // step that checks it.
        waitFor("the scanner") { request = shadowOf(main).nextStartedActivityForResult; request != null }
        assertEquals(CaptureActivity::class.java.name, request!!.intent.component!!.className)
        // Clearing the queue leaves only what the shell starts after the result for next to find.
        shadowOf(main).clearNextStartedActivities()
        val scanner = startFrom(request!!.intent)
        find<EditText>(scanner.window.decorView)!!.setText(code)
        click(find<Button>(scanner.window.decorView)!!)
        // Tapping the button must finish the scanner at once, so its result is already set when it
        // is handed back.
        assertTrue(scanner.isFinishing)
        shadowOf(main).receiveResult(request!!.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
    }

    private fun openedUrl(main: Activity): String {
        val page = next(main, "the scanned page")
        assertTrue(page is WebViewAct3)
        return shadowOf(page.findViewById<WebView>(R.id.webview)!!).lastLoadedUrl
    }

    @Test
    fun homeAsksForTheCameraThenOpensTheScannedPage() {
        login("t2001", 2)
        val main = start(MainScientistAct::class.java)
        click(tab<MainTabFragment>(main), R.id.right_img)
        // The prompt names the app through its own string resource.
        popup("请允许" + main.getString(R.string.app_name) + "使用相机、存储权限")
        var asked: ShadowActivity.PermissionsRequest? = null
        waitFor("the permission request") { asked = shadowOf(main).lastRequestedPermission; asked != null }
        // Any starts queued so far are cleared, and after 100 ms no scanner has been requested, so
        // the scanner waits for the permission result.
        shadowOf(main).clearNextStartedActivities()
        idleFor(100)
        assertNull(shadowOf(main).peekNextStartedActivityForResult())
        shadowOf(main.application).grantPermissions(*asked!!.requestedPermissions)
        // The callback is called directly with an array of zeros, the value of PERMISSION_GRANTED,
        // so every permission reads as granted.
        main.onRequestPermissionsResult(asked!!.requestCode, asked!!.requestedPermissions, IntArray(asked!!.requestedPermissions.size))
        scan(main, "https://h5.example/wx/#/pages/index/projectInfo?id=proj001")
        assertEquals("https://h5.example/wx/#/pages/index/projectInfo?id=proj001", openedUrl(main))
    }

    @Test
    fun theWorkbenchOpensOnlyPagesOfItsOwnHost() {
        login("t2001", 2)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        // The pos extra of 1 opens the shell on the workbench tab.
        val main = start(MainScientistAct::class.java, Bundle().apply { putInt("pos", 1) })
        val workbench = tab<WorkstandFragment>(main)
        click(workbench, R.id.right_img)
        scan(main, "https://elsewhere.example/wx/#/pages/index/projectInfo?id=proj001")
        idleFor(100)
        // A code from another host starts no page.
        assertNull(shadowOf(main).peekNextStartedActivity())

        click(workbench, R.id.right_img)
        scan(main, "https://wx.workbench.example/wx/#/pages/index/medicineInfo?id=gi01")
        assertEquals("https://wx.workbench.example/wx/#/pages/index/medicineInfo?id=gi01", openedUrl(main))
    }
}
