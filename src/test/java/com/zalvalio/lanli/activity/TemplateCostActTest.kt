/*
 * Adds and edits fees through TemplateCostAct, reached from the cost page of a customer screen
 * built for c1001. select opens a row's choice popup and picks a title, and chooseFile answers the
 * system file chooser with a content Uri whose bytes the shadow resolver serves. pickPicture adds
 * an image, and the saved fee is then read from the fake server. The cost list is checked again
 * after the customer screen is paused and resumed, and the third test opens the fee screen
 * directly to check that type and amount are required.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.CostFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayInputStream
import java.net.URL

class TemplateCostActTest : AppTest() {

    private val screens = mutableListOf<ActivityController<CustomerManagementAct>>()

    /** CustomerManagementAct with its controller, to take it through the user's return to it. */
    private fun customerScreen() =
        Robolectric.buildActivity(CustomerManagementAct::class.java, customerIntent("c1001")).setup().also { screens.add(it) }

    @After
    fun closeCustomerScreens() = screens.forEach { it.pause().stop().destroy() }

    /** Picks the row with the given title in the SelectPopup that a row of the screen opens. */
    private fun select(fee: TemplateCostAct, row: Int, title: String) {
        val popup = opens(R.id.recyclerview) { click(fee.viewBinding.root, row) }
        val list = popup.requireViewById<RecyclerView>(R.id.recyclerview)
        waitFor("the choices") { (list.adapter?.itemCount ?: 0) > 0 }
        // rows lists the tv_title texts in adapter order; a missing title gives index -1, no view
        // holder, and a failure at the !! operator.
        click(list.findViewHolderForAdapterPosition(rows(list, R.id.tv_title).indexOf(title))!!.itemView)
        click(popup, R.id.tv_sure)
    }

    /**
     * Answers the system file chooser that 上传附件 starts, as the system does: with a content Uri of
     * the document the user picked, whose bytes the content resolver serves.
     */
    private fun chooseFile(fee: TemplateCostAct, name: String, bytes: ByteArray) {
        click(fee.viewBinding.tvTitle)
        val started = shadowOf(fee).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
        val uri = Uri.parse("content://com.android.externalstorage.documents/document/$name")
        // Registered before the result is delivered, so the bytes are there whenever the screen
        // opens the Uri.
        shadowOf(fee.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        shadowOf(fee).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun addsAFeeWithAFileAndAnImageAndTheCostListShowsIt() {
        login("t2001", 2)
        grantCameraAndStorage()
        val controller = customerScreen()
        // Page 2 of the customer screen holds the CostFragment, whose list starts with the one
        // seeded fee.
        val cost = controller.get().page<CostFragment>(2)
        waitForRows(cost.binding.recyclerview, R.id.tv_title, listOf("急性毒性试验费（首付款）"))
        click(cost.binding.tvSure)
        val fee = next(controller.get()) as TemplateCostAct

        select(fee, R.id.lin_project_type, "大鼠长期毒性试验")
        select(fee, R.id.lin_type, "材料费")
        assertEquals(listOf("大鼠长期毒性试验", "材料费"), listOf(fee.viewBinding.tvProjectType, fee.viewBinding.tvType).map { it.text.toString() })
        fee.viewBinding.edFeeDes.setText("试剂采购")
        fee.viewBinding.edFeeMoney.setText("1200")
        fee.viewBinding.edRemarks.setText("第二批")

        val document = "%PDF-1.4 invoice".toByteArray()
        chooseFile(fee, "invoice.pdf", document)
        // fileUrl is filled once the upload answers; the bytes it serves must equal the chosen
        // document.
        waitFor("the file uploaded") { fee.fileUrl.isNotEmpty() }
        assertArrayEquals(document, URL(fee.fileUrl).readBytes())

        // Position 0 of the picture list starts picking; the uploaded image appears at position 1.
        val photo = pickPicture(fee.viewBinding.picRecyclerview.findViewHolderForAdapterPosition(0)!!.itemView, "receipt.png")
        waitFor("the image uploaded and shown") { idleFor(50); fee.viewBinding.picRecyclerview.findViewHolderForAdapterPosition(1) != null }

        click(fee.viewBinding.tvSure)
        waitFor("the fee saved") { fee.isFinishing }
        val saved = server.table("fees").map { it.asJsonObject }.single { it["feeDes"].asString == "试剂采购" }
        assertEquals(listOf("c1001", "proj002", "2", "1200", "第二批", "invoice.pdf"),
            listOf("conCode", "projCode", "feeType", "feeMoney", "remarks", "fileName").map { saved[it].asString })
        // The saved fileUrl serves the picked image's bytes, not the document's.
        assertArrayEquals(photo.readBytes(), URL(saved["fileUrl"].asString).readBytes())

        // Pausing and resuming the customer screen makes the cost list load again, with the new
        // fee first.
        controller.pause().resume()
        waitForRows(cost.binding.recyclerview, R.id.tv_title, listOf("试剂采购", "急性毒性试验费（首付款）"))
    }

    @Test
    fun editsAFeeFromItsRow() {
        login("t2001", 2)
        val controller = customerScreen()
        val cost = controller.get().page<CostFragment>(2)
        waitForRows(cost.binding.recyclerview, R.id.tv_title, listOf("急性毒性试验费（首付款）"))
        click(cost.binding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView, R.id.lin)
        val fee = next(controller.get()) as TemplateCostAct
        // The fee's details load after the screen opens, so the wait is on the type text.
        waitFor("the fee type") { fee.viewBinding.tvType.text.toString() == "实验费" }
        assertEquals(listOf("小鼠急性毒性试验", "30000"), listOf(fee.viewBinding.tvProjectType, fee.viewBinding.edFeeMoney).map { it.text.toString() })

        fee.viewBinding.edFeeDes.setText("急性毒性试验费（尾款）")
        fee.viewBinding.edFeeMoney.setText("20000")
        click(fee.viewBinding.tvSure)
        waitFor("the fee saved") { fee.isFinishing }
        val saved = server.find("fees", "feeCode", "fee01")
        // The edit updates fee01 in place and keeps its project.
        assertEquals(listOf("急性毒性试验费（尾款）", "20000", "proj001"), listOf("feeDes", "feeMoney", "projCode").map { saved[it].asString })

        controller.pause().resume()
        waitForRows(cost.binding.recyclerview, R.id.tv_title, listOf("急性毒性试验费（尾款）"))
    }

    @Test
    fun refusesAFeeWithoutTypeOrAmount() {
        login("t2001", 2)
        val fee = start(TemplateCostAct::class.java, Bundle().apply { putString("userCode", ""); putString("conCode", "c1001") })
        select(fee, R.id.lin_project_type, "小鼠急性毒性试验")
        fee.viewBinding.edFeeDes.setText("试剂采购")
        fee.viewBinding.edRemarks.setText("第二批")
        click(fee.viewBinding.tvSure)
        popup("请选择类型")

        select(fee, R.id.lin_type, "材料费")
        click(fee.viewBinding.tvSure)
        popup("请输入金额")
        idleFor(500)
        // The fees table still holds one fee, so neither refused save reached the server.
        assertEquals(1, server.table("fees").size())
        assertFalse(fee.isFinishing)
    }
}
