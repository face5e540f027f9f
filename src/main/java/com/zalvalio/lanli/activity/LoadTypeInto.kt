/*
 * Stores the type list fetched by the screen's HTTP client in the shared reference, or null if
 * httpList is null.
 */
package com.zalvalio.lanli.activity

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.entity.TypeEntity
import kotlin.jvm.internal.Ref

suspend fun loadTypeInto(
    t: Ref.ObjectRef<ResponseResult<List<TypeEntity>>?>,
    act: FormArrayAct
) {
    t.element = act.httpList?.getType()
}
