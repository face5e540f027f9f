/*
 * Shows one image whose address arrives as the "url" intent extra, and lets the user go back or
 * save that image to local storage. The save button first checks storage access. On Android R and
 * later it also checks all-files access. If anything is missing, it shows an explanation popup
 * that leads into a PermissionX request and, where needed, the system all-files settings page, and
 * nothing is saved on that tap. When access is already there, Glide loads the same url again, and
 * its listener turns the drawable into a bitmap and writes it as a JPEG file. A separate download
 * method streams a url to disk through DownLoadManager while a horizontal progress dialog tracks
 * the bytes.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.permissionx.guolindev.PermissionX
import com.pk.im.R
import com.pk.im.http.DownLoadManager
import com.pk.im.http.download.ProgressCallBack
import com.zalvalio.lanli.databinding.ActPhotoBinding
import cn.pk.mylibrary.popup.PermissionPopup

import okhttp3.ResponseBody

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.regex.Pattern

class PreViewAct1: BaseFullscreenVMActivity<NoViewModel, ActPhotoBinding>() {

    /**
     * Created anew by each downLoad call and updated or dismissed from that download's callbacks;
     * it stays null until the first download starts.
     */
    private var progressDialog: ProgressDialog?=null
    var saveFilePath=""
    /**
     * Set in doBusiness and read again when saving, so the saved file is fetched from the same
     * address that is displayed.
     */
    var url=""
    var position=0

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.title.text="图片"
        viewBinding.linLeft.setOnClickListener(this)
        viewBinding.linRight.setOnClickListener(this)
        // A missing extra yields the text "null" here, because toString on a null String? returns
        // "null" rather than throwing.
        url=intent.getStringExtra("url").toString()
        Log.i("test22","url="+url)
        GlideUtils.load(mContext, url, viewBinding.photoView)
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left ->{
                finish()
            }
            R.id.lin_right ->{
                var needReqPer = true
                // On Android R and later, saving counts as allowed only when the app is an
                // external storage manager and also holds both storage permissions; on older
                // versions the two permissions alone decide.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        if (Utils.hasPermissions(
                                mContext!!,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        ) {
                            needReqPer = false
                        }
                    }

                } else {
                    if (Utils.hasPermissions(
                            mContext!!,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        needReqPer = false
                    }
                }
                // This branch never saves the image, so after granting access the user has to tap
                // save again.
                if (needReqPer) {
                    val permissionPopup = PermissionPopup(mContext)
                    permissionPopup.setPopupGravity(Gravity.CENTER)
                    permissionPopup.showPopupWindow()
                    permissionPopup.settitle("请允许${resources.getString(R.string.app_name)}使用存储权限")
                    permissionPopup.setcount("我们需要获取您设备的存储功能用于图片保存本地sd卡场景中")
                    permissionPopup.setOnSure(object : PermissionPopup.OnSure {
                        override fun sure() {
                            // CAMERA is requested too, but only the two storage permissions
                            // decide whether the all-files step follows.
                            PermissionX.init(this@PreViewAct1)
                                .permissions(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                                .request { allGranted, grantedList, deniedList ->
                                    if(!deniedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !deniedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)){
                                        Log.i("test22","onDenied")
                                        // The all-files settings screen opens only on R and later
                                        // and only while the manager grant is still missing;
                                        // request code 100 tags its result.
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                                            if(!Environment.isExternalStorageManager()){
                                                val intent = Intent(
                                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                                                    Uri.parse("package:${AppUtils.getPackageName(mContext)}")
                                                )
                                                startActivityForResult(intent,100)
                                            }
                                        }
                                    }
                                }
                        }
                    })
                }else{
                    // 通过Glide加载图片，在加载完成的回调中保存到本地
                    Glide.with(this)
                        .load(url)

                        .listener(object : com.bumptech.glide.request.RequestListener<Drawable> {


                            // Returning false lets Glide hand the failure on to the target, so a
                            // failed load saves nothing and shows no message.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            // Saving runs here, in the listener, rather than in the target below;
                            // returning true tells Glide the resource is handled, so the
                            // SimpleTarget's onResourceReady is not called.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {

                                // The file is named from the current time in milliseconds plus
                                // ".jpg" and lands in the folder given by
                                // Utils.getLocalFileSavePath().
                                saveBitmap(
                                    drawableToBitmap(
                                        resource
                                    ), System.currentTimeMillis().toString() + ".jpg"
                                )
                                return true
                            }


                        })

                        .into(object : SimpleTarget<Drawable>() {
                            override fun onResourceReady(
                                resource: Drawable,
                                glideAnimation: Transition<in Drawable>?
                            ) {
                                Log.i("test15","onResourceReady=")

                            }

                        })


                }



            }
        }
    }

    /**
     * Downloads path into a file under Utils.getLocalFileSavePath(), named from the current
     * milliseconds plus ".png", while a dialog the user cannot cancel shows progress; an empty
     * path only shows an error toast and returns.
     */
    fun downLoad(path : String) {
        if(TextUtils.isEmpty(path)){
            toasterr("文件地址失效")
            return
        }
        var fileName="未知"

        fileName= System.currentTimeMillis().toString() + ".png"

        progressDialog = ProgressDialog(mContext)
        progressDialog!!.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog!!.setTitle("正在下载...")
        progressDialog!!.setCancelable(false)
        progressDialog!!.show()
        saveFilePath= Utils.getLocalFileSavePath()
        // The path is split into a base part (scheme and host up to the first slash after the
        // host) and the remainder, which DownLoadManager receives as two arguments; for a path
        // ending in host/img/a.png the remainder is img/a.png.
        val baseUrl=getBaseUrl(path)
        val downUrl = path.replace(baseUrl, "")
        Log.i("test22","baseUrl="+baseUrl)
        Log.i("test22","downUrl="+downUrl)

        DownLoadManager.getInstance().load(baseUrl,downUrl,object : ProgressCallBack<ResponseBody>(saveFilePath,fileName){
            override fun onCompleted() {
                super.onCompleted()
                // The dialog is dismissed only while Utils.isDestroy reports the activity as still
                // alive.
                if (progressDialog != null && !Utils.isDestroy(this@PreViewAct1))
                    progressDialog!!.dismiss()


            }

            override fun progress(progress: Long, total: Long) {
                if (progressDialog != null) {
                    // max is reset from total on every callback, so the bar always measures
                    // against the latest reported size.
                    progressDialog!!.max = total.toInt()
                    progressDialog!!.progress = progress.toInt()
                }
            }

            override fun onSuccess(t: ResponseBody) {
                toast("保存成功")
            }

            override fun onError(e: Throwable?) {
                if (!Utils.isDestroy(this@PreViewAct1)) {
                        toasterr("下载失败-" + e?.message)
                    progressDialog!!.dismiss()
                }
            }





        })

    }
    // 获取 base_url
    private fun getBaseUrl(url: String): String {
        val matcher = Pattern.compile("^http(s)?://.+?/").matcher(url)
        return if (matcher.find()) {
            Log.i("test22", "getBaseUrl=" + matcher.group())
            matcher.group()
        } else {
            ""
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into Utils.getLocalFileSavePath() and returns the
     * file's path; any exception makes it return "" with no toast.
     */
    fun saveBitmap(bm: Bitmap, fileName: String?): String {
        return try {
            val path=Utils.getLocalFileSavePath()

            val dirFile = File(path)
            if (!dirFile.exists()) {
                // mkdir creates only the last directory level, so the parent of that path must
                // already exist for the folder to be made.
                dirFile.mkdir()
            }
            val myCaptureFile = File(path, fileName)
            val bos = BufferedOutputStream(FileOutputStream(myCaptureFile))
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            bos.flush()
            bos.close()
            toast("图片保存成功");

            myCaptureFile.path
        } catch (e: Exception) {
            ""
        }

    }
    /**
     * 保存bitmap到媒体库
     **/
    @SuppressLint("Recycle")
    private fun saveImage29(toBitmap: Bitmap) {
        // Inserts an empty row into the shared images collection and writes a quality-90 JPEG to
        // its uri; only FileNotFoundException is caught, so a null uri or stream fails at the !!
        // operators.
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues()
        )
        var outputStream: OutputStream?
        try {
            outputStream = contentResolver.openOutputStream(uri!!, "rw")
            if (toBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream!!)) {
                toast("保存成功")
            } else {
                toast("保存失败")
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }


        /**
         * drawable转化成bitmap
         */
        fun drawableToBitmap(drawable: Drawable): Bitmap {
            // A BitmapDrawable hands back the bitmap it already holds, so no new bitmap is drawn
            // for it.
            if (drawable is BitmapDrawable) {
                return drawable.bitmap
            }

            // Other drawables are drawn onto a new ARGB_8888 bitmap of their intrinsic size;
            // createBitmap throws when that size is not positive, as for drawables that report -1.
            var bitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }






}
