/*
 * Handles the two buttons of a file-download tips popup on the chat screen. Cancel only closes the
 * popup. Confirm sets up a horizontal, non-cancelable progress dialog on the fragment. It then
 * splits the file's address into a base URL and a relative part, and starts a download into the
 * local save folder under the name held in destFileName. Progress callbacks move the dialog, and
 * completion or error closes it. The popup itself closes as soon as the download starts, not when
 * it ends.
 */
package com.pk.im.fragment

import android.app.ProgressDialog
import android.util.Log

import cn.pk.mylibrary.util.Utils

import com.pk.im.http.DownLoadManager
import com.pk.im.http.download.ProgressCallBack
import com.pk.im.popup.TipsFilePopup

import kotlin.jvm.internal.Ref

import okhttp3.ResponseBody

class FileTipsClick(val popup: TipsFilePopup,val fragment: ChatFragment,val path: String,val destFileName: Ref.ObjectRef<String>) : TipsFilePopup.TipsClick{
    override fun cancel() {
        popup.dismiss()
    }

    override fun sure() {
        fragment.progressDialog = ProgressDialog(fragment.activity)
        fragment.progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        fragment.progressDialog!!.setTitle("正在下载...")
        fragment.progressDialog!!.setCancelable(false)
        if (fragment.progressDialog != null &&!Utils.isDestroy(fragment.activity)) fragment.progressDialog!!.show()
        fragment.saveFilePath = Utils.getLocalFileSavePath()
        val baseUrl: String = fragment.getBaseUrl(path)
        val downUrl = path.replace(baseUrl, "")
        Log.i("test22", "baseUrl=" + baseUrl)
        Log.i("test22", "downUrl=" + downUrl)
        DownLoadManager.getInstance().load(
            baseUrl,
            downUrl,
            object : ProgressCallBack<ResponseBody?>(fragment.saveFilePath, destFileName.element) {
                override fun onSuccess(t: ResponseBody?) {
                    fragment.toast("下载完成")
                }

                override fun progress(progress: Long, total: Long) {
                    if (fragment.progressDialog != null &&!Utils.isDestroy(fragment.activity)) {
                        // Max is reset from each callback's total, and both Long byte counts are
                        // narrowed to Int for the dialog.
                        fragment.progressDialog!!.setMax(total.toInt())
                        fragment.progressDialog!!.setProgress(progress.toInt())
                    }
                }

                override fun onError(e: Throwable?) {
                    if (!Utils.isDestroy(fragment.activity)) {
                        fragment.toasterr("下载失败-" + e?.message)

                        fragment.progressDialog!!.dismiss()
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    if (fragment.progressDialog != null && !Utils.isDestroy(fragment.activity)) {
                        fragment.progressDialog!!.dismiss()
                    }
                }
            })
        popup.dismiss()
    }
}
