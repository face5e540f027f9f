/*
 * Exercises the dynamic application form on a tall screen so that every row is laid out. It covers
 * a new leave request with a picked picture, a refused empty form, lookups that fill several rows
 * at once, an edited request sent again, and the templates screen. Rows are reached by adapter
 * position after waiting for them to be bound. Popups, dialogs and child screens are driven
 * through the shared AppTest helpers. Saved forms are checked in the server's workflows table,
 * whose billPostData is a list of key and value pairs turned into a map.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.widget.WheelView
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

// A tall screen, so that whole forms are laid out.
@Config(qualifiers = "h1600dp")
class FormSubmitActTest : AppTest() {

    private fun row(act: Activity, i: Int): View {
        val list = act.requireViewById<RecyclerView>(R.id.recyclerview)
        // Polls with 50 ms of clock per try until position i has a bound holder, since rows not
        // laid out yet give null.
        waitFor("row $i") { idleFor(50); list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * The tips view holds what a row displays, whether a chosen value, a date or typed text.
     */
    private fun shown(act: Activity, i: Int) = row(act, i).requireViewById<TextView>(R.id.tips).text.toString()

    /** Taps a select cell and picks entry [i] of the SelectPopup it opens. */
    private fun choose(cell: View, i: Int) {
        val popup = opens(R.id.recyclerview) { click(cell) }
        val items = popup.requireViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the choices") { items.findViewHolderForAdapterPosition(i) != null }
        click(items.findViewHolderForAdapterPosition(i)!!.itemView)
        click(popup, R.id.tv_sure)
    }

    private fun type(act: Activity, i: Int, text: String) {
        val field = row(act, i).requireViewById<EditText>(R.id.tips)
        field.requestFocus()
        field.setText(text)
    }

    private fun <T : View> find(view: View, cls: Class<T>): T = all(view).filterIsInstance(cls).first()

    /**
     * Walks depth first with the parent before its children, so find returns the first matching
     * view in layout order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

    /**
     * Confirms the open date dialog as it stands by pressing its first button labelled 确定.
     */
    private fun confirmDate() = click(all(dialog()).filterIsInstance<Button>().first { it.text == "确定" })

    /** Turns a wheel to the item at index, as a fling that comes to rest there. */
    private fun spin(wheel: WheelView, index: Int) {
        // The offset is index times the height of the first item, so index 1 with 48 px items
        // scrolls to y 48; this assumes all items have the same height.
        wheel.scrollTo(0, index * (wheel.getChildAt(0) as ViewGroup).getChildAt(0).height)
        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idleFor(200)
    }

    /** Returns the result the child screen set to the screen that started it. */
    private fun returnResult(child: Activity, parent: Activity) {
        // Robolectric does not deliver results by itself: receiveResult looks up the request made
        // with the child's intent and passes the child's code and data to the parent.
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idleFor(100)
    }

    /**
     * associate keeps the last value when a key repeats.
     */
    private fun fields(record: com.google.gson.JsonElement) =
        record.asJsonArray.associate { it.asJsonObject.get("key").asString to it.asJsonObject.get("value").asString }

    private fun newForm(cateCode: String, cateName: String): Activity {
        login("t2001", 2)
        val form = start(FormSubmitAct::class.java, Bundle().apply {
            putString("cateCode", cateCode)
            putString("cateName", cateName)
        })
        // Waits until the first field row is bound, so callers can use the form at once.
        row(form, 0)
        return form
    }

    @Test
    fun aNewLeaveApplicationWithAPictureIsSavedAndListed() {
        login("t2001", 2)
        val approvals = start(ApproveAct::class.java)
        click(approvals.requireViewById(R.id.tv_sure))
        val apply = next(approvals)
        val categories = apply.requireViewById<RecyclerView>(R.id.recyclerview)
        // Waiting for position 2 makes sure all three categories are bound before their texts are
        // read.
        waitFor("the categories") { categories.findViewHolderForAdapterPosition(2) != null }
        assertEquals(listOf("请假申请", "物资申领", "费用报销"), texts(categories))
        click(categories.findViewHolderForAdapterPosition(0)!!.itemView)
        val form = next(apply)
        assertEquals(listOf("请假类型", "开始日期", "结束日期", "请假事由", "附件图片"),
            (0..4).map { row(form, it).requireViewById<TextView>(R.id.tv_title).text.toString() })

        // Entry 1 of the type popup is 病假.
        choose(row(form, 0), 1)
        assertEquals("病假", shown(form, 0))
        click(row(form, 1))
        confirmDate()
        click(row(form, 2))
        confirmDate()
        // Only the shape of the date is checked, since the test does not fix which date the dialog
        // confirms.
        assertTrue(shown(form, 2).matches(Regex("\\d{4}-\\d{2}-\\d{2} .*")))
        type(form, 3, "发烧就医")

        // The picture: PictureSelector opens its gallery, which finds no media here (an empty
        // camera roll); the picked file is handed to the screen's callback as the gallery does.
        shadowOf(form.application).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val pics = row(form, 4).requireViewById<RecyclerView>(R.id.pic_recyclerview)
        resetGalleryGuard() // PictureSelector ignores a tap soon after another as a double tap.
        click(pics.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById(R.id.img))
        val gallery = next(form)
        assertEquals(PictureSelectorSupporterActivity::class.java, gallery.javaClass)
        assertTrue(texts(gallery).contains("CameraRoll"))
        val picked = File(form.cacheDir, "note.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.create().apply { path = picked.absolutePath }))
        // The picture grid grows from one item to two once the picked file has been uploaded.
        waitFor("the upload") { idleFor(50); pics.adapter?.itemCount == 2 }

        click(form.requireViewById(R.id.tv_sure))
        waitFor("the save") { idleFor(50); form.isFinishing }
        val saved = server.table("workflows").last().asJsonObject
        assertEquals("cate01", saved.get("cateCode").asString)
        val values = fields(saved.get("billPostData"))
        assertEquals("发烧就医", values["reason"])
        // The URL part is escaped so its dots and slashes match literally. The file name must be
        // word characters followed by .png, for example files/ab12.png.
        assertTrue(values["pics"]!!.matches(Regex(Regex.escape(server.url() + "files/") + "\\w+\\.png")))

        val list = start(ApproveAct::class.java).requireViewById<RecyclerView>(R.id.recyclerview)
        // The list must reach four items with its first row bound; the new request is expected in
        // that first row.
        waitFor("the new approval") { idleFor(100); list.adapter?.itemCount == 4 && list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("您提交的请假申请", "待审批"), texts(list.findViewHolderForAdapterPosition(0)!!.itemView).take(2))
    }

    @Test
    fun aRequiredFieldLeftEmptyIsRefused() {
        val form = newForm("cate01", "请假申请")
        val before = server.table("workflows").size()
        click(form.requireViewById(R.id.tv_sure))
        popup("请填写请假类型")
        // Half a second of clock lets any delayed save or close show up before the form is checked
        // as still open.
        idleFor(500)
        assertFalse(form.isFinishing)
        assertEquals(before, server.table("workflows").size())
    }

    @Test
    fun lookupsDepartmentsAreaAndAGroupFillTheForm() {
        val form = newForm("cate02", "物资申领")
        choose(row(form, 0), 0)
        assertEquals("小鼠急性毒性试验", shown(form, 0))
        // Choosing the project also fills row 2 with the project's number, XM2024001.
        assertEquals("XM2024001", shown(form, 2))

        val depts = opens(R.id.wheelview1) { click(row(form, 3)) }
        // Index 1 of the first wheel is 动物实验部, which is saved as the code D0102.
        spin(depts.requireViewById(R.id.wheelview1), 1)
        click(depts, R.id.lin_right)
        assertEquals("动物实验部", shown(form, 3))

        click(row(form, 4))
        idleFor(150)
        val places = find(dialog(), ListView::class.java)
        // Each click on the first entry goes one level down, province then city then district.
        // This gives 北京市-北京市-东城区 and the code 110101.
        repeat(3) { places.performItemClick(null, 0, 0); idleFor(50) }
        assertEquals("北京市-北京市-东城区", shown(form, 4))

        click(row(form, 5))
        val group = next(form)
        type(group, 0, "一次性手套")
        type(group, 1, "20")
        choose(row(group, 2), 2)
        assertEquals("肿瘤模型药效评价", shown(group, 2))
        click(group.requireViewById(R.id.tv_sure))
        // The group screen's result is handed back by hand before its summary 已填写 can show.
        returnResult(group, form)
        assertEquals("已填写", shown(form, 5))

        click(form.requireViewById(R.id.tv_sure))
        waitFor("the save") { idleFor(50); form.isFinishing }
        val values = fields(server.table("workflows").last().asJsonObject.get("billPostData"))
        assertEquals(listOf("proj001", "D0102", "110101"), listOf(values["projCode"], values["dept"], values["area"]))
        // The goods value is itself a JSON text of key and value pairs, so it is parsed and mapped
        // again.
        val goods = fields(JsonParser.parseString(values["goods"]))
        assertEquals(listOf("一次性手套", "20", "肿瘤模型药效评价"), listOf(goods["goodsName"], goods["goodsNum"], goods["projTitle"]))
    }

    @Test
    fun anEditedApplicationOpensFilledAndIsResubmitted() {
        login("t2002", 2)
        val approvals = start(ApproveAct::class.java)
        val list = approvals.requireViewById<RecyclerView>(R.id.recyclerview)
        // The first approval for t2002 is the seeded request flow01, whose edit is checked below.
        waitFor("the approval") { idleFor(100); list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val detail = next(approvals)
        // The button bar (the picture grids in the form use the same id).
        val buttons = (detail as ApproveInfoAct).viewBinding.maxrecyclerview
        waitFor("the buttons") { idleFor(50); buttons.findViewHolderForAdapterPosition(1) != null }
        assertEquals(listOf("修改", "传阅"), texts(buttons))
        click(buttons.findViewHolderForAdapterPosition(0)!!.itemView)
        val form = next(detail)
        // The form opens with the saved values already in rows 0 to 3.
        assertEquals(listOf("病假", "2024-06-12", "2024-06-13", "身体不适，需就医"), (0..3).map { shown(form, it) })
        val pics = row(form, 4).requireViewById<RecyclerView>(R.id.pic_recyclerview)
        assertEquals(2, pics.adapter!!.itemCount)

        type(form, 3, "复诊延期一天")
        click(form.requireViewById(R.id.tv_sure))
        waitFor("the resubmission") { idleFor(50); form.isFinishing }
        val values = fields(server.find("workflows", "flowCode", "flow01").get("billPostData"))
        assertEquals("复诊延期一天", values["reason"])
        // Only the existing picture is sent back, as its full server URL.
        assertEquals(server.url() + "files/receipt.png", values["pics"])

        // The approvals screen is still open, and the detail of its first row now shows the new
        // reason.
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertTrue(texts(next(approvals)).contains("复诊延期一天"))
    }

    @Test
    fun theTemplatesScreenOpensFromApplyAndReturns() {
        login("t2001", 2)
        val apply = start(ApplyAct::class.java)
        click(apply.requireViewById(R.id.tv_sure))
        val templates = next(apply)
        assertEquals(TemplateAct::class.java, templates.javaClass)
        assertTrue(texts(templates).contains("模 板"))
        click(templates.requireViewById(R.id.tv_sure))
        assertTrue(templates.isFinishing)
    }
}
