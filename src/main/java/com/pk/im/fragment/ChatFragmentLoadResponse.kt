package com.pk.im.fragment

import android.widget.Toast

import cn.pk.mylibrary.entity.ResponseResult

import com.pk.im.entity.MongolistEntity

/**
 * Chat页面历史消息加载响应处理
 */
internal fun ChatFragment.handleLoadResponse(bean: ResponseResult<MongolistEntity.DataDTO?>, refresh: Boolean) {
    if (bean.code == 0) {
        val list = getList(bean.data)
        if (refresh) {
            LoadMessageInfo(list)
            handler.postDelayed({ this.scrollToEnd() }, 300)

        } else {
            if (list.size == 0) {
                // An empty page of older messages only closes the refresh state;
                // RefreshMessageInfo is skipped.
                mAdapter?.onViewNeedRefresh(-999, 0)
                return
            }
            RefreshMessageInfo(list)
        }
    } else {
        // Undoes the increment that load(false) made before the request, so the next attempt
        // asks for the same page; a refresh never raised pageindex.
        if (!refresh) pageindex--
        mAdapter?.onViewNeedRefresh(-999, 0)
        Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show()
    }
}
