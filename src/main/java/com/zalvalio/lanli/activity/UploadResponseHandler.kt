/*
 * Applies one uploaded picture's URL to the selected form entry, filling z_pic when act.isz is
 * true and f_pic otherwise, then refreshing the adapter.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.entity.UploadFileEntity
import retrofit2.Response

internal fun handleUploadResponse(act: FormSubmitAct, response: Response<UploadFileEntity>) {
    // Progress is hidden before the checks, so it closes even when the response is rejected.
    act.dismissProgress()
    response.takeIf { it.isSuccessful }?.body()?.data ?: return
    if (act.isz) {
        act.z_pic = response.body()!!.data.url
    } else {
        act.f_pic = response.body()!!.data.url
    }
    act.list[act.sel_pos].z_pic = act.z_pic
    act.list[act.sel_pos].f_pic = act.f_pic
    // The two slots are joined, e.g. "a.jpg" and "b.jpg" give "a.jpg,b.jpg".
    act.list[act.sel_pos].value = "${act.z_pic},${act.f_pic}"
    act.adapter?.notifyDataSetChanged()
}
