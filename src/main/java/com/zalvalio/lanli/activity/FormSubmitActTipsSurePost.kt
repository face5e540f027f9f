/*
 * Builds a DataBody from the activity's detailCode plus the given bill code and data, posts it
 * through httpList, and leaves the response (null without httpList) in the shared holder.
 */
package com.zalvalio.lanli.activity

import cn.pk.mylibrary.entity.ResponseResult
import com.zalvalio.lanli.entity.DataBody
import kotlin.jvm.internal.Ref

class FormSubmitActTipsSurePost(
    private val act: FormSubmitAct,
    private val billCode: String,
    private val billData: String,
    private val target: Ref.ObjectRef<ResponseResult<Any>?>
) {
    suspend fun post() {
        val body = DataBody()
        body.detailCode = act.info?.detailCode
        body.billCode = billCode
        body.billData = billData
        target.element = act.httpList?.PostData(body)
    }
}
