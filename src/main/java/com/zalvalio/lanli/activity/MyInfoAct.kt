/*
 * Shows the user's profile (avatar, nickname, sex, phone, WeChat and email) and lets each item be
 * edited. doBusiness wires the rows to widgetClick, starts watching avatar uploads and loads the
 * profile through personalInfo, which fills both the views and the private fields. Each edit
 * updates one field and then calls save, whether it comes back from a child screen through
 * onActivityResult, from the sex popup or from an avatar upload. save sends every field together
 * and does nothing until a profile load has succeeded.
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

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.engine.GlideEngine
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActMyInfoBinding
import com.zalvalio.lanli.entity.SaveBody
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.popup.SexPopup
import com.zalvalio.lanli.viewmodel.MyInfoViewModel

import java.util.ArrayList

import kotlinx.coroutines.launch

class MyInfoAct:BaseFullscreenVMActivity<MyInfoViewModel,ActMyInfoBinding>(){
    /**
     * Holds 0 for 男, 1 for 女 or 2 for 未知, as mapped from the server string in personalInfo; save
     * sends it back as a string.
     */
    private var userSex = 0
    /**
     * Request codes let onActivityResult tell which child screen returned: 10 nickname, 11 phone,
     * 12 WeChat, 13 email.
     */
    private var RequestCode = 10
    private var RequestCode1 = 11
    private var RequestCodewx = 12
    private var RequestCodeyx = 13
    private var userName: String = ""
    private var viewCode: String = ""
    private var userIdcard: String = ""
    private var userMobile: String = ""
    private var userPhoto: String = ""
    /**
     * Becomes true only when personalInfo gets code 0 with data, and it never resets. Until then
     * save returns early, so edits made before a successful load are shown but not sent.
     */
    private var infoLoaded = false

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        val id = v?.getId()
        if(id == R.id.lin_left){
            finish()
        }else if(id == R.id.lin_head){
            checkCameraPermissions()
        }else if(id == R.id.lin_wx){
            //微信
            val bundle =  Bundle()
            // UpdateNameInfoAct gets a "state" extra naming the field: 0 nickname, 1 WeChat, 2
            // email.
            bundle.putInt("state", 1)
            _startActivityForResult(UpdateNameInfoAct::class.java,bundle,RequestCodewx)
        }else if(id == R.id.lin_yx){
            //邮箱
            val bundle =  Bundle()
            bundle.putInt("state", 2)
            _startActivityForResult(UpdateNameInfoAct::class.java,bundle,RequestCodeyx)
        }else if(id == R.id.lin_nickname){
            //昵称
            val bundle =  Bundle()
            bundle.putInt("state", 0)
            // Only the nickname editor is handed the current value.
            bundle.putString("str", userName)
            _startActivityForResult(UpdateNameInfoAct::class.java,bundle,RequestCode)
        }else if(id == R.id.lin_sex){
            //修改性别
            val popup = SexPopup(getMContext())
            popup.setPopupGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            popup.showPopupWindow()
            popup.setData(userSex)
            popup.setSexClick(object :SexPopup.SexClick{
                // The label maps 0 to 男 and any other value to 女, and the change is saved at once.
                override fun sure(sex: Int) {
                    userSex = sex
                    getViewBinding().tvSex.setText(if(userSex == 0)"男" else "女")
                    save()
                }

            })
        }else if(id == R.id.lin_update_phone){//修改手机号
            // No extras are passed; a successful return reloads the whole profile instead of
            // reading a result.
            _startActivityForResult(UpdatePhoneAct::class.java,RequestCode1)
        }
    }

    fun checkCameraPermissions(){
        // When all three permissions are already held, the picker opens directly; otherwise an
        // explanation popup is shown while PermissionX asks.
        if(Utils.hasPermissions(getMContext()!!,Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)){
            selHead()
        }else{
            val popup = PermissionPopup1(getMContext())
            popup.setPopupGravity(Gravity.TOP)
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name)+"使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传头像场景中")
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    popup.dismiss()
                }
            })
            // The popup stays on screen during the system request and is dismissed in the callback
            // whatever the outcome. Only full approval opens the picker, so a partial grant just
            // closes it.
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    Log.i("test55","${allGranted}--$grantedList" + "--" + "$deniedList")
                    popup.dismiss()
                    if(allGranted){
                        selHead()
                    }
                }
        }
    }

    fun selHead(){
        PictureSelector.create(getMContext())
            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setMaxSelectNum(1)// 最大图片选择数量
            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // setMaxSelectNum(1) limits the list to one item, but each entry would still
                    // start its own upload.
                    for (localpath in result){
                        // From Android Q on, the picker's path string is parsed as a Uri and
                        // resolved through Utils.getRealPathFromUri; older versions use the path
                        // as given.
                        val realpath = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                            Utils.getRealPathFromUri(getMContext(),Uri.parse(localpath.getPath()))
                        }else{
                            localpath.getPath()
                        }
                        // This progress is dismissed by the UploadFileEntityLiveData observer in
                        // doBusiness when the upload result arrives.
                        showProgress()
                        getViewModel().uploadfile(realpath)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    override fun doBusiness(mContext: Context?) {
        getViewBinding().top. title.setText("修改资料")
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().linHead.setOnClickListener(this)
        getViewBinding().linNickname.setOnClickListener(this)
        getViewBinding().linSex.setOnClickListener(this)
        getViewBinding().linUpdatePhone.setOnClickListener(this)
        getViewBinding().linWx.setOnClickListener(this)
        getViewBinding().linYx.setOnClickListener(this)

        // The default avatar shows until personalInfo or an upload supplies a URL.
        GlideUtils.loadCircle(mContext,cn.pk.mylibrary.R.drawable.def_logo,getViewBinding().imgHead)
        // The observer is registered before any upload can start. A null value is skipped without
        // dismissing progress.
        getViewModel()?.UploadFileEntityLiveData?.observe(this){
            if(it!=null){
                dismissProgress()
                if(it.code == 0){
                    if(it.data!=null){
                        // An empty URL leaves the current image in place but is still stored and
                        // saved.
                        userPhoto = it.data.url
                        if(!TextUtils.isEmpty(userPhoto)){
                            GlideUtils.loadCircle(mContext,userPhoto,getViewBinding()?.imgHead)
                        }
                        save()
                    }
                }else{
                    showToast(0,it.msg)
                }
            }
        }
        // Runs last, so the click handlers and the upload observer are already in place when the
        // data arrives.
        personalInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled child screen changes nothing.
        if(android.app.Activity.RESULT_OK == resultCode){
            if(RequestCode == requestCode){
                // A missing "state" extra defaults to 0 and is treated as a nickname result.
                val state = data?.getIntExtra("state",0)
                if(state == 0){
                    val str = data?.getStringExtra("data")
                    if(!TextUtils.isEmpty(str)){
                        getViewBinding().tvName.setText(str)
                        userName = str!!
                        save()
                    }
                }
            }
            // The WeChat and email results write the fields directly instead of using setWeChat
            // and setEMail, with the same effect.
            if(RequestCodewx == requestCode){
                val str = data?.getStringExtra("data")
                if(!TextUtils.isEmpty(str)){
                    getViewBinding().tvWx.setText(str)
                    weChat = str!!
                    save()
                }

            }
            if(RequestCodeyx == requestCode){
                val str = data?.getStringExtra("data")
                if(!TextUtils.isEmpty(str)){
                    getViewBinding().tvYj.setText(str)
                    eMail = str!!
                    save()
                }

            }
            // The phone screen's result data is ignored; personalInfo fetches the new number.
            if(RequestCode1 == requestCode){
                personalInfo()
            }
        }
    }

    fun personalInfo(){
        // Runs in the view model's scope, so it follows that scope's lifetime rather than this
        // activity's. Progress is dismissed before the result code is checked.
        getViewModel().viewModelScope.launch {
            showProgress()
            val result = getViewModel().personalInfo()
            dismissProgress()
            if(result.code == 0){
                if(result.data!=null){
                    infoLoaded = true
                    // An empty viewCode keeps the previous value, while the other fields are reset
                    // to empty strings.
                    if(!TextUtils.isEmpty(result.data!!.viewCode)){
                        viewCode = result.data!!.viewCode
                    }
                    if(!TextUtils.isEmpty(result.data!!.userName)){
                        getViewBinding()!!.tvName.setText(result.data!!.userName)
                        userName = result.data!!.userName
                    }else{
                        getViewBinding()!!.tvName.setText("")
                        userName = ""
                    }
                    if(!TextUtils.isEmpty(result.data!!.userPhoto)){
                        userPhoto = result.data!!.userPhoto
                        GlideUtils.loadCircle(getMContext(),result.data!!.userPhoto,getViewBinding()?.imgHead)
                    }else{
                        userPhoto = ""
                        GlideUtils.loadCircle(getMContext(),cn.pk.mylibrary.R.drawable.def_logo,getViewBinding()?.imgHead)
                    }
                    // "0" maps to 男/0 and "2" to 未知/2. Any other value, including an empty one,
                    // maps to 女/1.
                    if(!TextUtils.isEmpty(result.data!!.userSex) && "0" == result.data!!.userSex){
                        getViewBinding().tvSex.setText("男")
                        userSex = 0
                    }else{
                        if("2" == result.data!!.userSex){
                            getViewBinding().tvSex.setText("未知")
                            userSex = 2
                        }else{
                            getViewBinding().tvSex.setText("女")
                            userSex = 1
                        }
                    }
                    if(!TextUtils.isEmpty(result.data!!.userMobile)){
                        userMobile = result.data!!.userMobile
                    }else{
                        userMobile = ""
                    }
                    // Numbers longer than six characters are masked to the first three and last
                    // four, e.g. "13812345678" shows as "138****5678". Shorter numbers leave
                    // tvPhone unchanged.
                    if(!TextUtils.isEmpty(result.data!!.userMobile)){
                        if(result.data!!.userMobile.length > 6) {
                            getViewBinding().tvPhone.setText("${result.data!!.userMobile.substring(0, 3)}****${result.data!!.userMobile.substring(result.data!!.userMobile.length - 4, result.data!!.userMobile.length)}")
                        }
                    }
                    // The setters keep getWeChat and getEMail in step with the loaded profile, so
                    // the next save sends these values back.
                    setWeChat(if(TextUtils.isEmpty(result!!.data!!.weChat)) "" else result!!.data!!.weChat)
                    setEMail(if(TextUtils.isEmpty(result.data!!.geteMail())) "" else result.data!!.geteMail())
                    getViewBinding().tvWx.setText(if(TextUtils.isEmpty(result.data!!.weChat)) "" else result.data!!.weChat)
                    getViewBinding().tvYj.setText(if(TextUtils.isEmpty(result.data!!.geteMail())) "" else result.data!!.geteMail())

                }
            }else{
                toast(result.msg)
            }

        }
    }

    /**
     * Sends the whole profile built from the fields, not just the changed one, so every field must
     * hold current values. Until personalInfo has loaded the profile they are still empty strings,
     * so nothing is sent.
     */
    fun save(){
        if(!infoLoaded) return
        // Progress is dismissed and the server message is shown whatever the result code.
        getViewModel().viewModelScope.launch {
            showProgress()
            val body = SaveBody()
            body.setUserPhoto(userPhoto)
            body.setViewCode(viewCode)
            body.setUserName(userName)
            body.setUserMobile(userMobile)
            body.setUserSex("" + userSex)
            body.setWeChat(getWeChat())
            body.seteMail(getEMail())
            val result = getViewModel().save(body)
            dismissProgress()
            toast(result.msg)
        }
    }

    /**
     * weChat and eMail are read through getWeChat and getEMail when building SaveBody.
     */
    private var weChat = ""

    fun setWeChat(weixin:String){
        weChat = weixin
    }

    fun getWeChat():String{
        return weChat
    }

    private var eMail = ""
    fun setEMail(mail:String){
        eMail = mail
    }

    fun getEMail():String{
        return eMail
    }

}
