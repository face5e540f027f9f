/*
 * Wraps one incoming string as the message of a single row, turns it into chat messages through
 * getList, appends each one, and scrolls to the end after 300 ms.
 */
package com.pk.im.fragment

import android.util.Log

import com.pk.im.entity.MongolistEntity

/**
 * Chat页面事件数据设置处理
 */
internal fun ChatFragment.handleEventData(str: String) {
    val mongolistEntity = MongolistEntity.DataDTO()
    val rows = ArrayList<MongolistEntity.DataDTO.RowsDTO>()
    val rowsDTO = MongolistEntity.DataDTO.RowsDTO()
    rowsDTO.message = str
    rows.add(rowsDTO)
    mongolistEntity.rows = rows
    Log.i("test23", gson.toJson(mongolistEntity))
    val list = getList(mongolistEntity)
    for (message in list) {
        addMessageInfo(message)
    }
    handler.postDelayed({ this.scrollToEnd() }, 300)
}
