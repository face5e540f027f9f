/*
 * Opens the approval detail screen for flow01 as t2003 and checks both reading and rejecting. The
 * first test appends a nested goods group to the server's form data. It then walks from the form's
 * image row to the picture preview, and from the group row through two levels of array screens,
 * each with its own picture. The second test rejects through the button bar's confirm popup, then
 * waits for the server record and for the first progress step's title colour to change. The detail
 * helper passes flowCode, flowCate and userType extras and waits until the progress list has rows.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.pk.im.act.PreViewAct
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

// A tall screen, so that the whole form is laid out.
@Config(qualifiers = "h1600dp")
class ApproveInfoActTest : AppTest() {

    private fun detail(userCode: String, flowCode: String, userType: String): Activity {
        login(userCode, 2)
        val act = start(ApproveInfoAct::class.java, Bundle().apply {
            putString("flowCode", flowCode)
            putString("flowCate", "请假申请")
            putString("userType", userType)
        })
        // An absent adapter counts as zero rows, so the wait ends only once the progress list has
        // at least one row.
        waitFor("the detail") { act.requireViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount ?: 0 > 0 }
        return act
    }

    /**
     * findViewHolderForAdapterPosition returns only laid-out rows, so row waits until position i
     * is bound before returning its item view.
     */
    private fun row(recycler: RecyclerView, i: Int): View {
        waitFor("row $i") { recycler.findViewHolderForAdapterPosition(i) != null }
        return recycler.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun theDetailShowsTheFormItsGroupsImagesAndProgress() {
        // flow01 also carries a group of goods, with a group of its own inside.
        val photo = server.url() + "files/receipt.png"
        // The inner group's value is itself JSON text. JsonPrimitive(box) embeds it as an escaped
        // string inside the goods value, which in turn is a string, so each level holds its
        // children as text to be parsed again.
        val box = """[{"key":"boxNum","type":"number","title":"箱数","value":"2","text":"2"},""" +
            """{"key":"boxPic","type":"imageSingle","title":"包装照片","value":"$photo","text":""}]"""
        val goods = JsonObject().apply {
            addProperty("key", "goods"); addProperty("type", "array"); addProperty("title", "物资明细"); addProperty("text", "已填写")
            addProperty("value", """[{"key":"goodsName","type":"text","title":"物资名称","value":"手套","text":"手套"},""" +
                """{"key":"box","type":"array","title":"包装","value":${JsonPrimitive(box)},"text":"已填写"}]""")
        }
        // The group is added to flow01's billPostData before the screen loads, so it appears as an
        // extra row at the end of the form.
        server.find("workflows", "flowCode", "flow01").getAsJsonArray("billPostData").add(goods)

        val act = detail("t2003", "flow01", "check")
        assertTrue(texts(act).containsAll(listOf("请假申请", "赵技术员", "请假类型", "病假", "开始日期", "2024-06-12",
            "请假事由", "身体不适，需就医", "附件图片", "物资明细", "查看")))
        val steps = act.requireViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(listOf("1", "主管审批", "钱主管"), texts(row(steps, 0)))
        assertEquals(listOf("2", "负责人审批", "王研究员"), texts(row(steps, 1)))

        val form = act.requireViewById<RecyclerView>(R.id.recyclerview_billPost)
        // Form row 4 is the image field; tapping its only picture must start the preview with
        // exactly that one URL.
        val pics = row(form, 4).requireViewById<RecyclerView>(R.id.maxrecyclerview)
        click(row(pics, 0).requireViewById(R.id.img))
        val preview = next(act) as PreViewAct
        assertEquals(listOf(photo), preview.intent.getStringArrayListExtra("preview_pic"))
        // The preview's counter is read after 400 ms of looper time, when a single picture shows
        // as "1/1".
        idleFor(400)
        assertEquals("1/1", preview.requireViewById<TextView>(com.pk.im.R.id.tv_num).text.toString())

        // Form row 5 is the goods group; its screen lists the group's own fields, including the
        // nested packaging group.
        click(row(form, 5))
        val group = next(act)
        assertTrue(texts(group).containsAll(listOf("物资明细", "物资名称", "手套", "包装", "查看")))
        // Row 1 of the group screen is the nested group, which must open another
        // ApproveInfoArrayAct.
        click(row(group.requireViewById(R.id.recyclerview_billPost), 1))
        val inner = next(group)
        assertEquals(ApproveInfoArrayAct::class.java, inner.javaClass)
        assertTrue(texts(inner).containsAll(listOf("包装", "箱数", "2", "包装照片")))
        // Row 1 of the inner screen is the image field holding the photo URL placed in box.
        val innerPics = row(inner.requireViewById(R.id.recyclerview_billPost), 1).requireViewById<RecyclerView>(R.id.maxrecyclerview)
        click(row(innerPics, 0).requireViewById(R.id.img))
        val innerPreview = next(inner)
        idleFor(400)
        assertEquals("1/1", innerPreview.requireViewById<TextView>(com.pk.im.R.id.tv_num).text.toString())
    }

    @Test
    fun theApproverRejectsInTheDetailAndItShowsTheNewState() {
        val act = detail("t2003", "flow01", "check")
        val steps = act.requireViewById<RecyclerView>(R.id.recyclerview)
        // A lambda re-reads the first step's title colour: #999999 before rejecting and #333333
        // once the screen reloads.
        val title = { row(steps, 0).requireViewById<TextView>(R.id.tv_title).currentTextColor }
        assertEquals(Color.parseColor("#999999"), title())
        // The button bar (the picture grids in the form use the same id).
        val buttons = (act as ApproveInfoAct).viewBinding.maxrecyclerview
        // Waiting for button row 2 ensures all three buttons are bound before their texts are
        // read.
        row(buttons, 2)
        assertEquals(listOf("同意", "驳回", "传阅"), texts(buttons))
        // Button 1 opens a confirm popup, and opens returns it once its tv_des view exists.
        val confirm = opens(R.id.tv_des) { click(row(buttons, 1)) }
        assertEquals("确认驳回该申请吗？", confirm.requireViewById<TextView>(R.id.tv_des).text.toString())
        click(confirm, R.id.tv_sure)
        // The test waits for the flow record's detailStatus to become "3" after the confirm is
        // tapped.
        waitFor("the rejection") { server.find("workflows", "flowCode", "flow01").get("detailStatus").asString == "3" }
        waitFor("the progress to show it") { idleFor(100); title() == Color.parseColor("#333333") }
    }
}
