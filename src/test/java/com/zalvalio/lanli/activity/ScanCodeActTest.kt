/*
 * Records an execution on ScanCodeAct: pick opens a row's choice popup and taps the entry whose
 * only text is the choice, and the person row refuses until a project is chosen. A scan starts a
 * scanner activity; find locates its EditText and Button, which give it a code that is delivered
 * back as the activity result. The save is then read from the fake server's executions table.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zalvalio.lanli.AppTest
import com.zalvalio.lanli.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class ScanCodeActTest : AppTest() {

    private fun pick(act: ScanCodeAct, row: Int, choice: String) {
        click(act.findViewById(row)!!)
        val list = popup(choice).findViewById<RecyclerView>(R.id.recyclerview)!!
        // Builds the views of all adapter positions, so every entry must be laid out; first throws
        // if none shows exactly the choice.
        click((0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }.first { texts(it) == listOf(choice) })
    }

    /**
     * Depth-first search of a view tree for the first view of the given class, or null when there
     * is none.
     */
    private fun <T : View> find(view: View, cls: Class<T>): T? = when {
        cls.isInstance(view) -> cls.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), cls) }
        else -> null
    }

    @Test
    fun anExecutionIsSavedFromTheChosenProjectTypeAndPersonAfterAScan() {
        login("t2001", 2)
        val act = start(ScanCodeAct::class.java)
        // A person can only be chosen from a chosen project's team.
        click(act.findViewById(R.id.lin2)!!)
        popup("请先选择项目")

        pick(act, R.id.lin1, "肿瘤模型药效评价")
        pick(act, R.id.lin0, "注射")
        pick(act, R.id.lin2, "钱主管")
        assertEquals(listOf("注射", "肿瘤模型药效评价", "钱主管"), listOf(R.id.tv_sel0, R.id.tv_sel1, R.id.tv_sel2).map { texts(act.findViewById(it)!!)[0] })

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        click(act.findViewById(R.id.scan1)!!)
        // Captures the scanner's intent, so it can be started here and its result routed back to
        // act by hand.
        val request = shadowOf(act).nextStartedActivityForResult
        val scanner = startFrom(request.intent)
        find(scanner.window.decorView, EditText::class.java)!!.setText("M001")
        click(find(scanner.window.decorView, Button::class.java)!!)
        shadowOf(act).receiveResult(request.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        popup("M001")

        act.findViewById<EditText>(R.id.tv_phName)!!.setText("化合物A溶液")
        act.findViewById<EditText>(R.id.ed_phNum)!!.setText("3")
        click(act.findViewById(R.id.tv_sure)!!)
        waitFor("the record") { server.table("executions").size() == 1 }
        val record = server.table("executions")[0].asJsonObject
        assertEquals(listOf("proj004", "2", "t2003", "3", "化合物A溶液"),
            listOf("projCode", "phType", "userCode", "phNum", "phName").map { record[it].asString })
    }
}
