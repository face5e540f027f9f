package com.zalvalio.lanli.activity

import android.text.Editable
import android.text.TextWatcher

/**
 * The position is fixed at creation, so the watcher is tied to one list entry.
 */
class ContentWatcher internal constructor(
    private val act: FormSubmitAct,
    private val position: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val value = s.toString()
        // edit and value are both set, so they stay equal after typing.
        act.list[position].edit = value
        act.list[position].value = value
    }
}
