package com.zalvalio.lanli.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import com.zalvalio.lanli.fragment.WorkstandFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The texts with the given id in each row of a list, in order (null for a row not laid out yet). */
fun rows(recycler: RecyclerView, id: Int): List<String?> = (0 until (recycler.adapter?.itemCount ?: 0)).map {
    recycler.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString()
}

/**
 * Waits, with the clock running for the lists' delayed autoRefresh, until the rows are the given
 * ones, then lets the refresh header settle, as it has by the time a user acts on the list.
 */
fun AppTest.waitForRows(recycler: RecyclerView, id: Int, expected: List<String>) {
    waitFor("rows $expected") { idleFor(50); rows(recycler, id) == expected }
    idleFor(1000)
}

/** Opens a 工作台 tile of the technician's main screen and builds the screen it starts. */
fun AppTest.workbenchTile(title: String): Activity {
    val main = start(MainScientistAct::class.java, Bundle().apply { putInt("pos", 1) })
    val tiles = main.supportFragmentManager.fragments.filterIsInstance<WorkstandFragment>().single().binding.recyclerviewStand2
    waitFor("the tiles") { (tiles.adapter?.itemCount ?: 0) > 0 }
    click(rows(tiles, R.id.tv_title).indexOf(title).let { tiles.findViewHolderForAdapterPosition(it)!!.itemView })
    return next(main)
}

/** Opens 客户管理 from the technician's workbench, once it lists the seeded customers. */
fun AppTest.customerList(): CustomerAct {
    val customers = workbenchTile("客户管理") as CustomerAct
    waitForRows(customers.viewBinding.recyclerview, R.id.tv_des, listOf("华东生物科技有限公司", "北方医药研究院", "南方实验动物中心"))
    return customers
}

class CustomerActTest : AppTest() {

    @Test
    fun theWorkbenchListsTheCustomersAndARowOpensItsManagement() {
        login("t2001", 2)
        val customers = customerList()
        val list = customers.viewBinding.recyclerview
        assertEquals(listOf("张三", "李四", "孙经理"), rows(list, R.id.tv_userName))

        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val started = shadowOf(customers).nextStartedActivity
        assertEquals(CustomerManagementAct::class.java.name, started.component!!.className)
        assertEquals("c1002", started.getStringExtra("conCode"))
    }
}
