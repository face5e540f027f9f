/*
 * A report screen: the user picks a reason from a server dictionary list, types a description,
 * attaches up to five images or one video, and submits it all through LogoutViewModel.complainadd.
 * Images are uploaded one at a time as they are picked, and each returned URL becomes a PicBean
 * with state 0. A video is hashed, split into 1 MiB slices and uploaded one slice after another;
 * the filePath in the last slice's response becomes a PicBean with state 2. On submit, image URLs
 * are joined with commas and the video path is copied into a ComplainaddBody. Mutable fields link
 * these steps (pic_total/addpic, Md5, littlefilelist, video_pos, littlefilecount), so Md5 must be
 * computed before cutfile, and cutfile must fill littlefilelist before uploadFile reads it.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration

import com.google.gson.Gson
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.pk.im.act.PreViewAct
import com.pk.im.act.VideoPlayerAct
import com.pk.im.engine.GlideEngine
import com.pk.im.utils.FileCutUtils
import com.pk.im.utils.MyTimeUtils
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActReportBinding
import com.zalvalio.lanli.entity.ComplainaddBody
import com.zalvalio.lanli.entity.PicBean
import com.zalvalio.lanli.entity.SelectEntity
import com.zalvalio.lanli.entity.UploadFileEntity
import cn.pk.mylibrary.popup.PermissionPopup
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.viewmodel.LogoutViewModel

import java.io.File
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 描述:举报
 */
class ReportAct : BaseFullscreenVMActivity<LogoutViewModel, ActReportBinding>() {

    /**
     * Adapter for the reason list; setAapter creates it empty and getDictList fills it later
     * through setDatas.
     */
    @JvmField
    var adapter: CommonAdapter<SelectEntity>? = null
    /**
     * Handles the clicks registered in doBusiness: back closes the screen, lin3 adds a video, lin1
     * and lin2 add images, and tv_sure submits.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // Video branch: check permissions first, then apply the rules that images and a video
            // never coexist and that at most one video is attached.
            R.id.lin3 -> {
                // Android 11+ 还需要所有文件访问权限
                var granted = false
                // On API 30 and above, granted can become true only when all-files access is
                // already held; otherwise it stays false and the popup path runs even if the
                // runtime permissions were granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        granted = Utils.hasPermissions(
                            mContext!!,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    }
                } else {
                    granted = Utils.hasPermissions(
                        mContext!!,
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                }
                // Without permissions the screen only explains and requests them, then returns.
                // The user must tap lin3 again after granting, because no picker opens from this
                // path.
                if (!granted) {
                    val popup = PermissionPopup(mContext)
                    popup!!.setPopupGravity(Gravity.CENTER)
                    popup!!.showPopupWindow() //添加显示
                    popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
                    popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传头举报资料场景中读取和写入相册和文件内容")
                    popup.setOnSure(object : PermissionPopup.OnSure {
                        override fun sure() {
                            popup.dismiss()
                            // The runtime request starts only after the user confirms the popup,
                            // so the explanation is always shown before the system dialog.
                            val dialog = PermissionX.init(this@ReportAct)
                                .permissions(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                                )
                            dialog.request { allGranted, grantedList, deniedList ->
                                if (allGranted) {
                                    Log.i("test22", "onDenied");
                                    // Runtime permissions alone are not enough here on API 30+. If
                                    // all-files access is still missing, the system settings page
                                    // for this package is opened.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        if (Environment.isExternalStorageManager()) {
                                        } else {
                                            val intent: Intent =
                                                Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION")
                                            intent.setData(
                                                Uri.parse(
                                                    "package:" + AppUtils.getPackageName(
                                                        mContext
                                                    )
                                                )
                                            )
                                            // Opens the all-files access settings screen with
                                            // request code 100.
                                            startActivityForResult(intent, 100)
                                        }
                                    }
                                }
                            }
                        }
                    })
                    return;
                }
                // State values as this screen uses them: 0 is an uploaded image, 2 is an uploaded
                // video, and 1 is an item that convert renders hidden.
                var is_pic = false;
                var is_video = false;
                Picadapter!!.datas.forEach {
                    if (it.getState() === 0) {
                        is_pic = true
                    }
                    if (it.getState() === 2) {
                        is_video = true
                    }
                }
                // Any image blocks adding a video, and an existing video blocks a second one, so a
                // video is only picked when the grid holds neither.
                if (is_pic) {
                    toasterr("图片和视频只能存在一个哦")
                    return;
                }
                if (is_video) {
                    toasterr("视频只能上传一个")
                    return;
                }
                addVideo()
                return;
            }
            // Image branch. The explanatory popup is shown at the top while the PermissionX
            // request runs at the same time; confirming the popup or any permission result
            // dismisses it. Either way the method returns, so a second tap is needed to pick
            // images.
            R.id.lin2 -> {
                var granted = Utils.hasPermissions(
                    mContext!!,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (!granted) {
                    val popup = PermissionPopup1(mContext)
                    popup!!.setPopupGravity(Gravity.TOP)
                    popup!!.showPopupWindow() //添加显示
                    popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
                    popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传头举报资料场景中读取和写入相册和文件内容")
                    popup.setOnSure(object : PermissionPopup1.OnSure {
                        override fun sure() {
                            popup.dismiss()
                        }
                    })
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .request(object : RequestCallback {
                            override fun onResult(
                                allGranted: Boolean,
                                grantedList: List<String?>,
                                deniedList: List<String?>
                            ) {
                                popup.dismiss()
                            }
                        })
                    return;
                }
                // Images are blocked only by an existing video here. The five-item limit is
                // checked later in addPic.
                var is_video = false;
                Picadapter!!.datas.forEach {

                    if (it.getState() === 2) {
                        is_video = true
                    }
                }
                if (is_video) {
                    toasterr("图片和视频只能存在一个哦")
                    return;
                }
                addPic()
                return;
            }
            // Same flow as lin2: permission check, video exclusion, then addPic.
            R.id.lin1 -> {

                var granted = Utils.hasPermissions(
                    mContext!!,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                if (!granted) {
                    val popup = PermissionPopup1(mContext)
                    popup!!.setPopupGravity(Gravity.TOP)
                    popup!!.showPopupWindow() //添加显示
                    popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
                    popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传头举报资料场景中读取和写入相册和文件内容")
                    popup.setOnSure(object : PermissionPopup1.OnSure {
                        override fun sure() {
                            popup.dismiss()
                        }
                    })
                    PermissionX.init(this)
                        .permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        .request(object : RequestCallback {
                            override fun onResult(
                                allGranted: Boolean,
                                grantedList: List<String?>,
                                deniedList: List<String?>
                            ) {
                                popup.dismiss()
                            }
                        })
                    return;
                }
                var is_video = false;
                Picadapter!!.datas.forEach {

                    if (it.getState() === 2) {
                        is_video = true
                    }
                }
                if (is_video) {
                    toasterr("图片和视频只能存在一个哦")
                    return;
                }
                addPic()
            }
            // Submit: the reason must be chosen before the content is checked, and both must be
            // non-empty.
            R.id.tv_sure -> {
                //确认提交
                if (TextUtils.isEmpty(complianCause)) {
                    toasterr("请选择举报原因")
                    return;
                }
                complianContent = viewBinding.edComplianContent.text.toString()
                if (TextUtils.isEmpty(complianContent)) {
                    toasterr("请输入举报内容")
                    return;
                }
                // Both fields are reset and rebuilt from the grid on every tap, so repeated
                // submits never carry stale values.
                complianImg = ""
                complianVideo = ""
                val sb = StringBuilder()
                // Example: grid [image a, image b] gives sb "a,b," and complianImg becomes "a,b"
                // after the trailing comma is removed. A grid holding only video v gives
                // complianImg "" and complianVideo "v".
                Picadapter!!.datas.forEach {
                    if (it.getState() === 0) {
                        sb.append(it.getPath()).append(",")
                    }
                    if (it.getState() === 2) {
                        complianVideo = it.path
                    }
                }
                // The guard matters because deleteCharAt(length - 1) on an empty builder would
                // throw when no images are attached.
                if (sb.isNotEmpty()) {
                    complianImg = sb.deleteCharAt(sb.length - 1).toString()
                }

                val body = ComplainaddBody()
                body.userCode2 = userCode2
                body.complianCause = complianCause
                body.complianContent = complianContent
                body.complianImg = complianImg
                body.complianVideo = complianVideo
                // The type is always sent as "1" from this screen.
                body.complianType = "1"
                // Progress is dismissed before the code is checked. On success the two 200 ms
                // delays let the toast show before the activity finishes.
                getViewModel().viewModelScope.launch {
                    showProgress()
                    val data = getViewModel().complainadd(body)
                    dismissProgress()
                    if (data.code == 0) {
                        delay(200)
                        toast("举报成功")
                        delay(200)
                        finish()
                    } else {
                        toasterr(data.msg)
                    }
                }

                return
            }
        }
    }

    /**
     * Lin_height is the grid tile height: screen width minus two dp margins, split into three. For
     * example, with a width of 1080 px and margins converting to 120 px and 60 px, (1080 - 180) /
     * 3 = 300 px.
     */
    var Lin_height = 0;
    var ScreenWidth = 0;
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "举报"
        viewBinding.lin1.setOnClickListener(this)
        viewBinding.lin2.setOnClickListener(this)
        viewBinding.lin3.setOnClickListener(this)
        viewBinding.top.linLeft.setOnClickListener(this);
        viewBinding.tvSure.setOnClickListener(this);

        // This must run before setPicAapter, because convert reads Lin_height to size each tile.
        ScreenWidth = ScreenUtil.getScreenWidth(mContext);
        Lin_height =
            (ScreenWidth - Utils.dpToPx(40f) - Utils.dpToPx(20f)) / 3
        // Both adapters are created empty before getDictList runs, so its async result has an
        // adapter to fill.
        setPicAapter(ArrayList())

        setAapter(ArrayList())
        getDictList()
    }

    /**
     * First frame of the chosen video, read on the IO dispatcher in addVideo.
     */
    var bitmap: Bitmap? = null
    /**
     * Zero-based index of the slice being uploaded. cutfile resets it and the upload callback
     * advances it.
     */
    var video_pos: Int = 0;
    /**
     * Video duration in whole seconds, from LocalMedia.duration in ms. For example, 9500 ms / 1000
     * gives "9".
     */
    var contVideoTime = ""
    var contVideoImg = ""
    /**
     * Scratch list of image URLs, rebuilt on each image tap and passed to PreViewAct.
     */
    var classStyleEntities = ArrayList<String?>()
    /**
     * Holds the dictValue of the selected reason; the reason adapter's click handler sets it.
     */
    var complianCause = ""
    /**
     * Reported user's code, read from the launch extras in initParms.
     */
    var userCode2 = ""
    var complianContent = ""
    var complianImg = ""
    var complianVideo = ""
    /**
     * Grid of attached media. Uploads append to it and delete buttons remove from it; submit reads
     * it.
     */
    @JvmField
    var Picadapter: CommonAdapter<PicBean>? = null;
    /**
     * Cap on grid items. addPic compares it with the full datas size, so video items count too.
     */
    var max_pic = 5;
    /**
     * Builds the three-column grid of attached media and binds each PicBean by its state.
     */
    fun setPicAapter(list: ArrayList<PicBean>) {
        Picadapter = object : CommonAdapter<PicBean>(
            mContext,
            R.layout.item_pic3, list
        ) {
            override fun convert(holder: ViewHolder?, t: PicBean?) {

                var img = holder?.getView<ImageView>(R.id.img);
                var lin_del = holder?.getView<LinearLayout>(R.id.lin_del);

                // Forces each image to Lin_height so rows stay even regardless of the loaded
                // image's own size.
                var params = img?.layoutParams
                params?.height = Lin_height
                img?.layoutParams = params;

                // State 1 items keep their grid cell but show no image, delete button or play
                // icon.
                if (t != null && t.getState() == 1) {
                    img?.visibility = View.GONE;
                    lin_del?.visibility = View.GONE;

                    holder?.setVisible(R.id.img_play, false)
                } else if (t != null && t.getState() == 2) {
                    GlideUtils.load(mContext, t?.path, img);
                    img?.visibility = View.VISIBLE;
                    lin_del?.visibility = View.VISIBLE;
                    holder?.setVisible(R.id.img_play, true)
                } else {
                    GlideUtils.load(mContext, t?.path, img);
                    img?.visibility = View.VISIBLE;
                    lin_del?.visibility = View.VISIBLE;
                    holder?.setVisible(R.id.img_play, false)
                }

                // Tapping the whole cell only reacts for a video, which opens VideoPlayerAct with
                // the video URL.
                holder?.itemView?.setOnClickListener {
                    if (t != null && t.getState() == 2) {
                        var bundle = Bundle()
                        bundle.putString("url", t?.getPath())
                        startActivity(VideoPlayerAct::class.java, bundle)
                    }
                }


                // The delete button removes by adapterPosition read at click time, so it still
                // removes the right item after earlier deletions shift the list.
                lin_del?.setOnClickListener {
                    Picadapter?.remove(holder!!.adapterPosition)
                    Picadapter?.notifyDataSetChanged()
                }
                // The image itself opens the player for a video and the previewer for an image.
                img?.setOnClickListener {
                    if (t != null && t!!.getState() == 2) {
                        var bundle = Bundle()
                        bundle.putString("url", t?.getPath())
                        startActivity(VideoPlayerAct::class.java, bundle)

                    } else {
                        // Only state 0 paths go into the preview list; the tapped cell's adapter
                        // position is sent as the starting index.
                        classStyleEntities.clear()
                        Picadapter!!.datas.forEach {
                            if (it.getState() === 0) {
                                classStyleEntities.add(it.getPath())
                            }
                        }
                        val intent = Intent(mContext, PreViewAct::class.java)
                        intent.putStringArrayListExtra(
                            "preview_pic",
                            classStyleEntities as java.util.ArrayList<String>
                        )
                        intent.putExtra("position", holder!!.adapterPosition)
                        intent.putExtra("columnNum", "")
                        startActivity(intent)
                    }
                }
            }
        }

        // Three columns with 10 dp spacing, matching the three-way split used for Lin_height.
        viewBinding!!.picRecyclerview.setLayoutManager(GridLayoutManager(mContext, 3))
        viewBinding!!.picRecyclerview.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                Utils.dpToPx(10f),
                false
            )
        )
        viewBinding!!.picRecyclerview.setAdapter(Picadapter)
    }

    /**
     * Opens the image picker for the slots left under max_pic and uploads each chosen file.
     */
    fun addPic() {
        Picadapter?.let {
            // Example: with 3 items already in the grid the check passes, and setMaxSelectNum
            // below allows 5 - 3 = 2 more.
            if (Picadapter!!.datas.size >= max_pic) {
                showToast(1, "图片最多5张")
                return
            }
        }
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    PictureSelector.create(mContext)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(max_pic - Picadapter!!.datas.size)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // pic_total is the number of uploads the addpic callbacks wait for
                                // before they dismiss progress.
                                pic_total = result!!.size;
                                result.forEach {
                                    var RealPath = "";
                                    // On API 29+ the picker path is resolved through
                                    // Utils.getRealPathFromUri before a File is opened from it.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        RealPath = Utils.getRealPathFromUri(mContext, Uri.parse(it.path))
                                    } else {
                                        RealPath = it.path
                                    }
                                    // Each file is uploaded on its own, so items enter the grid in
                                    // completion order, not selection order.
                                    addpic(RealPath);
                                }
                            }

                            override fun onCancel() {}
                        })
                }
            }
    }

    /**
     * pic_total is the expected number of image uploads in a batch, and addpic counts how many
     * have finished.
     */
    var pic_total = 0;
    var addpic = 0;
    /**
     * Uploads one image file as the multipart field "file". On success it appends a state 0
     * PicBean holding the returned URL.
     */
    fun addpic(path: String) {
        var file = File(path)
        val requestBody: RequestBody = RequestBody.create("application/octet-stream".toMediaType(), file)
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        HttpUtils.tocApi.filetoAliyunOSS4(filePart).enqueue(object : Callback<UploadFileEntity?> {
            override fun onResponse(call: Call<UploadFileEntity?>, response: Response<UploadFileEntity?>) {
                if (response.isSuccessful && response.body() != null) {
                    if (response.body()!!.data != null) {
                        // The counter update and grid append happen inside a lock on the class
                        // object, so concurrent callbacks never interleave these steps.
                        synchronized(ReportAct::class) { //同步上传
                            val bean = PicBean(0);
                            bean.setPath(response.body()!!.data.url)
                            if (Picadapter != null) {
                                Picadapter?.datas?.add(bean);
                                Picadapter?.notifyDataSetChanged();
                            }
                            addpic++;
                            // Every outcome increments addpic: success, a null data field, an HTTP
                            // error and a network failure. The progress check therefore still
                            // fires when some uploads fail.
                            if (addpic >= pic_total) {
                                dismissProgress();
                            }
                        }


                    } else {
                        synchronized(ReportAct::class) { //同步上传
                            addpic++;
                            if (addpic >= pic_total) {
                                dismissProgress();
                            }
                        }
                    }

                } else {
                    synchronized(ReportAct::class) { //同步上传
                        addpic++;
                        if (addpic >= pic_total) {
                            dismissProgress();
                        }
                    }
                }
            }

            // A transport failure counts as finished, just like a failed response.
            override fun onFailure(call: Call<UploadFileEntity?>, t: Throwable) {
                synchronized(ReportAct::class) { //同步上传
                    addpic++;
                    if (addpic >= pic_total) {
                        dismissProgress();
                    }
                }
            }
        })
    }

    //获取举报原因列表
    fun getDictList() {
        // Loads the dictionary entries of type "complian_cause" as report reasons, with progress
        // shown only around the request.
        getViewModel().viewModelScope.launch {
            showProgress()
            val data = getViewModel().getDictList("complian_cause")
            dismissProgress()
            if (data.code == 0) {
                val list1: MutableList<SelectEntity> = ArrayList()
                data.data?.forEach {
                    // The label is shown and the value becomes complianCause when selected; every
                    // entry starts unselected.
                    list1.add(SelectEntity(it.dictLabel, false, it.dictValue))
                }
                adapter?.setDatas(list1)
            } else {
                showToast(1, data.msg)
            }
        }

    }

    //举报原因
    fun setAapter(list: ArrayList<SelectEntity>) {
        // Single-choice reason list: the icon reflects isSelect, and a tap moves the selection.
        adapter = object : CommonAdapter<SelectEntity>(
            mContext,
            R.layout.item_report, list
        ) {
            override fun convert(holder: ViewHolder, t: SelectEntity) {
                holder.setText(R.id.tv_title, t.title)
                if (t.isSelect) {
                    (holder.getView(R.id.img) as ImageView).setImageResource(R.drawable.ic_sel3)
                } else {
                    (holder.getView(R.id.img) as ImageView).setImageResource(R.drawable.ic_nor)
                }

                holder.itemView.setOnClickListener {
                    // All entries are cleared before the tapped one is marked, so at most one
                    // reason is selected at a time.
                    adapter!!.datas.forEach {
                        it.isSelect = false
                    }
                    t.isSelect = true
                    complianCause = t.code
                    adapter?.notifyDataSetChanged()

                }
            }
        }
        viewBinding!!.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding!!.recyclerview.setAdapter(adapter)
    }

    /**
     * MD5 of the whole video file, sent as fileMd5 with every slice.
     */
    var Md5: String = ""
    @JvmField
    var littlefilelist = ArrayList<File>()
    /**
     * Picks one video, computes its first frame and MD5 off the main thread, then starts the
     * sliced upload.
     */
    fun addVideo() {
        val dialog = PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        dialog.request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                // One video at most, limited to 10 seconds both when recording and when filtering
                // the gallery.
                PictureSelector.create(mContext)
                    .openGallery(SelectMimeType.ofVideo())
                    .setMaxSelectNum(1)
                    .setRecordVideoMaxSecond(10)//录制时长多久
                    .setFilterVideoMaxSecond(10)
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>?) {

                            pic_total = result!!.size;
                            result.forEach {
                                var RealPath = "";
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    RealPath = Utils.getRealPathFromUri(mContext, Uri.parse(it.path))
                                } else {
                                    RealPath = it.path
                                }
                                Log.i("test15", "contVideoImg=" + Gson().toJson(it))
                                contVideoTime = (it.duration / 1000).toInt().toString()
                                Log.i("test15", "contVideoTime=" + contVideoTime)
                                Log.i("test15", "RealPath=" + RealPath)
                                // The frame and hash are computed inside withContext(IO), so Md5
                                // is set before cutfile starts and before any slice upload reads
                                // it.
                                getViewModel().viewModelScope.launch {
                                    withContext(Dispatchers.IO) {
                                        bitmap = getFirstFrameFromVideo(RealPath);
                                        Md5 = Utils.getMD5String(Utils.getBytesByFile(RealPath));
                                    }
                                    cutfile(RealPath)

                                }
                            }
                        }

                        override fun onCancel() {}
                    })
            }

        }
    }

    /**
     * Returns the video frame from getFrameAtTime. The retriever is released in finally even when
     * setDataSource throws.
     */
    private fun getFirstFrameFromVideo(videoUrl: String?): Bitmap? {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoUrl)
            return retriever.getFrameAtTime()
        } finally {
            retriever.release()
        }
    }

    /**
     * Total number of slices, returned by getSplitFile and sent as totalSliceCount.
     */
    var littlefilecount = 3;

    //分割文件
    fun cutfile(filePath: String) {
        // Splits the video into slices and uploads slice 0. Later slices are chained from the
        // upload callback.
        getViewModel().viewModelScope.launch(Dispatchers.Main) { // 在主线程中启动,切片在 IO 线程执行
            showProgress()
            littlefilelist.clear()
            video_pos = 0;
            try {
                withContext(Dispatchers.IO) {
                    val fileCutUtils = FileCutUtils()
                    // Clears the previous slice files before a new split.
                    fileCutUtils.deleteLittlelist()
                    var file1 = File(filePath);
                    // Slice size is 1024 * 1024 = 1,048,576 bytes.
                    littlefilecount = fileCutUtils.getSplitFile(file1, 1024 * 1024)

                    // The slice list is taken from the FileCutUtils instance that performed the
                    // split.
                    littlefilelist=fileCutUtils.littlefilelist;
                }
                littlefilelist.forEach {
                    Log.i("test22", "d5=" + Utils.getMD5String(Utils.getBytesByFile(it.getPath())))
                }

                // If the split yields no files, get(0) throws and the catch below handles it, so
                // no upload starts.
                var path1 = littlefilelist.get(video_pos).getPath()
                uploadFile(path1, video_pos, littlefilecount)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uploads slice number slice_Count (zero-based) out of littlefilecount. On success it
     * schedules the next slice or, after the last one, adds the video to the grid.
     */
    fun uploadFile(path: String, slice_Count: Int, littlefilecount: Int) {
        MyApplication.getInstance().mAppExecutors!!.diskIO().execute {
            //子线程
            Log.i("test15", "path=" + path)
            // The slice MD5 is computed on the disk executor; the request is then built and
            // enqueued from the main-thread executor.
            var sliceMd5 = Utils.getMD5String(Utils.getBytesByFile(path));
            Log.i("test15", "sliceMd5=" + sliceMd5)
            MyApplication.getInstance().mAppExecutors!!.mainThread().execute {
                var file = File(path)
                var fileMd5 = Md5
                var fileType = "video"
                var fileExtension = "mp4"
                // The server receives 1-based numbering: index 0 of 3 slices is sent as sliceCount
                // 1 and totalSliceCount 3.
                var sliceCount1 = slice_Count + 1
                var totalSliceCount1 = littlefilecount
                val requestBody: RequestBody =
                    RequestBody.create("application/octet-stream".toMediaType(), file)
                var fileMd5_1: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaType(), fileMd5)
                var fileType_1: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaType(), fileType)
                var fileExtension_1: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaType(), fileExtension)
                var sliceCount_1: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaType(), sliceCount1.toString())
                var totalSliceCount_1: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaType(), totalSliceCount1.toString())
                var sliceMd5_1: RequestBody =
                    RequestBody.create("multipart/form-data".toMediaType(), sliceMd5)
                val filePart: MultipartBody.Part =
                    MultipartBody.Part.createFormData("sliceFile", file.name, requestBody)
                Log.i("test15", "fileMd5=" + fileMd5)
                Log.i("test15", "sliceCount=" + sliceCount1)
                Log.i("test15", "totalSliceCount=" + totalSliceCount1)
                Log.i("test15", "sliceMd5=" + sliceMd5)
                Log.i("test15", "======")

                val multipartBodyBuilder = MultipartBody.Builder()
                multipartBodyBuilder.setType(MultipartBody.FORM)
                multipartBodyBuilder.addFormDataPart("fileMd5", fileMd5)
                multipartBodyBuilder.addFormDataPart("fileType", fileType)
                multipartBodyBuilder.addFormDataPart("fileExtension", fileExtension)
                multipartBodyBuilder.addFormDataPart("sliceCount", sliceCount1.toString())
                multipartBodyBuilder.addFormDataPart(
                    "totalSliceCount",
                    totalSliceCount1.toString()
                )
                multipartBodyBuilder.addFormDataPart("sliceMd5", sliceMd5)
                val sliceFile: String = file.getPath()
                // The part's file name is a yyyyMMddHHmmss timestamp plus the slice path's
                // extension, taken from its last dot.
                val sliceFile1: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "sliceFile",
                    (MyTimeUtils.getTimeString("yyyyMMddHHmmss") + sliceFile.substring(
                        sliceFile.lastIndexOf(".")
                    )),
                    requestBody
                )
                val multipartBody = multipartBodyBuilder.build()

                // Sends the slice together with its six text fields as separate multipart parts.
                HttpUtils.tocFileApi1.fileSliceUpload1( sliceFile1,  fileMd5_1,  fileType_1,  fileExtension_1,  sliceCount_1,  totalSliceCount_1,  sliceMd5_1).enqueue(object : Callback<UploadFileEntity?> {

                    override fun onResponse(
                        call: Call<UploadFileEntity?>,
                        response: Response<UploadFileEntity?>
                    ) {
                        MyApplication.getInstance().mAppExecutors!!.mainThread().execute {
                            if (response.isSuccessful) {
                                Log.i("test16", "isSuccessful=true")
                                // The slice is the last one when index + 1 reaches the total. For
                                // example, with littlefilecount 3, index 2 gives 3 >= 3.
                                if (slice_Count + 1 >= littlefilecount) {
                                    Log.i("test16", "全部上传完毕")
                                    dismissProgress();

                                    // filePath is only read from the response to the last slice.
                                    // A null body or null data is treated as an empty path.
                                    if (!TextUtils.isEmpty(response.body()?.getData()?.filePath)
                                    ) {
                                        val bean = PicBean(2);
                                        bean.setPath(response.body()!!.getData().filePath)
                                        if (Picadapter != null) {
                                            Picadapter?.datas?.add(bean);
                                            Picadapter?.notifyDataSetChanged();
                                        }
                                    }
                                } else {
                                    // The next slice starts 1 s after this one succeeds, so slices
                                    // are always sent one at a time and in order.
                                    Handler().postDelayed(object : Runnable {
                                        override fun run() {
                                            video_pos += 1;
                                            Log.i("test16", "video_pos=" + video_pos)
                                            // video_pos is advanced before it is read, so index 1
                                            // follows index 0 and so on up to littlefilecount - 1.
                                            var path1 = littlefilelist.get(video_pos).getPath()
                                            uploadFile(
                                                path1,
                                                video_pos,
                                                littlefilecount
                                            )
                                        }
                                    }, 1000)
                                }
                            } else {
                                // A non-2xx response stops the chain: no further slice is sent and
                                // progress is dismissed.
                                toasterr("上传失败")
                                dismissProgress();

                                Log.i("test16", "isSuccessful=false")
                            }
                        }
                    }

                    // A network failure also stops the chain at the current slice.
                    override fun onFailure(call: Call<UploadFileEntity?>, t: Throwable) {
                        Log.i("test15", "onFailure")
                        MyApplication.getInstance().mAppExecutors!!.mainThread().execute {
                            toasterr("上传失败")
                            dismissProgress();

                        }


                    }

                })
            }

        }
    }

    /**
     * Reads userCode2 from the launch bundle, defaulting to an empty string when the key is
     * absent.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            userCode2 = it.getString("userCode2", "")
        }
    }
}
