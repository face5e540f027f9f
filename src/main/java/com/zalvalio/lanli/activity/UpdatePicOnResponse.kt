/*
 * Handles one image upload response for the selected entry. The URL goes into z_pic or f_pic
 * depending on act.isz. Both values are then copied to list[sel_pos] and joined with a comma into
 * its value.
 */
package com.zalvalio.lanli.activity

import com.zalvalio.lanli.entity.UploadFileEntity
import retrofit2.Response

suspend fun updatePicOnResponse(
    act: FormArrayAct,
    response: Response<UploadFileEntity>
) {
    // The indicator is dismissed first, so it also closes when the response fails or has no data.
    act.dismissProgress()
    if (response.isSuccessful && response.body() != null) {
        val uploadFileResult = response.body() as UploadFileEntity
        if (uploadFileResult.data != null) {
            if (act.isz) {
                act.z_pic = (response.body() as UploadFileEntity).data.url
            } else {
                act.f_pic = (response.body() as UploadFileEntity).data.url
            }
            act.list[act.sel_pos].z_pic=act.z_pic
            act.list[act.sel_pos].f_pic=act.f_pic
            act.list[act.sel_pos].value=act.z_pic+","+act.f_pic
            if (act.adapter != null) {
                act.adapter!!.notifyDataSetChanged()
            }
        }
    }
}
