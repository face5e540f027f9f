/*
 * Opens proj001's detail screen through detail() and tests one tab per case by locating its
 * fragment's view. detail() logs in, starts ProjectInfoAct at a given position and waits until the
 * team avatar row holds one child. The image and PDF tests go through grantStorage, which steps
 * through the app's own prompt, runtime permissions, a redirect to all-files settings and a second
 * tap once access is allowed. The other cases follow intents out of the screen to the video
 * player, chat, a web page and a view intent.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.util.Utils
import com.github.barteksc.pdfviewer.PDFView
import com.pk.im.entity.ChatInfoBean
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.ProjectDataFragment
import com.zalvalio.lanli.fragment.ProjectDetailFragment
import com.zalvalio.lanli.fragment.ProjectPdfFragment
import com.zalvalio.lanli.fragment.ProjectVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.net.URL

class ProjectInfoActTest : AppTest() {

    /**
     * Read through the getter on each use, so it is always the running test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** proj001's detail, opened as a project row opens it, for a logged-in user of role 1. */
    private fun detail(user: String, pos: Int = 0): ProjectInfoAct {
        // Every caller logs in with role 1, including the leader t2001 in the chat test.
        login(user, 1)
        // pos picks the starting tab: the tests use 0 for progress steps, 1 for data images, 2 for
        // cameras and 3 for PDFs.
        val act = start(ProjectInfoAct::class.java, Bundle().apply { putString("projCode", "proj001"); putInt("pos", pos) })
        // The team (chat peer and avatars) comes in last; the screen asks for the detail 500 ms after
        // the identity is read, so the clock runs on while waiting.
        waitFor("the detail") { idleFor(100); act.findViewById<LinearLayout>(R.id.lin_img)!!.childCount == 1 }
        assertTrue(texts(act).containsAll(listOf("小鼠急性毒性试验", "2024-03-01-2024-08-31", "评价化合物A单次给药后小鼠的急性毒性反应")))
        return act
    }

    private fun page(act: ProjectInfoAct, cls: Class<*>): View =
        act.supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

    private fun row(list: RecyclerView, i: Int): View {
        // Rows are bound after layout, so this waits until the holder at position i exists before
        // returning its view.
        waitFor("row $i") { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Taps, answers the app's storage prompt and the system dialog, grants the all-files access the app
     * then sends the user to, and taps again.
     */
    private fun grantStorage(from: android.app.Activity, tap: () -> Unit) {
        // Registers an external directory, so storage paths resolve under Robolectric.
        ShadowEnvironment.addExternalDir("emulated")
        // Sets this package's all-files app-op. MODE_ERRORED makes the first tap end at the
        // prompt, and MODE_ALLOWED lets the second tap through.
        fun allFiles(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, mode)
        allFiles(AppOpsManager.MODE_ERRORED)
        val prompt = opens(R.id.tv_save, tap)
        // Runtime permissions are granted only after the prompt is open, so the prompt still
        // appears.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(prompt, R.id.tv_save)
        // Polls the started intents until the settings screen for all-files access has been
        // requested.
        waitFor("all-files access") { shadowOf(from).nextStartedActivity?.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION }
        allFiles(AppOpsManager.MODE_ALLOWED)
        tap()
    }

    @Test
    fun aProjectShowsItsDetailAndProgressSteps() {
        val act = detail("u1001")
        val steps = page(act, ProjectDetailFragment::class.java)
        waitFor("the steps") { texts(steps).contains("报告撰写") }
        // Texts in layout order: each stage number and title, a date where one is shown, then its
        // step names.
        assertEquals(
            listOf("1", "试验准备", "2024-03-05", "动物接收与检疫", "试验方案确认", "2", "给药与观察",
                "单次灌胃给药", "临床观察", "3", "报告撰写", "数据统计与报告"), texts(steps))
    }

    @Test
    fun dataImagesShowAndOneSavesToStorageAfterThePermissionPrompt() {
        val act = detail("u1001", 1)
        val data = page(act, ProjectDataFragment::class.java)
        val image = data.findViewById<ImageView>(R.id.image2)!!
        waitFor("the images") { image.drawable != null }
        click(image)
        val intent = shadowOf(act).nextStartedActivity
        // The preview receives the image URL relative to HttpUtils.BASE_URL.
        assertEquals(HttpUtils.BASE_URL + "kb2.png", intent.getStringExtra("url"))
        val preview = startFrom(intent) as PreViewAct1
        waitFor("the picture") { preview.findViewById<ImageView>(R.id.photo_view)!!.drawable != null }

        grantStorage(preview) { click(preview.findViewById(R.id.lin_right)!!) }
        popup("图片保存成功")
        // Success means at least one non-empty .jpg now sits in the app's save directory.
        assertTrue(File(Utils.getLocalFileSavePath()).listFiles()!!.any { it.name.endsWith(".jpg") && it.length() > 0 })
    }

    @Test
    fun aCameraOpensInThePlayerWithItsStream() {
        val act = detail("u1001", 2)
        val list = page(act, ProjectVideoFragment::class.java).findViewById<RecyclerView>(R.id.recyclerview_video)!!
        assertEquals(listOf("1号动物房监控"), texts(row(list, 0)))
        // Exactly one camera is listed.
        assertEquals(1, list.adapter!!.itemCount)
        click(row(list, 0))
        val player = startFrom(shadowOf(act).nextStartedActivity) as MyVideoPlayerAct
        val video = player.findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!
        assertEquals(HttpUtils.BASE_URL + "files/cam1.mp4", video.url)
        // The player must already be playing once the activity is set up.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, video.currentState)
    }

    @Test
    fun aPdfOpensInTheViewAndDownloadsToStorageAfterThePermissionPrompt() {
        // Pages decode natively, which the JVM can't: the view's decoding task is left unrun.
        ShadowPausedAsyncTask.overrideExecutor { }
        val act = detail("u1001", 3)
        val pdfs = page(act, ProjectPdfFragment::class.java)
        val plans = pdfs.findViewById<RecyclerView>(R.id.recyclerview1)!!
        assertTrue(texts(row(plans, 0)).contains("proj001-plan.pdf"))
        assertTrue(texts(row(pdfs.findViewById(R.id.recyclerview2)!!, 0)).contains("proj001-stage-report.pdf"))
        // The served bytes are fetched directly, so both the cached copy and the downloaded file
        // can be compared with them.
        val served = URL(HttpUtils.BASE_URL + "files/proj001-plan.pdf").readBytes()

        click(row(plans, 0).findViewById(R.id.cardView_look)!!)
        val viewer = startFrom(shadowOf(act).nextStartedActivity) as PdfPreviewAct
        val pdfView = viewer.findViewById<PDFView>(R.id.pdfView)!!
        waitFor("the view to get the file") { !pdfView.isRecycled }
        // The viewer must have stored the PDF in its cache directory byte for byte.
        assertTrue(viewer.cacheDir.listFiles()!!.any { it.name.endsWith(".pdf") && it.readBytes().contentEquals(served) })

        // Reads from the inside out: grantStorage runs the permission flow around the download
        // tap, opens() catches the dialog the final tap brings up, and that dialog's tv_sure
        // confirms it.
        click(opens(R.id.tv_sure) { grantStorage(act) { click(row(plans, 0).findViewById(R.id.cardView_download)!!) } }, R.id.tv_sure)
        popup("下载完成")
        assertTrue(File(Utils.getLocalFileSavePath(), "proj001-plan.pdf").readBytes().contentEquals(served))
    }

    @Test
    fun chatGoesToTheLeaderAndIsHiddenFromTheLeader() {
        val act = detail("u1001")
        click(act.findViewById(R.id.tv_chat)!!)
        val intent = next(act).intent
        val info = intent.getSerializableExtra("info") as ChatInfoBean
        // The chat goes from the user to the project leader t2001, carrying the leader's display
        // name.
        assertEquals(listOf("u1001", "t2001", "王研究员"), listOf(info.from, info.to, info.toname))

        // Opened as the leader, the same project must hide the chat button.
        val leaders = detail("t2001")
        waitFor("the chat button hidden") { leaders.findViewById<View>(R.id.tv_chat)!!.visibility == View.GONE }
    }

    @Test
    fun customerServiceOpensItsPageAndHandsWeixinLinksOn() {
        val act = detail("u1001")
        click(act.findViewById(R.id.tv_kf)!!)
        val web = next(act) as PayWebViewAct
        val view = web.findViewById<WebView>(R.id.x5webview)!!
        // The customer-service page loads a fixed URL in the screen's web view.
        assertEquals("https://work.weixin.qq.com/kfid/YOUR_KF_ID", shadowOf(view).lastLoadedUrl)
        assertTrue(texts(web).contains("客服"))

        // For the app-scheme link, shouldOverrideUrlLoading must return true; the page then hands
        // the link to an ACTION_VIEW intent and finishes itself.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "weixin://dl/business/?t=kf"))
        val wechat = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, wechat.action)
        assertEquals(Uri.parse("weixin://dl/business/?t=kf"), wechat.data)
        assertTrue(web.isFinishing)
    }
}
