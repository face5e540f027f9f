/*
 * Drives the device list as a technician. The workbench tile opens the list. The tabs, the type
 * picker and two kinds of search then narrow its rows. Two rows open different detail screens by
 * device kind. Each step waits for the exact row names, so the five seeded devices and their order
 * are part of every expectation. The search helper sets the query and then sends a full Enter
 * press, down then up.
 */
package com.zalvalio.lanli.activity

import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import android.view.KeyEvent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.util.Utils
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/** Types a search and presses Enter, which the search fields of the list screens act on. */
fun search(field: EditText, text: String) {
    // The query is set before the key events so that the Enter handler reads the new text.
    field.setText(text)
    field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
}

@Config(qualifiers = "w360dp-h1000dp") // all five devices on screen
class DeviceManagementActTest : AppTest() {

    private val all = listOf("1号动物房监控", "2号动物房监控", "电子天平", "1号恒温箱", "高速离心机")

    @Test
    fun theTypeFilterAndTheSearchNarrowTheDevices() {
        login("t2001", 2)
        val devices = workbenchTile("设备管理") as DeviceManagementAct
        val list = devices.viewBinding.recyclerview
        waitForRows(list, R.id.tv_equipName, all)

        // The third tab leaves only the temperature device, 1号恒温箱.
        devices.viewBinding.tablayout.getTabAt(2)!!.select()
        waitForRows(list, R.id.tv_equipName, listOf("1号恒温箱"))

        // Entry 1 of the type popup is its second row. Picking it sets the label to 试验操作设备1 and
        // filters the list to two devices.
        val types = opens(R.id.recyclerview) { click(devices.viewBinding.lin1) }.findViewById<RecyclerView>(R.id.recyclerview)!!
        click(types.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("试验操作设备1", devices.viewBinding.tv1.text.toString())
        waitForRows(list, R.id.tv_equipName, listOf("电子天平", "高速离心机"))

        search(devices.viewBinding.edContent, "离心")
        waitForRows(list, R.id.tv_equipName, listOf("高速离心机"))
        // The second query goes through the shared send helper rather than search. The result
        // shows that it replaces the earlier filter instead of adding to it.
        send(devices.viewBinding.edContent, "天平")
        waitForRows(list, R.id.tv_equipName, listOf("电子天平"))
    }

    @Test
    fun aTemperatureDeviceAndAnOperatingDeviceOpenTheirDetails() {
        login("t2001", 2)
        val devices = start(DeviceManagementAct::class.java)
        val list = devices.viewBinding.recyclerview
        waitForRows(list, R.id.tv_equipName, all)

        // Positions follow the list all: position 3 is 1号恒温箱 and opens DeviceInfoAct, while
        // position 2 is 电子天平 and opens DeviceInfoAct1.
        click(list.findViewHolderForAdapterPosition(3)!!.itemView)
        val box = next(devices) as DeviceInfoAct
        waitFor("the temperature device") { box.viewBinding.tvEquipName.text.toString() == "1号恒温箱" }

        click(list.findViewHolderForAdapterPosition(2)!!.itemView)
        val scale = next(devices) as DeviceInfoAct1
        waitFor("the operating device") { scale.viewBinding.tvEquipNo.text.toString() == "SB0003" }
        assertEquals(listOf("电子天平", "称量", "梅特勒", "2022-03-15"),
            listOf(scale.viewBinding.tvEquipName, scale.viewBinding.tvEquipLabel, scale.viewBinding.tvEquipFactory,
                scale.viewBinding.tvEquipManuDate).map { it.text.toString() })
        val code = scale.viewBinding.imageCode
        waitFor("the barcode") { code.drawable is BitmapDrawable }
        // The expected barcode is rebuilt with the same view size and a 14sp text size turned into
        // pixels, for example 28 px at a scaled density of 2. sameAs then compares the two bitmaps
        // pixel by pixel.
        val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, scale.resources.displayMetrics).toInt()
        assertTrue((code.drawable as BitmapDrawable).bitmap.sameAs(Utils.syncEncodeBarcode("SB0003", code.width, code.height, textSize)))
    }
}
