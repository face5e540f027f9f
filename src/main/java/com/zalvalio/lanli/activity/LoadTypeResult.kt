/*
 * Fetches the type list through the activity's httpList and stores the result in ref.element for
 * the caller to read.
 */
package com.zalvalio.lanli.activity

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.entity.TypeEntity
import kotlin.jvm.internal.Ref

internal suspend fun loadTypeResult(
    act: FormSubmitAct,
    ref: Ref.ObjectRef<ResponseResult<List<TypeEntity>>>
) {
    ref.element = act.httpList?.getType()
}
