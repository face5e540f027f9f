/*
 * Shows a project's two PDF groups as lists and lets the user preview or download each file.
 * setData chooses which group is shown and binds each list with setAdapter, whose row buttons open
 * the preview screen or call download. download first checks storage access and, if it is missing,
 * only asks for it. Otherwise it asks the user to confirm, splits the URL into a host part and a
 * relative path for DownLoadManager, and reports progress in the shared progressDialog field until
 * the download ends or fails.
 */
package com.zalvalio.lanli.fragment

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.popup.PermissionPopup
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.permissionx.guolindev.PermissionX
import com.pk.im.http.DownLoadManager
import com.pk.im.http.download.ProgressCallBack
import com.pk.im.popup.TipsFilePopup
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.PdfPreviewAct
import com.zalvalio.lanli.databinding.FragmentProjectPdfBinding
import com.zalvalio.lanli.entity.ProjectInfoEntity
import com.zalvalio.lanli.viewmodel.ProjectViewModel

import java.util.regex.Pattern

import okhttp3.ResponseBody

class ProjectPdfFragment : BaseVMFragment<ProjectViewModel, FragmentProjectPdfBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): ProjectPdfFragment {
            return ProjectPdfFragment()
        }
    }

    override fun initData() {
    }

    override fun initParms(parms: Bundle?) {
    }

    /**
     * Each group shows its heading and list only when it has at least one entry; a null or empty
     * group hides both. It uses viewBinding!!, so it must be called only after the view binding
     * exists.
     */
    fun setData(xmfa: List<ProjectInfoEntity.DataDTO.XmfaDTO>?, xmbg: List<ProjectInfoEntity.DataDTO.XmfaDTO>?) {
        if (xmfa != null && xmfa.size > 0) {
            visible(viewBinding!!.tvType1)
            visible(viewBinding!!.recyclerview1)
            setAdapter(xmfa, viewBinding!!.recyclerview1)
        } else {
            gone(viewBinding!!.tvType1)
            gone(viewBinding!!.recyclerview1)
        }
        if (xmbg != null && xmbg.size > 0) {
            visible(viewBinding!!.tvType2)
            visible(viewBinding!!.recyclerview2)
            setAdapter(xmbg, viewBinding!!.recyclerview2)
        } else {
            gone(viewBinding!!.tvType2)
            gone(viewBinding!!.recyclerview2)
        }
    }

    /**
     * Builds a new adapter on each call, so calling setData again replaces the rows rather than
     * adding to them.
     */
    fun setAdapter(list: List<ProjectInfoEntity.DataDTO.XmfaDTO>, recyclerView: RecyclerView) {
        val adapter = object : CommonAdapter<ProjectInfoEntity.DataDTO.XmfaDTO>(mContext!!, R.layout.item_pdf, list) {
            override fun convert(holder: ViewHolder, t: ProjectInfoEntity.DataDTO.XmfaDTO) {
                holder.setText(R.id.tv_fName, getEmptyString(t.fName))
                GlideUtils.loadCircle(mContext!!, getEmptyString(t.userHeader), holder.getView(R.id.image_head))
                holder.setText(R.id.tv_userName, getEmptyString(t.userName))
                // The upload time is shown with a fixed suffix appended.
                holder.setText(R.id.tv_fUploadTime, getEmptyString(t.fUploadTime) + "上传")
                holder.getView<CardView>(R.id.cardView_look).setOnClickListener {
                    // Preview passes the file's URL and name, with ".pdf" as the extension
                    // argument.
                    PdfPreviewAct.start(mContext!!, getEmptyString(t.fPdfUrl), getEmptyString(t.fName), ".pdf")
                }
                holder.getView<CardView>(R.id.cardView_download).setOnClickListener {
                    download(getEmptyString(t.fName), getEmptyString(t.fPdfUrl))
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(getMContext())
        recyclerView.adapter = adapter
    }

    /**
     * Set just before each download starts and handed to the callback as the target folder.
     */
    var saveFilePath: String = ""//文件保存路径
    /**
     * Shared by the confirm handler and the download callbacks. Each new download replaces it, so
     * the callbacks of an earlier download then act on the newer dialog.
     */
    var progressDialog: ProgressDialog? = null//进度条
    override fun widgetClick(v: View?) {
    }

    //获取url中的baseUrl部分,如https://host/
    fun getBaseUrl(url: String): String {
        var baseUrl = ""
        val compile = Pattern.compile("^http(s)?://.+?/")    //正则表达式
        val matcher = compile.matcher(url)
        if (matcher.find()) {
            Log.i("test22", "getBaseUrl=" + matcher.group())
            baseUrl = matcher.group()
        }
        return baseUrl
    }

    /**
     * Turns a display name into one file name: "a/b\\c.pdf" becomes "a_b_c.pdf". An empty name,
     * ".", or ".." becomes the fallback name instead.
     */
    private fun toFileName(name: String): String {
        val fileName = name.replace('/', '_').replace('\\', '_')
        return if (fileName.isEmpty() || fileName == "." || fileName == "..") "未知" else fileName
    }

    fun download(name: String, path: String) {
        // issq is true when storage access is missing. On Android 11 and later that means lacking
        // either all-files access or the two storage permissions; below 11, only the permissions
        // count.
        var issq = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                issq = true
            } else if (!Utils.hasPermissions(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                issq = true
            }
        } else {
            issq = !Utils.hasPermissions(mContext!!, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        //权限弹框
        if (issq) {
            // This branch only explains the need and asks for access. No download starts here, so
            // the user has to tap download again once access is granted.
            val popup = PermissionPopup(mContext)
            popup.popupGravity = Gravity.CENTER
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(com.pk.im.R.string.app_name) + "使用存储权限")
            popup.setcount("我们需要获取您设备的存储功能用于文件下载场景中")
            popup.setOnSure(object : PermissionPopup.OnSure {
                override fun sure() {
                    // Camera is requested together with the two storage permissions. Only the
                    // storage results decide whether to continue.
                    PermissionX.init(this@ProjectPdfFragment)
                            .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            .request { allGranted, grantedList, deniedList ->
                                if (!deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !deniedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                    Log.i("test22", "onDenied")
                                    //Android 11及以上还需打开管理全部文件的权限
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                        val intentAndroidR = Intent()
                                        intentAndroidR.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                                        intentAndroidR.data = Uri.parse("package:" + AppUtils.getPackageName(mContext))
                                        // Opens the system settings page for this package's
                                        // all-files access, using request code 100.
                                        startActivityForResult(intentAndroidR, 100)
                                    }
                                }
                            }
                }
            })
        } else {
            // A blank URL stops here with an error toast, before any dialog appears.
            if (TextUtils.isEmpty(path)) {
                toasterr("文件地址失效")
                return
            }
            var destName = "未知"
            if (!TextUtils.isEmpty(name)) destName = name
            // The prompt shows the raw name, while the saved file uses destName, which falls back
            // to the default when name is empty.
            val popup = TipsFilePopup(mContext!!, "文件下载", "确定下载" + name + "文件吗?", "下载")
            popup.popupGravity = Gravity.CENTER
            popup.showPopupWindow()
            popup.setData()
            popup.setTipsClick(object : TipsFilePopup.TipsClick {
                override fun cancel() {
                    popup.dismiss()
                }

                override fun sure() {
                    // The name is made safe as a file name only when the user confirms.
                    val newfileName = toFileName(destName)
                    progressDialog = ProgressDialog(activity)
                    progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                    progressDialog!!.setTitle("正在下载...")
                    progressDialog!!.setCancelable(false)
                    // The dialog is shown only if Utils.isDestroy does not report the activity.
                    if (progressDialog != null && !Utils.isDestroy(activity)) {
                        progressDialog!!.show()
                    }
                    saveFilePath = Utils.getLocalFileSavePath()
                    val baseUrl = getBaseUrl(path)
                    val downUrl = path.replace(baseUrl, "")
                    Log.i("test22", "baseUrl=$baseUrl")
                    Log.i("test22", "downUrl=$downUrl")
                    DownLoadManager.getInstance().load(baseUrl, downUrl, object : ProgressCallBack<ResponseBody?>(saveFilePath, newfileName) {
                        override fun onSuccess(responseBody: ResponseBody?) {
                            toast("下载完成")
                        }

                        override fun progress(progress: Long, total: Long) {
                            if (progressDialog != null && !Utils.isDestroy(activity)) {
                                // Each update resets the maximum to the total, so the bar follows
                                // whatever total the callback reports.
                                progressDialog!!.max = total.toInt()
                                progressDialog!!.progress = progress.toInt()
                            }
                        }

                        override fun onError(e: Throwable?) {
                            if (!Utils.isDestroy(activity)) {
                                toasterr("下载失败-" + (e?.message))
                                // Unlike the other handlers, this one does not check
                                // progressDialog for null before dismissing it.
                                progressDialog!!.dismiss()
                            }
                        }

                        override fun onCompleted() {
                            super.onCompleted()
                            if (progressDialog != null && !Utils.isDestroy(activity)) {
                                progressDialog!!.dismiss()
                            }
                        }
                    })
                    // The confirmation popup closes as soon as the download is started, without
                    // waiting for it to finish.
                    popup.dismiss()
                }
            })
        }
    }
}
