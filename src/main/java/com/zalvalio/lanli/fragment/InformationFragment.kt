/*
 * Shows a contact's profile and lets the user edit it. update() fills the con* fields and the form
 * from a detail entity. The sex popup and the avatar upload change those fields directly, and the
 * save button copies the edit texts into them before editCustom() sends them all. The avatar goes
 * from a lin_head click through the permission check, the gallery pick and the view model upload,
 * and the LiveData observer set up in initData() stores the returned URL. conCode is set only by
 * update(), so update() should run before a save.
 */
package com.zalvalio.lanli.fragment

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.engine.GlideEngine
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.FragmentInformationBinding
import com.zalvalio.lanli.entity.EditCustomBody
import com.zalvalio.lanli.entity.ScCrmCustomerDetailEntity
import com.zalvalio.lanli.event.UpdateEvent
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.popup.SexPopup
import com.zalvalio.lanli.viewmodel.InformationViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class InformationFragment : BaseVMFragment<InformationViewModel, FragmentInformationBinding>() {


    /*******
     * 提交修改时用到的数据
     */
    var conSex:Int = 0
    /**
     * Only update() assigns this, so a save before update() sends an empty code.
     */
    var conCode:String = ""
    /**
     * Set by update() and then replaced by each successful upload's URL; the server sees it only
     * on the next save.
     */
    var conPhoto:String = ""
    var conName:String = ""
    var conJob:String = ""
    var conTel1:String = ""
    var remarks:String = ""
    var fullName:String = ""
    override fun initParms(parms: Bundle?) {
    }

    /**
     * Handles the three click listeners registered in initData().
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_head -> {
                checkCameraPermissions() //调取图片选择
            }

            R.id.lin_sex -> {
                // The popup is preselected with the current conSex, and its callback changes the
                // field and tvSex text but not the imgSex icon.
                var mPopup = SexPopup(mContext)
                mPopup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
                mPopup.showPopupWindow()
                mPopup.setData(conSex)
                mPopup.setSexClick(object :SexPopup.SexClick{
                    override fun sure(sex:Int) {
                        conSex = sex
                        // Same mapping as update(): 0 is 男 and any other value is 女.
                        getViewBinding()!!.tvSex.text = if(conSex==0) "男" else "女"
                    }

                })
            }

            R.id.tv_sure -> {
                //提交修改用户信息
                conName = getViewBinding()!!.edConName.text.toString()
                conJob = getViewBinding()!!.edConJob.text.toString()
                conTel1 = getViewBinding()!!.edConTel1.text.toString()
                remarks = getViewBinding()!!.edCusRemarks.text.toString()
                fullName = getViewBinding()!!.edFullName.text.toString()
                editCustom()
            }
        }
    }

    /******
     * 刷新界面数据
     */
    fun update(info: ScCrmCustomerDetailEntity.DataDTO,updateDate:String) {
        // Fills the fields and views from a detail entity, with the last-login date shown in
        // tvDate.
        getViewBinding()!!.tvDate.text = "最近登录：${updateDate}"

        conCode = info.conCode
        // TextUtils.isEmpty is true for null as well as "", so a null from the entity is stored as
        // "".
        conPhoto = if (TextUtils.isEmpty(info.conPhoto)) "" else info.conPhoto
        conName = if (TextUtils.isEmpty(info.conName)) "" else info.conName
        conJob = if (TextUtils.isEmpty(info.conJob)) "" else info.conJob
        conTel1 = if (TextUtils.isEmpty(info.conTel1)) "" else info.conTel1
        remarks = if (TextUtils.isEmpty(info.remarks)) "" else info.remarks
        fullName = if (TextUtils.isEmpty(info.fullName)) "" else info.fullName
        try {
            // A null or non-numeric sex value falls back to 0, and the sex shown below follows
            // conSex, so a later save sends what the user sees.
            conSex = info.conSex.toInt()
        }catch (e:Exception){
            conSex = 0
        }
        // Both avatar views load the raw info.conPhoto, not the normalised field.
        GlideUtils.loadCircle(mContext, info.conPhoto, getViewBinding()!!.imgHead)
        // Name and Utils.getTime() are joined with no separator, and a null conName is printed by
        // the template as "null".
        getViewBinding()!!.tvName.text = "${info.conName}${Utils.getTime()}"
        getViewBinding()!!.tvCusName.text = info.fullName
        getViewBinding()!!.tvConJob.text = info.conJob
        GlideUtils.loadCircle(mContext, info.conPhoto, getViewBinding()!!.imagePhoto)
        getViewBinding()!!.edConName.setText(if (TextUtils.isEmpty(info.conName)) "" else info.conName)
        if (conSex == 0) {
            getViewBinding()!!.tvSex.text = "男"
            getViewBinding()!!.imgSex.setImageResource(R.drawable.ic_nan)
        } else {
            getViewBinding()!!.tvSex.text = "女"
            getViewBinding()!!.imgSex.setImageResource(R.drawable.ic_nv)
        }
        getViewBinding()!!.edFullName.setText(if (TextUtils.isEmpty(info.fullName)) "" else info.fullName)
        getViewBinding()!!.edConJob.setText(if (TextUtils.isEmpty(info.conJob)) "" else info.conJob)
        getViewBinding()!!.edConTel1.setText(if (TextUtils.isEmpty(info.conTel1)) "" else info.conTel1)
        getViewBinding()!!.edCusRemarks.setText(if (!TextUtils.isEmpty(info.remarks)) info.remarks else "")
    }

    /********
     * 调用编辑接口提交用户信息
     */
    fun editCustom(){
        // Runs in the view model's scope and suspends on editCustom, with the progress shown
        // around the call.
        getViewModel()!!.viewModelScope.launch {
            showProgress()
            val param = EditCustomBody()
            param.conCode = conCode
            param.conPhoto = conPhoto
            param.conName = conName
            // The int is sent as its decimal string, e.g. 1 becomes "1".
            param.conSex = conSex.toString()
            param.conJob = conJob
            param.conTel1 = conTel1
            param.remarks = remarks
            param.fullName = fullName
            val result = getViewModel()!!.editCustom(body = param)
            dismissProgress()
            // Code 0 means success, and only then are the header views redrawn from the fields and
            // an UpdateEvent posted on the default EventBus. On failure the fields keep the edits
            // but the header keeps its old values.
            if (result.code == 0) {
                toast("保存成功");
                GlideUtils.loadCircle(mContext, conPhoto, getViewBinding()!!.imgHead)
                getViewBinding()!!.tvName.text = "${conName}${Utils.getTime()}"
                getViewBinding()!!.tvCusName.text = fullName
                getViewBinding()!!.tvConJob.text = conJob
                //修改信息后发送更新事件
                EventBus.getDefault().post(UpdateEvent())

            } else {
                toasterr(result.msg)
            }
        }
    }

    /*****
     * 检查相机权限
     */
    fun checkCameraPermissions() {
        // All three permissions must be held to go straight to the gallery; if any is missing, the
        // request path below runs.
        val CAMERA = arrayOf (Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (Utils.hasPermissions(mContext!!, *CAMERA)) {
            selHead()
        } else {
            //使用相机
            var mPopup = PermissionPopup1(mContext)
            // This popup only explains the request. It is shown alongside the system request and
            // closed by its own button or when the request finishes.
            mPopup.setPopupGravity(Gravity.TOP)
            mPopup.showPopupWindow()
            mPopup.settitle("请允许${resources.getString(R.string.app_name)}使用相机、存储权限")
            mPopup.setcount("我们需要获取您设备的相机、存储功能,用于在上传文件场景中")
            mPopup.setOnSure(object :PermissionPopup1.OnSure{
                override fun sure() {
                    mPopup.dismiss()
                }

            })
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    mPopup.dismiss()
                    // If any permission is denied nothing happens, and the user has to tap the
                    // avatar again.
                    if (allGranted) {
                        selHead()
                    }
                }
        }
    }

    /*****
     * 头像选择
     */
    fun selHead() {
        //选择图片
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // With one selection allowed, this runs at most once per pick, starting one
                    // upload per item.
                    result!!.forEach {
                        val path: String

                        // On Android 10 and later the selector's path is parsed as a Uri and
                        // resolved to a file path through Utils.getRealPathFromUri. Older versions
                        // use the path as given.
                        path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Utils.getRealPathFromUri(mContext, Uri.parse(it.path))
                        } else {
                            it.path
                        }
                        // This progress is dismissed by the uploadFileEntityLiveData observer in
                        // initData() when the upload result arrives.
                        showProgress()
                        getViewModel()!!.uploadfile1(path)
                    }

                }

                // Cancelling the picker leaves conPhoto and the views unchanged.
                override fun onCancel() {

                }

            })
    }

    override fun initData() {
        getViewBinding()!!.linHead.setOnClickListener(this)
        getViewBinding()!!.linSex.setOnClickListener(this)
        getViewBinding()!!.tvSure.setOnClickListener(this)

        //头像修改后 返回图片地址
        getViewModel()?.uploadFileEntityLiveData?.observe(this, Observer {
            // The observer follows the fragment's lifecycle, and a null value is ignored, leaving
            // the progress shown.
            if (it != null) {
                dismissProgress()
                if (it.code == 0) {
                    if (it.data != null) {
                        // Only imagePhoto is refreshed here; imgHead changes after a successful
                        // save in editCustom().
                        conPhoto = it.data.url
                        if (!TextUtils.isEmpty(conPhoto)) {
                            GlideUtils.loadCircle(mContext, conPhoto, getViewBinding()!!.imagePhoto)
                        }
                    }
                } else {
                    // A failed upload keeps the previous conPhoto.
                    showToast(0, it.msg)
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(
        ): InformationFragment {
            // Takes no arguments; the data arrives later through update().
            return InformationFragment()
        }
    }
}
