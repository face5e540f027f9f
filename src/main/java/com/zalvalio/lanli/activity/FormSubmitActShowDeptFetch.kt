/*
 * Calls getDept on the activity's httpList and stores the result in a shared holder, which gets
 * null when httpList is null.
 */
package com.zalvalio.lanli.activity

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.entity.DeptEntity
import kotlin.jvm.internal.Ref

class FormSubmitActShowDeptFetch(private val target: Ref.ObjectRef<ResponseResult<List<DeptEntity.DataDTO>>?>, private val act: FormSubmitAct) {
    suspend fun fetch() {
        target.element = act.httpList?.getDept()
    }
}
