/*
 * Handles the result of one picture upload within a batch of picTotal uploads. A successful
 * response with data builds a PicBean holding the returned URL, adds it to the form's pictures and
 * refreshes the adapter. Every outcome, including failures, increments the activity's shared
 * addpic counter under a lock on the FormSubmitAct class, and progress is dismissed once the
 * counter reaches picTotal.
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

class AddPicUploadCallback internal constructor(
    private val form: CateParam?,
    private val act: FormSubmitAct,
    private val picTotal: Int
) : Callback<UploadFileEntity> {

    override fun onResponse(
        call: Call<UploadFileEntity>,
        response: Response<UploadFileEntity>
    ) {
        // Null when the HTTP status is unsuccessful or the body is absent, which sends the call to
        // the else branch.
        val entity = response.takeIf { it.isSuccessful }?.body()
        if (entity?.data != null) {
            synchronized(FormSubmitAct::class) {
                PicBean(0).also {
                    it.path = response.body()!!.data.url
                    // Without a form the URL is dropped, but the upload still counts toward the
                    // total.
                    if (form != null) {
                        form.pics.add(it)
                        act.adapter?.notifyDataSetChanged()
                    }
                    act.addpic++
                    Log.i("test22", "--${act.addpic}--$picTotal")
                    // With picTotal 3, the third callback of any outcome makes addpic 3 and
                    // dismisses progress; addpic is only incremented here, never reset.
                    if (act.addpic >= picTotal) {
                        Log.i("test22", "--${Gson().toJson(act.list)}")
                        act.dismissProgress()
                    }
                }
            }
        } else {
            synchronized(FormSubmitAct::class) {
                act.addpic++
                if (act.addpic >= picTotal) {
                    act.dismissProgress()
                }
            }
        }
    }

    override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
        synchronized(FormSubmitAct::class) {
            act.addpic++
            if (act.addpic >= picTotal) {
                act.dismissProgress()
            }
        }
    }
}
