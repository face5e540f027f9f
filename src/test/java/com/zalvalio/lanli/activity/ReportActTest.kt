/*
 * Reports a chat partner: openReport logs u1001 in, opens ChatAct on a conversation with t2001 and
 * taps the title's right side to reach ReportAct, then waits for the four causes. One test adds
 * two gallery pictures and reads the stored complaint's fields and image URLs. The other picks a
 * large video and downloads it back to compare bytes, and kept waits until the fake server holds
 * exactly one complaint.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** u1001 reports t2001 from the chat's title. */
class ReportActTest : AppTest() {

    /**
     * Grants camera and storage and adds an external dir before each test, so ReportAct's pickers
     * are not stopped by a permission request.
     */
    @Before
    fun allowCameraAndStorage() {
        resetGalleryGuard()
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun openReport(): ReportAct {
        login("u1001", 1)
        // ChatAct reads this bean from the info extra; its from and to become the complaint's
        // userCode and userCode2.
        val info = ChatInfoBean().apply { from = "u1001"; fromname = "张三"; to = "t2001"; toname = "王研究员" }
        val chat = start(ChatAct::class.java, Bundle().apply { putSerializable("info", info) })
        click(chat.window.decorView, R.id.right_title)
        val report = next(chat) as ReportAct
        waitFor("the causes") { causes(report).adapter?.itemCount == 4 }
        return report
    }

    private fun causes(report: ReportAct) = report.findViewById<RecyclerView>(R.id.recyclerview)!!

    private fun pictures(report: ReportAct) = report.findViewById<RecyclerView>(R.id.pic_recyclerview)!!.adapter!!

    private fun kept(): JsonObject {
        waitRunning("the report at the server") { server.table("complaints").size() == 1 }
        return server.table("complaints")[0].asJsonObject
    }

    @Test
    fun reportWithPicturesIsKeptAndNeedsACause() {
        val report = openReport()
        val root = report.window.decorView
        report.findViewById<EditText>(R.id.ed_complianContent)!!.setText("多次发送骚扰信息")
        click(root, R.id.tv_sure)
        popup("请选择举报原因")
        // Without a cause the report is refused and nothing reaches the server.
        assertEquals(0, server.table("complaints").size())

        assertEquals("欺诈", texts(causes(report))[1])
        click(causes(report).findViewHolderForAdapterPosition(1)!!.itemView)
        // Each pass opens the gallery from lin2 and answers it with a png file written by
        // deviceFile.
        for (name in listOf("a.png", "b.png")) {
            idleFor(700) // the gallery refuses a second open within 600 ms
            click(root, R.id.lin2)
            pickInGallery(deviceFile(name, 200).path, "image/png")
        }
        waitRunning("two pictures") { pictures(report).itemCount == 2 }
        click(root, R.id.tv_sure)

        val c = kept()
        assertEquals(listOf("u1001", "t2001", "2", "多次发送骚扰信息", "1", ""),
            listOf("userCode", "userCode2", "complianCause", "complianContent", "complianType", "complianVideo").map { c[it]?.asString ?: "" })
        val images = c["complianImg"].asString.split(",")
        assertEquals(2, images.size)
        // Each picture is uploaded first, so the complaint holds the server's own URLs,
        // comma-separated.
        assertTrue(images.all { it.startsWith(server.url()) })
        waitRunning("the screen to close") { report.isFinishing }
    }

    @Test
    fun reportWithAVideoUploadsItInSlices() {
        val report = openReport()
        val root = report.window.decorView
        click(causes(report).findViewHolderForAdapterPosition(0)!!.itemView)
        report.findViewById<EditText>(R.id.ed_complianContent)!!.setText("发送不良视频")
        val video = deviceFile("r.mp4", 2_200_000)
        click(root, R.id.lin3)
        pickInGallery(video.path, "video/mp4", 8000)
        waitRunning("the uploaded video") { pictures(report).itemCount == 1 }
        click(root, R.id.tv_sure)

        val url = kept()["complianVideo"].asString
        // The video is 2,200,000 bytes; the file the stored URL serves must match it byte for
        // byte, so the slices were joined whole and in order.
        assertTrue(video.readBytes().contentEquals(OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()))
    }
}
