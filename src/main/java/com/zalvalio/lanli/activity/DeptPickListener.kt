/*
 * Writes a wheel-popup choice into the form row at act.sel_pos, then redraws the list.
 */
package com.zalvalio.lanli.activity

import android.text.TextUtils
import com.zalvalio.lanli.popup.WheelViewPopup

class DeptPickListener(private val act: FormArrayAct) : WheelViewPopup.TipsClick {
    override fun cancel() {}
    override fun sure(name: String?, code: String?) {
        // A null or empty name leaves the row unchanged, as does cancel.
        if (!TextUtils.isEmpty(name)) {
            act.list[act.sel_pos].setEdit(name)
            act.list[act.sel_pos].setValue(code)
            act.adapter?.notifyDataSetChanged()
        }
    }
}
