/*
 * Each test seeds three media messages from t2001 into the server's messages table, opens the chat
 * through openChat and waits for five rows. It then taps rows by adapter position: 2 is the
 * picture, 3 the video and 4 the file. Each tap is checked through the screen or popup it leads
 * to: the preview activity, the video player, or the storage prompt followed by the download
 * confirmation. The downloaded file is then compared byte for byte with what the server serves.
 */
package com.pk.im

import android.Manifest
import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pk.im.act.PreViewAct
import com.pk.im.act.VideoPlayerAct
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.activity.ChatAct
import com.zalvalio.lanli.activity.messages
import com.zalvalio.lanli.activity.openChat
import com.zalvalio.lanli.activity.waitRunning
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The picture, video and file that t2001 sent u1001, opened from the chat. */
class ChatMediaTest : AppTest() {

    /** A device with external storage (all-files access is on by default on this stand-in device). */
    @Before
    fun deviceWithStorage() {
        ShadowEnvironment.addExternalDir("sdcard")
    }

    private fun received(type: String, text: String) {
        // text is spliced in unquoted, so each caller passes a JSON object rather than a string.
        val body = """{"from":"t2001","to":"u1001","name":"王研究员","type":"$type","date":"1717222000","text":$text}"""
        server.table("messages").add(JsonObject().apply {
            addProperty("from", "t2001"); addProperty("to", "u1001"); addProperty("createTime", "2024-06-01 14:10:00")
            add("message", JsonParser.parseString(body))
        })
    }

    /** Opens the chat with the three media messages after the two seeded texts. */
    private fun chat(): ChatAct {
        received("image", """{"img":"${server.url()}files/kb1.png"}""")
        received("video", """{"videoUrl":"${server.url()}files/clip.mp4","videoThumbImg":"${server.url()}files/cam.png","videoSeconds":"12"}""")
        received("file", """{"filePath":"${server.url()}files/proj001-plan.pdf","fileName":"试验方案.pdf"}""")
        val chat = openChat()
        // The row count confirms the positions tapped below, 2, 3 and 4, with the media rows in
        // the order they were added.
        waitFor("the history") { messages(chat).adapter?.itemCount == 5 }
        return chat
    }

    private fun tap(chat: ChatAct, position: Int, id: Int) {
        // findViewHolderForAdapterPosition only returns a row that has been laid out, so the list
        // is scrolled and the looper idled for 100 ms first.
        messages(chat).scrollToPosition(position)
        idleFor(100)
        click(messages(chat).findViewHolderForAdapterPosition(position)!!.itemView, id)
    }

    @Test
    fun pictureOpensFullSizeAndVideoInThePlayer() {
        val chat = chat()
        tap(chat, 2, R.id.content_image_iv)
        val preview = next(chat) as PreViewAct
        idleFor(300)
        // The last text in the preview is the page indicator; one picture gives 1/1.
        assertEquals("1/1", texts(preview).last())
        val picture = preview.findViewById<ImageView>(R.id.preview_banner_image)!!
        waitRunning("the picture") { picture.drawable != null }
        assertEquals(View.VISIBLE, preview.findViewById<View>(R.id.banner)!!.visibility)

        tap(chat, 3, R.id.fragment_video)
        val player = (next(chat) as VideoPlayerAct).findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!
        assertEquals("${server.url()}files/clip.mp4", player.url)
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, player.currentState)
    }

    @Test
    fun fileDownloadsAfterThePermissionPrompt() {
        val chat = chat()
        // With storage not yet granted, the first tap on the file row shows a prompt holding
        // tv_save. opens waits for that new popup, so an older popup is not taken.
        val prompt = opens(R.id.tv_save) { tap(chat, 4, R.id.lin_file) }
        assertTrue(texts(prompt).any { it.contains("存储权限") })
        // the user allows storage in the system dialog the prompt leads to
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(prompt, R.id.tv_save)

        // Tapped again after the grant, the same row now asks to confirm the download of the named
        // file.
        tap(chat, 4, R.id.lin_file)
        val ask = popup("确定下载试验方案.pdf文件吗?")
        click(ask, R.id.tv_sure)
        val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "lanli/试验方案.pdf")
        // The expected bytes are fetched straight from the server, so the test keeps no copy of
        // the file.
        val served = OkHttpClient().newCall(Request.Builder().url("${server.url()}files/proj001-plan.pdf").build()).execute().body!!.bytes()
        // The test waits until the sizes match, so the byte comparison below does not read a
        // partly written file.
        waitRunning("the download") { saved.isFile && saved.length() == served.size.toLong() }
        assertTrue(saved.readBytes().contentEquals(served))
    }
}
