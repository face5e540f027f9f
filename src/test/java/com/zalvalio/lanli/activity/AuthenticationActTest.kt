/*
 * Walks a user through the identity application. The user picks two ID photos from the gallery and
 * uploads them, then fills in name, number and phone, picks an area in two list dialogs, adds a
 * street address and submits. The test checks the server's vipApplies record and the success and
 * status screens. After setting the record's applyStatus to "3" on the server, it checks the info
 * screen and the mine fragment's badge. A second test checks that a form without photos shows a
 * prompt and creates no record.
 */
package com.zalvalio.lanli.activity

import android.view.View
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.fragment.mine
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.URL

class AuthenticationActTest : AppTest() {

    /**
     * Reads u1002's application record; it is null until one is submitted.
     */
    private fun application() = server.find("vipApplies", "userCode", "u1002")

    @Test
    fun anApplicationIsKeptUnderReviewAndOnceVerifiedShowsItsDataAndTheBadge() {
        login("u1002", 1)
        grantCameraAndStorage()
        val apply = start(AuthenticationAct::class.java)
        val front = deviceFile("front.png", 2048)
        // The gallery guard is reset before each pick, so the second open soon after the first is
        // not refused.
        resetGalleryGuard()
        click(apply.viewBinding.frame1)
        pickInGallery(front.path, "image/png")
        waitFor("the front uploaded") { apply.idCardFrontPhoto.isNotEmpty() }
        resetGalleryGuard()
        click(apply.viewBinding.frame2)
        pickInGallery(deviceFile("back.png", 1024).path, "image/png")
        waitFor("the back uploaded") { apply.idCardBackPhoto.isNotEmpty() }

        apply.viewBinding.edRealName.setText("李四")
        apply.viewBinding.edIdCardNumber.setText("110101199002020022")
        apply.viewBinding.edUserMobile.setText("13800000002")
        click(apply.viewBinding.linAddress)
        idleFor(100)
        // Item 1 in the first dialog and item 0 in the second yield the address text and the
        // areaCode 310100 checked below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertEquals("上海市 上海市", apply.viewBinding.tvAddress.text.toString())
        apply.viewBinding.edAddressInfo.setText("浦东新区1号")
        click(apply.viewBinding.tvSure)

        val success = next(apply) as ApplySuccessAct
        assertEquals("1", application()["applyStatus"].asString)
        assertEquals("310100", application()["areaCode"].asString)
        // The front photo is fetched back from its stored URL and compared byte for byte with the
        // 2048-byte file that was picked.
        assertArrayEquals(front.readBytes(), URL(application()["idCardFrontPhoto"].asString).readBytes())
        click(success.viewBinding.tvLook)
        val status = next(success) as AuthenticationStatusAct
        waitFor("the status") { status.viewBinding.tvStatus.text.toString() == "审核中" }
        // The ID number is shown masked: its first three and last three digits stay visible.
        assertEquals(listOf("李四", "110*********022"), listOf(status.viewBinding.tvUserName, status.viewBinding.tvIdCardNumber).map { it.text.toString() })

        application().addProperty("applyStatus", "3") // the stand-in's operator verifies it
        val info = start(AuthenticationInfoAct::class.java)
        waitFor("the verified data") { info.viewBinding.tvUserName.text.toString() == "李四" }
        assertEquals("上海市 上海市浦东新区1号", info.viewBinding.tvAreaCode.text.toString())
        val mine = mine()
        waitFor("the real-name badge") { mine.binding.linRealName.visibility == View.VISIBLE }
    }

    @Test
    fun anApplicationWithoutIdPhotosIsNotSent() {
        login("u1002", 1)
        val apply = start(AuthenticationAct::class.java)
        apply.viewBinding.edRealName.setText("李四")
        click(apply.viewBinding.tvSure)
        popup("请上传身份证")
        assertNull(application())
    }
}
