package com.zalvalio.lanli.activity

import android.Manifest
import android.content.Intent
import android.view.View
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.CostFragment
import com.zalvalio.lanli.fragment.CustomerProjectFragment
import com.zalvalio.lanli.fragment.InformationFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** What a CustomerAct row starts for the customer. */
fun customerIntent(conCode: String): Intent = Intent(RuntimeEnvironment.getApplication(), CustomerManagementAct::class.java)
    .putExtra("conCode", conCode).putExtra("cusCode", "cus01").putExtra("updateDate", "2024-05-20 10:00:00")

fun AppTest.customer(conCode: String) = startFrom(customerIntent(conCode)) as CustomerManagementAct

/** The page of the given tab, after the user has selected the tab. */
inline fun <reified F> CustomerManagementAct.page(tab: Int = 0): F {
    viewBinding.tablayout.getTabAt(tab)!!.select()
    return supportFragmentManager.fragments.filterIsInstance<F>().single()
}

/** The camera and storage permissions that the photo pickers ask for. */
fun grantCameraAndStorage() = shadowOf(RuntimeEnvironment.getApplication())
    .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Taps a view that opens PictureSelector's gallery and picks a picture there: the gallery of an
 * empty media store hands the chosen LocalMedia to the listener that the screen gave forResult.
 * The library's static double-tap guard is cleared first, since an earlier test may have set it.
 */
fun AppTest.pickPicture(opener: View, name: String): File {
    resetGalleryGuard()
    click(opener)
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(name.toByteArray()) }
    pickInGallery(file.path, "image/png")
    return file
}

class CustomerManagementActTest : AppTest() {

    private fun record() = server.find("customers", "conCode", "c1001")

    @Test
    fun showsTheProfileAndSavesAnEditWithANewPhotoThenReloadsIt() {
        login("t2001", 2)
        grantCameraAndStorage()
        val act = customer("c1001")
        val fragment = act.page<InformationFragment>()
        val info = fragment.binding
        waitFor("the profile") { info.tvCusName.text.toString() == "华东生物科技有限公司" }
        assertEquals(listOf("张三", "采购经理", "13800000001", "女", "最近登录：2024-05-20 10:00:00"),
            listOf(info.edConName, info.edConJob, info.edConTel1, info.tvSex, info.tvDate).map { it.text.toString() })

        info.edConJob.setText("总经理")
        val sex = opens(R.id.lin_nan) { click(info.linSex) }
        click(sex, R.id.lin_nan)
        click(sex, R.id.tv_sure)
        assertEquals("男", info.tvSex.text.toString())

        val oldPhoto = fragment.conPhoto
        val photo = pickPicture(info.linHead, "contact.png")
        waitFor("the photo uploaded") { fragment.conPhoto != oldPhoto }
        click(info.tvSure)
        waitFor("the profile saved") { record()["conJob"].asString == "总经理" }
        assertEquals("0", record()["conSex"].asString)
        assertArrayEquals(photo.readBytes(), URL(record()["conPhoto"].asString).readBytes())
        // Only the reload that UpdateEvent starts sets the sex icon from the saved record.
        waitFor("the reload") { shadowOf(info.imgSex.drawable).createdFromResId == R.drawable.ic_nan }
    }

    @Test
    fun aCustomerRowOpensTheProfileFeesAndProjectsAndAProjectRowOpensTheProject() {
        login("t2001", 2)
        val customers = customerList()
        click(customers.viewBinding.recyclerview.findViewHolderForAdapterPosition(0)!!.itemView)
        val act = next(customers) as CustomerManagementAct
        waitFor("the profile") { act.page<InformationFragment>().binding.tvCusName.text.toString() == "华东生物科技有限公司" }
        waitForRows(act.page<CostFragment>(2).binding.recyclerview, R.id.tv_title, listOf("急性毒性试验费（首付款）"))
        val list = act.page<CustomerProjectFragment>(1).binding.recyclerview
        waitForRows(list, R.id.tv_title, listOf("小鼠急性毒性试验", "大鼠长期毒性试验"))
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val started = shadowOf(act).nextStartedActivity
        assertEquals(ProjectInfoAct::class.java.name, started.component!!.className)
        assertEquals("proj002", started.getStringExtra("projCode"))
    }
}
