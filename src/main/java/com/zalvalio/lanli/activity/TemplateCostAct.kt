/*
 * Screen for adding or editing a fee record tied to a project. The user picks the project and fee
 * type from server lists shown in a SelectPopup, types the summary, amount and remarks, and
 * attaches a file that is uploaded first so that only its returned URL is sent. initParms reads
 * the launch extras, and in edit mode it keeps the existing entry. doBusiness then builds the
 * one-slot attachment grid, prefills the fields and registers the click targets that widgetClick
 * dispatches. The fields projCode, feeType, fileUrl and fileName are written by the popups and
 * upload callbacks and read when the form is submitted.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MaxRecyclerView

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.act.PreViewAct
import com.pk.im.engine.GlideEngine
import com.pk.im.utils.FileUtil
import com.pk.im.utils.TUIConfig
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActTemplateCostBinding
import com.zalvalio.lanli.entity.CusProjectFeeEntity
import com.zalvalio.lanli.entity.PicBean
import com.zalvalio.lanli.entity.ProjectFeeaddBody
import com.zalvalio.lanli.entity.SelectEntity
import com.zalvalio.lanli.entity.UploadFileEntity
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.popup.SelectPopup
import com.zalvalio.lanli.viewmodel.TemplateViewModel

import java.io.File

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TemplateCostAct : BaseFullscreenVMActivity<TemplateViewModel, ActTemplateCostBinding>() {
    /**
     * Grid adapter over PicBean items, where state 1 is the "add" tile and state 0 is an
     * attachment whose path is a local or uploaded URL; it is created in setPicAapter, so it stays
     * null until doBusiness runs.
     */
    var Picadapter: CommonAdapter<PicBean>? = null
    /**
     * Running count of finished gallery uploads, counted on success, failure and an empty body
     * alike; it is compared against the requested total to hide the progress dialog.
     */
    var addpic = 0
    var ScreenWidth = 0
    /**
     * Tile height in pixels shared by every grid cell; convert reads it, so it must be computed
     * before the adapter binds.
     */
    var Lin_height = 0
    //选择项目
    var projCode = ""
    //状态 0-添加 1-编辑
    var status = ""
    var projTitle = ""
    /**
     * Existing entry passed in edit mode; its fileUrl is also used on submit to tell the prefilled
     * attachment apart from a newly uploaded one.
     */
    var info: CusProjectFeeEntity.DataDTO.ListDTO? = null
    var feeCode = ""
    var userCode = ""
    var conCode=""
    /**
     * URL of the attachment sent on submit; it is set by the edit prefill, by either upload path,
     * or by the grid scan in the submit handler.
     */
    var fileUrl=""
    //选择类型
    var feeType = ""
    /**
     * Request code that matches the system file picker started in selFile with its result in
     * onActivityResult.
     */
    val REQUEST_CODE_FILE = 1011
    /**
     * Display name of the attachment, sent with the body; only the file-picker path and the edit
     * prefill set it, never the gallery upload.
     */
    var fileName=""
    override fun initParms(parms: Bundle?) {
        parms?.let {
            projCode = it.getString("projCode", "")
            status = it.getString("status", "")
            userCode = it.getString("userCode", "")
            conCode = it.getString("conCode", "")
            // Only edit mode carries a serialized entry, and the cast assumes the "info" extra is
            // present whenever status is "1".
            if ("1" == status) {
                info = it.getSerializable("info") as CusProjectFeeEntity.DataDTO.ListDTO
                //赋值
                info?.let { item ->
                    item.projCode.let { code ->
                        projCode = code
                    }
                    item.projectName.let { name ->
                        projTitle = name
                    }
                }

            }
        }
    }

    /**
     * Order matters here: the adapter is created before any PicBean is added, and the "add" tile
     * is always inserted first so it sits at index 0.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        // Grid limit of 1, so the "add" tile plus at most one attachment is ever allowed.
        viewBinding.top.title.text = "费用明显"
        setPicAapter(
            viewBinding.picRecyclerview,
            1,
            arrayListOf()
        )
        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        // Three tiles per row after 40dp is removed twice; for example a 1080px-wide screen at
        // density 3 gives (1080 - 120 - 120) / 3 = 280px.
        Lin_height = (ScreenWidth - Utils.dpToPx(40f) - Utils.dpToPx(40f)) / 3
        viewBinding.linProjectType.setOnClickListener(this)
        if ("1" == status) {

            // Edit mode copies the entry into the form state, so a submit without changes resends
            // the same values under the same feeCode.
            info?.let {
                projCode = it.projCode
                feeCode = it.feeCode
                feeType = it.feeType
                viewBinding.edFeeDes.setText(it.feeDes)
                viewBinding.edFeeMoney.setText(it.feeMoney)
                viewBinding.edRemarks.setText(it.remarks)
                if (!TextUtils.isEmpty(it.fileUrl)) {
                    fileUrl= it.fileUrl
                }
                // Placeholder first, then the existing file as a state-0 tile, which keeps the
                // preview index offset in convert correct.
                Picadapter?.addData(PicBean(1))
                val picBean = PicBean(0)
                picBean.path = fileUrl
                Picadapter?.addData(picBean)
                viewBinding.tvProjectType.text = projTitle

                if (!TextUtils.isEmpty(it.fileName)) {
                    fileName= it.fileName
                }

                // Only the stored dictValue is known here, so the dictionary is fetched to show
                // its label.
                viewModel.viewModelScope.launch {
                    //请求接口
                    val result = viewModel.getDictList("fee_types")
                    if (result.code == 0) {
                        result.data?.let { data ->
                            val item= data.firstOrNull {item->
                                 item.dictValue==feeType
                            }?:return@launch
                            // If no dictionary entry matches feeType, the launch returns early and
                            // the type label stays blank while feeType keeps its value.
                            viewBinding.tvType.text=item.dictLabel
                        }
                    }
                }
            }
        }else{
            Picadapter?.addData(PicBean(1))
        }
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linType.setOnClickListener(this)
        viewBinding.tvTitle.setOnClickListener(this)
    }


    var classStyleEntities = arrayListOf<String>()
    /**
     * Builds a 3-column grid; maxpic is forwarded to addPic as the selection limit and upload
     * total.
     */
    fun setPicAapter(
        picRecyclerview: MaxRecyclerView,
        maxpic: Int,
        list: ArrayList<PicBean>
    ) {
        Picadapter = object : CommonAdapter<PicBean>(mContext, R.layout.item_pic, list) {
            override fun convert(holder: ViewHolder, t: PicBean) {
                val img = holder.getView<ImageView?>(R.id.img)
                val lin_del = holder.getView<LinearLayout?>(R.id.lin_del)
                val img_add = holder.getView<ImageView?>(R.id.img_add)
                val layoutparams1 = img?.layoutParams
                // Both the image and the "add" icon get the computed height so placeholder and
                // attachment tiles line up.
                layoutparams1?.height = Lin_height
                img?.layoutParams = layoutparams1

                val layoutparams2 = img_add?.layoutParams
                layoutparams2?.height = Lin_height
                img_add?.layoutParams = layoutparams2

                if (t.state == 1) {
                    img_add?.visibility = View.VISIBLE
                    img?.visibility = View.GONE
                    lin_del?.visibility = View.GONE
                } else {
                    GlideUtils.load(mContext, t.path, img)
                    img_add?.visibility = View.GONE
                    img?.visibility = View.VISIBLE
                    lin_del?.visibility = View.VISIBLE
                }
                //添加
                holder.itemView.run {
                    // The whole cell is clickable, but only the placeholder reacts; taps on
                    // attachment tiles go to the image's own listener below.
                    this.setOnClickListener {
                        if (t.state == 1) {
                            addPic(maxpic)
                        }
                    }
                }

                //删除
                lin_del?.run {
                    this.setOnClickListener {
                        // Removing by the live adapter position (not the bound item) keeps the
                        // deletion correct after earlier removals shift the rows.
                        remove(holder.adapterPosition)
                        notifyDataSetChanged()
                    }
                }
                //预览
                img?.run {
                    this.setOnClickListener {
                        // Rebuilds the preview list from attachment tiles only, skipping the
                        // placeholder.
                        classStyleEntities.clear()
                        for (pb in datas) {
                            if (pb.state == 0) {
                                classStyleEntities.add(pb.path)
                            }
                        }
                        val intent = Intent(mContext, PreViewAct::class.java)
                        intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                        // The placeholder occupies index 0, so subtracting one maps the grid
                        // position to the preview list; for example the first attachment at
                        // position 1 opens preview index 0.
                        intent.putExtra("position", holder.adapterPosition - 1)
                        intent.putExtra("columnNum", "")

                        startActivity(intent)
                    }
                }
            }
        }
        picRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        picRecyclerview.adapter = Picadapter
    }

    fun selFile() {
        //通过Intent激活系统选择文件窗口
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        // Any MIME type is accepted; the chosen Uri comes back through onActivityResult with this
        // request code.
        startActivityForResult(intent, REQUEST_CODE_FILE)
    }

    fun addPic(max_pic: Int) {
        // The size includes the placeholder, so with max_pic 1 a grid holding only the "add" tile
        // (size 1) may proceed and one with an attachment (size 2) is refused.
        if (Picadapter!!.datas.size > max_pic) {
            showToast(1, "图片最多" + max_pic + "张")
            return
        }
        // With all three permissions already held, the gallery opens directly and no explanation
        // popup is shown.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            selectPic(max_pic)
            return
        }
        // Explanation popup shown at the top while the system dialog is up; it is dismissed when
        // the request returns, whatever the outcome.
        val popup = PermissionPopup1(mContext)
        popup.popupGravity = Gravity.TOP
        popup.showPopupWindow()
        popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
        popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
        popup.setOnSure(object : PermissionPopup1.OnSure {
            override fun sure() {
                popup.dismiss()
            }
        })
        PermissionX.init(this)
            .permissions(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            .request { allGranted, grantedList, deniedList ->
                popup.dismiss()
                // A partial grant does nothing beyond closing the popup, so the gallery only opens
                // when every permission is granted.
                if (allGranted) selectPic(max_pic)
            }
    }

    fun selectPic(max_pic: Int): Unit {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(max_pic)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    for (localMedia in result) {
                        val path: String
                        // From Android Q on, the picker path is treated as a Uri string and
                        // resolved to a file path before upload.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = Utils.getRealPathFromUri(mContext, Uri.parse(localMedia.path))
                        } else {
                            path = localMedia.path
                        }
                        // Each picked image is uploaded on its own; the grid is only updated from
                        // the upload responses.
                        addpic(path, max_pic)
                    }
                }

                override fun onCancel() {
                    //图片选择已取消
                }
            })
    }

    /**
     * Sends the file as the multipart "file" part and adds a state-0 tile holding the returned
     * URL, so the grid shows remote URLs, not local paths.
     */
    fun addpic(path: String, pic_total: Int) {
        val file = File(path)
        val requestFile = RequestBody.create("application/octet-stream".toMediaType(), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        HttpUtils.tocApi.filetoAliyunOSS3(body).enqueue(object : Callback<UploadFileEntity?> {
            override fun onResponse(
                call: Call<UploadFileEntity?>,
                response: Response<UploadFileEntity?>
            ) {
                if (response.isSuccessful && null != response.body()) {
                    if (null != response.body()?.data) {
                        // The counter update and the list change sit in one block locked on the
                        // FormSubmitAct class, so each response finishes its update before the
                        // next one starts.
                        synchronized(FormSubmitAct::class) {
                            val picBean = PicBean(0)
                            picBean.path = response.body()?.data?.url
                            Picadapter?.datas?.add(picBean)
                            Picadapter?.notifyDataSetChanged()
                            addpic++
                            Log.i("test22", "--" + addpic + "--" + pic_total)

                            // The dialog closes once the count reaches pic_total, the grid limit
                            // passed in rather than the number of files picked.
                            if (addpic >= pic_total) {
                                dismissProgress()
                            }
                        }
                        return
                    }
                }
                // An unsuccessful response or one with no data still counts as finished, so the
                // dialog can close.
                synchronized(FormSubmitAct::class) {
                    addpic++
                    if (addpic >= pic_total) {
                        dismissProgress()
                    }
                }
            }

            override fun onFailure(call: Call<UploadFileEntity?>, t: Throwable) {
                synchronized(FormSubmitAct::class) {
                    addpic++
                    if (addpic >= pic_total) {
                        dismissProgress()
                    }
                }
            }
        })
    }

    /**
     * Single-image gallery pick that uploads through the view model and stores only the returned
     * URL in fileUrl, without touching the grid or fileName.
     */
    fun selHead() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    var path = ""
                    for (localMedia in result) {
                        val name: String = localMedia.fileName
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            path = Utils.getRealPathFromUri(mContext, Uri.parse(localMedia.path))
                        } else {
                            path = localMedia.path
                        }
                        // One coroutine per picked image; with a limit of 1 that is a single
                        // upload.
                        viewModel.viewModelScope.launch {
                            showProgress()
                            //请求接口
                            val result = viewModel.uploadfile(path)
                            dismissProgress()
                            if (result.code == 0) {
                                result.data?.let {
                                    fileUrl= it.url
                                    toast("上传附件成功")
                                }
                            } else {
                                toasterr(result.msg)
                            }
                        }
                    }
                }

                override fun onCancel() {
                    //图片选择已取消
                }
            })
    }

    /**
     * The single dispatcher for every listener registered in doBusiness.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_title -> selFile()
            //新增、编辑提交
            R.id.tv_sure -> {
                // Checks run in a fixed order: project, type, summary, amount, attachment,
                // remarks. The first one that fails shows its message and stops the submit.
                if (TextUtils.isEmpty(projCode)) {
                    toasterr("请选择项目")
                    return
                }
                if (TextUtils.isEmpty(feeType)) {
                    toasterr("请选择类型")
                    return
                }
                val feeDes = viewBinding.edFeeDes.text.toString()
                if (TextUtils.isEmpty(feeDes)) {
                    toasterr("请输入摘要")
                    return
                }

                val feeMoney = viewBinding.edFeeMoney.text.toString()
                if (TextUtils.isEmpty(feeMoney)) {
                    toasterr("请输入金额")
                    return
                }

                // The last state-0 picture other than the prefilled file wins and overwrites any
                // fileUrl set by an earlier upload; otherwise fileUrl keeps its previous value.
                Picadapter!!.datas.run {
                    for (item in this) {
                        if(item.state==0 && item.path != info?.fileUrl){
                            fileUrl=item.path
                        }
                    }
                }
                // Checked only after the grid scan, so a freshly added tile satisfies this even if
                // no picker upload set fileUrl.
                if( TextUtils.isEmpty(fileUrl)){
                    toasterr("请上传附件")
                    return
                }

                val remarks = viewBinding.edRemarks.text.toString()
                if (TextUtils.isEmpty(remarks)) {
                    toasterr("请输入备注")
                    return
                }
                // Status picks the endpoint; the activity closes only on code 0, and otherwise it
                // stays open with the server message.
                viewModel.viewModelScope.launch {
                    showProgress()
                    //请求接口
                    val body = ProjectFeeaddBody()
                    body.projCode = projCode
                    body.feeType = feeType
                    body.feeDes = feeDes
                    body.feeMoney = feeMoney
                    body.remarks = remarks
                    body.fileUrl = fileUrl
                    body.conCode = conCode
                    body.fileName = fileName
                    // feeCode is only filled from an existing entry, so add requests carry none.
                    if (!TextUtils.isEmpty(feeCode)) {
                        body.feeCode = feeCode
                    }
                    var result: ResponseResult<Any>
                    if ("1" != status) {
                        result = viewModel.ProjectFeeadd(body)
                    } else {
                        result = viewModel.ProjectFeeedit(body)
                    }

                    dismissProgress()
                    if (result.code == 0) {
                        finish()
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
            //    项目
            R.id.lin_project_type -> {
                //请求接口
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    //请求接口
                    val result = viewModel!!.findCusProject(conCode,200,1)
                    dismissProgress()
                    if (result.code == 0) {
                        result.data?.let { data ->
                            if (null == data.list || data.list.size == 0) {
                                toasterr("暂无项目数据")
                                return@launch
                            }
                            val selects = ArrayList<SelectEntity>()
                            for (item in data.list) {
                                selects.add(
                                    SelectEntity(
                                        item.projTitle,
                                        false,
                                        item.projCode
                                    )
                                )
                            }
                            //打开选择项目
                            val popup = SelectPopup(mContext)
                            popup.popupGravity = Gravity.BOTTOM
                            popup.showPopupWindow()
                            popup.setAdapter(selects)
                            popup.setOnSelectClick(object : SelectPopup.OnSelectClick {
                                override fun sure(select: ArrayList<SelectEntity>) {
                                    // If several items are flagged, the last flagged one wins; if
                                    // none are, projCode and projTitle keep their earlier values.
                                    for (item in select) {
                                        if (item.isSelect) {
                                            projCode = item.code
                                            projTitle = item.title
                                        }
                                    }
                                    // This only fires when no project had been chosen before,
                                    // because an earlier choice is not cleared.
                                    if (TextUtils.isEmpty(projCode)) {
                                        toasterr("请先选择项目")
                                        return
                                    }
                                    viewBinding.tvProjectType.text = projTitle
                                }
                            })
                        }
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
            //    类型
            R.id.lin_type -> {
                //请求接口
                viewModel.viewModelScope.launch {
                    showProgress()
                    //请求接口
                    val result = viewModel.getDictList("fee_types")
                    dismissProgress()
                    if (result.code == 0) {
                        val selects = ArrayList<SelectEntity>()
                        // Throws if code is 0 but data is null.
                        result.data!!.let { data ->
                            for (item in data) {
                                selects.add(SelectEntity(item.dictLabel, false, item.dictValue))
                            }
                            // Pre-marks the current type so the popup opens on it.
                            for (item in selects) {
                                if (item.code== feeType) {
                                    item.isSelect = true
                                }
                            }
                            //打开选择
                            val popup = SelectPopup(mContext)
                            popup.popupGravity = Gravity.BOTTOM
                            popup.showPopupWindow()
                            popup.setAdapter(selects)
                            popup.setOnSelectClick(object : SelectPopup.OnSelectClick {
                                override fun sure(select: ArrayList<SelectEntity>) {
                                    for (item in select) {
                                        if (item.isSelect) {
                                            feeType = item.code
                                            viewBinding.tvType.text=item.title
                                        }
                                    }
                                }
                            })
                        }
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_FILE && data != null) {
            if (data.data != null) {
                val fileUri: Uri = data.data!!
                // Local name shadows the field, hence the qualified assignment after the upload.
                val fileName = FileUtil.getFileName(TUIConfig.getAppContext(), fileUri)
                val Path = FileUtil.getPathFromUri(fileUri)
                Log.i("test22", "fileName=${fileName}")
                Log.i("test22", "Path=${Path}")

                // The name and URL are stored only after a successful upload with data, so a
                // failed upload leaves the earlier attachment in place.
                viewModel.viewModelScope.launch {
                    showProgress()
                    //请求接口
                    val result = viewModel.uploadfile(Path)
                    dismissProgress()
                    if (result.code == 0) {
                        result.data?.let {
                            fileUrl= it.url
                            this@TemplateCostAct.fileName=fileName
                            toast("上传附件成功")
                        }
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        }
    }
}
