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
        // Steps pageindex back by one after a failed load, so the page count matches what was
        // actually received.
        pageindex--
        mAdapter?.onViewNeedRefresh(-999, 0)
        Toast.makeText(mContext, bean.msg, Toast.LENGTH_SHORT).show()
    }
}
