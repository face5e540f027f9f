package com.zalvalio.lanli.activity

import android.text.Editable
import android.text.TextWatcher
import com.zalvalio.lanli.entity.CateParam

/**
 * The position is fixed at creation, so the watcher is tied to one list entry of its form screen.
 */
class ContentWatcher
    private constructor(private val list: () -> List<CateParam>, private val position: Int) : TextWatcher {
    constructor(act: FormArrayAct, position: Int) : this({ act.list }, position)
    internal constructor(act: FormSubmitAct, position: Int) : this({ act.list }, position)
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    // Each edit overwrites both edit and value for the row at the fixed position, so value always
    // mirrors the typed text.
    override fun afterTextChanged(s: Editable?) {
        val content = s.toString()
        list()[position].setEdit(content)
        list()[position].setValue(content)
    }
}
