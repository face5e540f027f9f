/*
 * Handles the result of one picture upload in a batch of picTotal uploads. On success it adds the
 * returned URL to the form's picture list as a PicBean and refreshes the screen's adapter. Every
 * outcome, including failures, adds one to the shared counter act.addpic under one lock, and the
 * progress indicator closes when the count reaches picTotal. Nothing here resets addpic, so it has
 * to be set right before a batch starts.
 */
package com.zalvalio.lanli.activity

import android.util.Log
import com.google.gson.Gson
import com.zalvalio.lanli.entity.CateParam
import com.zalvalio.lanli.entity.PicBean
import com.zalvalio.lanli.entity.UploadFileEntity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddPicCallback(
    private val form: CateParam?,
    private val act: FormArrayAct,
    private val picTotal: Int
) : Callback<UploadFileEntity> {
    override fun onResponse(
        call: Call<UploadFileEntity>,
        response: Response<UploadFileEntity>
    ) {
        if (response.isSuccessful && response.body() != null) {
            val uploadFileResult = response.body() as UploadFileEntity
            if (uploadFileResult.data != null) {
                // All three paths lock the same class object, so concurrent callbacks cannot lose
                // an addpic increment.
                synchronized(FormSubmitAct::class) {
                    // State 0 marks an uploaded picture; PicAdapter treats state 1 as the add
                    // slot.
                    val bean = PicBean(0)
                    bean.path = (response.body() as UploadFileEntity).data.url
                    if (form != null) {
                        form.pics.add(bean)
                        act.adapter?.notifyDataSetChanged()
                    }
                    act.addpic=act.addpic+1
                    Log.i("test22","--${act.addpic}--${picTotal}")
                    // With picTotal 3, the third callback brings addpic to 3 and dismisses the
                    // progress indicator.
                    if(act.addpic>=picTotal){
                        Log.i("test22","--${Gson().toJson(act.list)}")
                        act.dismissProgress()
                    }
                }
                // Returning here keeps this upload from being counted again below.
                return
            }
        }
        // Reached on an HTTP error, a null body or null data; the upload still counts.
        synchronized(FormSubmitAct::class) {
            act.addpic=act.addpic+1
            if(act.addpic>=picTotal){
                act.dismissProgress()
            }
        }

    }

    override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
        synchronized(FormSubmitAct::class) {
            act.addpic=act.addpic+1
            if(act.addpic>=picTotal){
                act.dismissProgress()
            }
        }
    }
}
