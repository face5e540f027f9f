package com.zalvalio.lanli.activity

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.entity.DeptEntity
import kotlin.jvm.internal.Ref

class DeptLoadTask(private val t: Ref.ObjectRef<ResponseResult<List<DeptEntity.DataDTO>>?>,
                    private val act: FormArrayAct) {
    /**
     * Passes the result back through the shared ref rather than returning it.
     */
    suspend fun load() {
        // Stores null when no HTTP client is set
        t.element = act.httpList?.getDept()
    }
}
