/*
 * Receives a wheel popup's result: a non-empty name and its code are written into the row at
 * sel_pos, and the list is redrawn; cancel does nothing.
 */
package com.zalvalio.lanli.activity

import android.text.TextUtils
import com.zalvalio.lanli.popup.WheelViewPopup

class FormSubmitActShowDeptTipsClick(private val act: FormSubmitAct) : WheelViewPopup.TipsClick {
    override fun sure(name: String, code: String) {
        if (!TextUtils.isEmpty(name)) {
            act.list[act.sel_pos].edit = name
            act.list[act.sel_pos].value = code
            act.adapter?.notifyDataSetChanged()
        }
    }

    override fun cancel() {
    }
}
