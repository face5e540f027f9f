package com.zalvalio.lanli.activity

import android.text.Editable
import android.text.TextWatcher

class ContentWatcher
    (private val act: FormArrayAct, private val position: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    // Each edit overwrites both edit and value for the row at the fixed position, so value always
    // mirrors the typed text.
    override fun afterTextChanged(s: Editable?) {
        val content = s.toString()
        act.list[position].setEdit(content)
        act.list[position].setValue(content)
    }
}
