/*
 * Holds helpers shared by other tests, plus the chat tests. The helpers answer PictureSelector's
 * gallery by calling its result listener directly and clear its static double-tap guard. They also
 * write sized files into the cache, poll while the main looper runs, and open a chat as u1001 once
 * the app's socket connects. Before each test, ChatActTest opens a second OkHttp WebSocket as
 * t2001 and collects every frame it receives, so nextFrame can read back each message the app
 * sends, in order. One test covers history and text in both directions; the other covers picture,
 * voice, file and video messages.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.pk.im.R
import com.pk.im.adapter.MessageAdapter
import com.pk.im.component.AudioPlayer
import com.pk.im.entity.ChatInfoBean
import com.pk.im.http.HttpUtil
import com.pk.im.socket.WebSocketManager
import com.zalvalio.lanli.AppTest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/** What the user picks in the gallery that PictureSelector opened. */
fun pickInGallery(path: String, mime: String, durationMs: Long = 0) {
    // The gallery must have been started as PictureSelector's supporter activity. Taking it from
    // the started queue consumes it, so later checks see only newer starts.
    assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    // The picked item uses the same path for path and realPath, a fixed 24 by 24 size, and the
    // given duration, which is zero unless a caller passes one.
    val media = LocalMedia().apply { this.path = path; realPath = path; mimeType = mime; width = 24; height = 24; duration = durationMs }
    // Calling the listener held in the selector config delivers the list as the selection result.
    SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
}

/** PictureSelector's double-tap guard is static: a time from an earlier test would block the gallery. */
fun resetGalleryGuard() {
    // Sets the static field by reflection to a very old time, so the next open counts as far from
    // any earlier one. Halving Long.MIN_VALUE keeps "now minus it" at about now plus 2^62, inside
    // the Long range.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
}

/** A file of the given size in the app's cache, as the device holds it. */
fun deviceFile(name: String, size: Int) =
    File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(ByteArray(size) { (it % 251).toByte() }) }

/** waitFor with the main looper's clock running on, for the app's postDelayed steps. */
fun AppTest.waitRunning(what: String, condition: () -> Boolean) = waitFor(what, 30000) { idleFor(50); condition() }

/** u1001 logs in (the IM client rebuilt as the login screens do), the main screen opens the socket, and
 * the chat with t2001 opens as a conversation row opens it. */
fun AppTest.openChat(): ChatAct {
    // Login comes before MainAct starts, so the main screen opens its socket for u1001.
    login("u1001", 1)
    HttpUtil.clear()
    start(MainAct::class.java)
    // ChatAct is started only once the shared WebSocketManager reports a connection.
    waitFor("the app's socket") { WebSocketManager.getInstance().isConnect }
    // The bean carries both parties' codes, names and photo URLs on the test server, and is passed
    // as the serializable "info" extra.
    val info = ChatInfoBean().apply {
        from = "u1001"; fromname = "张三"; fromphoto = AppTest.server.url() + "files/u1.png"
        to = "t2001"; toname = "王研究员"; tophoto = AppTest.server.url() + "files/t1.png"
    }
    return start(ChatAct::class.java, Bundle().apply { putSerializable("info", info) })
}

/**
 * Uses the chat library's R, since the message list lives in that module's layout.
 */
fun messages(chat: Activity): RecyclerView = chat.findViewById(R.id.message_recyclerview)!!

/** Chatting with t2001 as u1001, the peer being a second socket on the server stand-in. */
class ChatActTest : AppTest() {

    /**
     * A thread-safe list, because OkHttp calls onMessage on its own thread while the test thread
     * reads the list.
     */
    private val received = CopyOnWriteArrayList<JsonObject>()
    private var peer: WebSocket? = null

    @Before
    fun connectPeer() {
        resetGalleryGuard()
        // Set from the listener's thread and polled by waitFor, so the test starts only after the
        // peer's handshake completes.
        var open = false
        peer = OkHttpClient().newWebSocket(Request.Builder().url(server.wsUrl("t2001")).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                open = true
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                // Empty frames are skipped; every other frame is parsed as a JSON object and
                // appended in arrival order.
                if (text.isNotEmpty()) received.add(JsonParser.parseString(text).asJsonObject)
            }
        })
        waitFor("the peer's socket") { open }
    }

    @After
    fun closePeer() {
        // 1000 is the WebSocket normal-closure code; the peer is closed after each test.
        peer?.close(1000, null)
    }

    private fun adapter(chat: Activity) = messages(chat).adapter as MessageAdapter

    /** The frame the peer got after the given count, once it comes. */
    private fun nextFrame(count: Int): JsonObject {
        // count is zero-based: nextFrame(0) waits for the first frame and returns it.
        waitRunning("frame ${count + 1} at the peer") { received.size > count }
        return received[count]
    }

    /**
     * Searches depth first and returns the first TextView whose text equals the argument, or null
     * if none does.
     */
    private fun view(root: View, text: String): View? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { view(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps an action of the input bar's "more" panel. */
    private fun more(chat: Activity, action: String) {
        val panel = chat.findViewById<View>(R.id.more_groups)!!
        // The more button is tapped only when the panel is not shown, so a panel left open by an
        // earlier action is used as it is.
        if (!panel.isShown) click(chat.findViewById<View>(R.id.more_btn)!!)
        // The click goes to the label's parent view rather than to the label itself.
        click(view(panel, action)!!.parent as View)
    }

    @Test
    fun historyLoadsAndTextsGoBothWays() {
        val chat = openChat()
        // Two history messages must load before the test sends anything.
        waitFor("the history") { messages(chat).adapter?.itemCount == 2 }
        assertTrue(texts(messages(chat)).containsAll(listOf("王老师您好，急毒试验进展如何？", "您好，给药已完成，正在观察期，预计7月初出报告。")))

        val input = chat.findViewById<EditText>(R.id.chat_message_input)!!
        val send = chat.findViewById<View>(R.id.send_btn)!!
        // Whitespace-only input hides the send button; the click on it must send nothing, so the
        // first frame the peer gets is the real message.
        input.setText("   ")
        assertEquals(View.GONE, send.visibility)
        click(send)
        input.setText("报告出来请告诉我")
        click(send)
        // The frame at the peer carries from, to, type and message. The adapter gains a third item
        // marked as sent, the input is cleared, and the server's messages table stores the text.
        val frame = nextFrame(0)
        assertEquals(listOf("u1001", "t2001", "text", "报告出来请告诉我"),
            listOf(frame["from"].asString, frame["to"].asString, frame["type"].asString, frame["text"].asJsonObject["message"].asString))
        assertEquals(3, adapter(chat).itemCount)
        assertTrue(adapter(chat).getItem(2).messageSender)
        assertEquals("", input.text.toString())
        assertTrue(server.table("messages").any { it.toString().contains("报告出来请告诉我") })

        // The peer's frame reaches the app through the server and becomes item 3, not marked as
        // sent. received stays at one because the peer gets no copy back.
        peer!!.send("""{"from":"t2001","to":"u1001","name":"王研究员","type":"text","date":"1800000000","text":{"message":"好的，出来第一时间发您"}}""")
        waitFor("the peer's message") { adapter(chat).itemCount == 4 }
        assertTrue(texts(messages(chat)).contains("好的，出来第一时间发您"))
        assertEquals(false, adapter(chat).getItem(3).messageSender)
        assertEquals(1, received.size)
    }

    @Test
    fun pictureVoiceFileAndVideoAreSentAsTheirTypes() {
        val chat = openChat()
        waitFor("the history") { messages(chat).adapter?.itemCount == 2 }
        // RECORD_AUDIO is granted before the voice button is held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

        more(chat, "图片")
        pickInGallery(deviceFile("p.png", 300).path, "image/png")
        val image = nextFrame(0)
        assertEquals("image", image["type"].asString)
        assertTrue(image["text"].asJsonObject["img"].asString.startsWith(server.url()))

        click(chat.findViewById<View>(R.id.voice_input_switch)!!)
        val voice = chat.findViewById<View>(R.id.chat_voice_input)!!
        // Down starts recording, and writing 800 bytes to the recorder's path supplies the audio.
        // Sleeping 1.2 s of real time before the up event keeps voiceSeconds at 1 or more.
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        File(AudioPlayer.getInstance().path).writeBytes(ByteArray(800)) // what the microphone recorded
        Thread.sleep(1200)
        voice.dispatchTouchEvent(MotionEvent.obtain(0, 1200, MotionEvent.ACTION_UP, 10f, 10f, 0))
        val audio = nextFrame(1)
        assertEquals("audio", audio["type"].asString)
        assertTrue(audio["text"].asJsonObject["voiceSeconds"].asInt >= 1)
        click(chat.findViewById<View>(R.id.voice_input_switch)!!)

        more(chat, "文件")
        // The file action starts an activity for result; the test answers it with the URI of a
        // 2000-byte file, and the frame must carry that file name.
        val request = shadowOf(chat).nextStartedActivityForResult.intent
        shadowOf(chat).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(deviceFile("方案.pdf", 2000))))
        val sent = nextFrame(2)
        assertEquals("file", sent["type"].asString)
        assertEquals("方案.pdf", sent["text"].asJsonObject["fileName"].asString)

        val video = deviceFile("v.mp4", 2_500_000)
        // A frame is registered for the video path, so the shadow MediaMetadataRetriever can
        // return a thumbnail for it.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888))
        // Gives the looper 700 ms so this gallery open comes more than 600 ms after the image
        // pick's open.
        idleFor(700) // the gallery refuses a second open within 600 ms
        more(chat, "视频")
        pickInGallery(video.path, "video/mp4", 5000)
        val clip = nextFrame(3)["text"].asJsonObject
        assertEquals("5", clip["videoSeconds"].asString)
        val url = clip["videoUrl"].asString
        // Downloads the uploaded video from the frame's URL and compares it with the 2.5 MB local
        // file.
        assertTrue(video.readBytes().contentEquals(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()))

        waitFor("the four messages") { adapter(chat).itemCount == 6 }
        // Items 2 to 5 are the image, audio, file and video in send order, and each must have the
        // view type listed.
        assertEquals(listOf(2, 3, 5, 4), (2..5).map { adapter(chat).getItemViewType(it) })
    }
}
