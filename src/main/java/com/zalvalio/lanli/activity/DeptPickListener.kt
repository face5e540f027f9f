package com.zalvalio.lanli.activity

import android.text.TextUtils
import com.zalvalio.lanli.entity.CateParam
import com.zalvalio.lanli.popup.WheelViewPopup

class DeptPickListener(private val act: FormArrayAct) : WheelViewPopup.TipsClick {
    override fun cancel() {}
    override fun sure(name: String?, code: String?) {
        // A null or empty name leaves the selected row and list unchanged.
        if (!TextUtils.isEmpty(name)) {
            (act.list[act.sel_pos] as CateParam).setEdit(name)
            (act.list[act.sel_pos] as CateParam).setValue(code)
            act.adapter?.notifyDataSetChanged()
        }
    }
}
