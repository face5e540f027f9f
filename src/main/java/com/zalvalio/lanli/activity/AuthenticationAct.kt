/*
 * Runs an identity-verification form: the user picks two ID card photos, types name, ID number,
 * phone and detailed address, chooses a province and city, and submits. Tapping a photo frame
 * records which side is wanted in photo_state, checks permissions, opens a one-image gallery and
 * hands the path to the view model's upload. The UploadFileEntityLiveData observer then reads
 * photo_state to decide whether the returned URL fills the front or back field and which image
 * view shows it. The city picker fills areaCode and addrAddr, and the submit button validates
 * everything before sending one UserVipApplySaveBody from a coroutine.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils

import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityConfig.ShowType
import com.lljjcoder.style.cityjd.JDCityPicker1
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.callback.RequestCallback
import com.pk.im.engine.GlideEngine
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActAuthenticationBinding
import com.zalvalio.lanli.entity.UploadFileEntity
import com.zalvalio.lanli.entity.UserVipApplySaveBody
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.viewmodel.AuthenticationViewModel

import kotlinx.coroutines.launch

class AuthenticationAct : BaseFullscreenVMActivity<AuthenticationViewModel, ActAuthenticationBinding>() {
    /**
     * Created once in initPicker, which doBusiness calls; showJD dereferences it with !!, so it
     * must be set before the address row can be tapped.
     */
    var cityPicker: JDCityPicker1? = null
    /**
     * 0 means front and 1 means back; it is read only when an upload result arrives, so tapping
     * the other frame before that upload returns sends the URL to the other side.
     */
    var photo_state:Int =0
    var state:Int =0
    /**
     * PRO_CITY asks the picker for province and city only, which matches onSelected using just
     * those two.
     */
    var mWheelType: ShowType = ShowType.PRO_CITY
    /**
     * Runs the delayed picker display; anything still queued is cleared in onDestroy.
     */
    var handler = Handler()
    /**
     * City id from the picker; it stays empty until a city is chosen, and submit refuses to
     * proceed while it is empty.
     */
    var areaCode = ""
    /**
     * Both photo fields hold the URLs returned by the upload, not local paths; an empty one blocks
     * submit.
     */
    var idCardFrontPhoto=""
    var idCardBackPhoto=""
    var addrAddr=""
    private val jdCityConfig = JDCityConfig.Builder().build()
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        // Each view id here had this activity set as its click listener in doBusiness.
        when(v?.getId()){
            R.id.lin_left->{
                finish()
            }
            R.id.frame1->{
                // Set before selPhoto so the upload observer knows where the resulting URL
                // belongs.
                photo_state=0
                selPhoto(0)
            }
            R.id.frame2->{
                photo_state=1
                selPhoto(1)

            }
            R.id.lin_address->{
                // The keyboard is hidden first and the picker is shown 100 ms later; clearing
                // earlier callbacks keeps only one queued display, and fast double taps are
                // ignored.
                Hidekeyboard()
                if (!Utils.isFastDoubleClick()) {
                    handler?.removeCallbacksAndMessages(null)
                    handler.postDelayed(object : Runnable {
                        override fun run() {
                            showJD()
                        }
                    }, 100)
                }
            }
            R.id.tv_sure->{
                // Checks run in a fixed order (photos, name, ID number, mobile, area, detailed
                // address); the first empty one shows its toast and stops submission.
                if(TextUtils.isEmpty(idCardFrontPhoto)||TextUtils.isEmpty(idCardBackPhoto)){
                    showToast(1,"请上传身份证")
                    return
                }

                var realName = getViewBinding().edRealName.text.toString()
                if(TextUtils.isEmpty(realName)){
                    showToast(1,"请输入真实姓名")
                    return
                }

                val idCardNumber = getViewBinding().edIdCardNumber.text.toString()
                if(TextUtils.isEmpty(idCardNumber)){
                    showToast(1,"请输入身份证号")
                    return
                }

                val userMobile = getViewBinding().edUserMobile.text.toString()
                if(TextUtils.isEmpty(userMobile)){
                    showToast(1,"请输入真实电话")
                    return
                }

                if(TextUtils.isEmpty(areaCode)){
                    showToast(1,"请选择地址")
                    return
                }
                val addrDes = getViewBinding().edAddressInfo.text.toString()
                if(TextUtils.isEmpty(addrDes)){
                    showToast(1,"请输入详细地址")
                    return
                }
                // Runs in the view model's scope; the progress indicator covers the save call,
                // which completes inside this coroutine before dismissProgress runs.
                getViewModel().viewModelScope.launch {
                    showProgress()
                    var body = UserVipApplySaveBody()
                    body.realName=realName
                    body.userMobile=userMobile
                    body.areaCode=areaCode
                    // addrAddr is the "province city" text shown in tvAddress, sent alongside the
                    // numeric areaCode.
                    body.addrAddr=addrAddr
                    body.addrDes=addrDes
                    body.idCardNumber=idCardNumber
                    body.idCardFrontPhoto=idCardFrontPhoto
                    body.idCardBackPhoto=idCardBackPhoto
                    // Remarks are always sent empty and applyType is always "2" from this screen.
                    body.remarks=""
                    body.applyType="2"
                    val result = getViewModel().UserVipApplySave(body)
                    dismissProgress()
                    // Code 0 means success: the server message is shown, the success screen opens
                    // and this form closes; any other code only shows the message.
                    if (result.code == 0) {
                        toast(result.msg)
                        _startActivity(ApplySuccessAct::class.java)
                        finish()
                    } else {
                        showToast(1, result.msg)
                    }
                }

            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        getViewBinding()!!.top.title.setText("我的认证")
        getViewBinding()!!.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        getViewBinding().top.linLeft.setOnClickListener(this);
        getViewBinding().tvSure.setOnClickListener(this);
        getViewBinding().frame1.setOnClickListener(this);
        getViewBinding().frame2.setOnClickListener(this);
        getViewBinding().linAddress.setOnClickListener(this);
        getViewBinding().tvSure.setOnClickListener(this);
        initPicker()
        // Observed with this activity as lifecycle owner, so it fires for each upload result
        // posted while the screen is active.
        var uploadFileEntityLiveData = getViewModel()?.UploadFileEntityLiveData
        uploadFileEntityLiveData?.observe(this, object : Observer<UploadFileEntity> {
            override fun onChanged(t: UploadFileEntity?) {
                t?.let {

                    // Progress started in selectPic is dismissed here whether the upload succeeded
                    // or not.
                    dismissProgress()
                    if (it!!.code == 0) {
                        // With code 0 but null data nothing is stored and no image is loaded.
                        if (it.data != null) {
                            if(photo_state==0){
                                idCardFrontPhoto= it.data.url
                                GlideUtils.load(mContext, idCardFrontPhoto, getViewBinding()
                                    ?.imgZ)
                            }else{
                                idCardBackPhoto= it.data.url
                                GlideUtils.load(mContext, idCardBackPhoto, getViewBinding()
                                    ?.imgF)
                            }


                        }
                    } else {
                        showToast(0, it.msg)
                    }
                }
            }
        })

    }

    private fun showJD() {
        cityPicker!!.showCityPicker()
    }

    fun initPicker(){
        mWheelType=ShowType.PRO_CITY
        jdCityConfig.setShowType(mWheelType)
        cityPicker = JDCityPicker1()
        cityPicker?.init(this)
        cityPicker?.setConfig(jdCityConfig)
        cityPicker?.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                // On selection the label switches to the filled-in text colour.
                getViewBinding().tvAddress.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                getViewBinding().tvAddress.setText(province.name+" " + city.name)
                addrAddr = getViewBinding().tvAddress.getText().toString()
                // Only the city id is kept; the district argument is ignored because the picker
                // shows province and city only.
                areaCode=city.id


            }
            override fun onCancel() {
            }

        })

    }
    fun selPhoto(state:Int){

        // With camera and both storage permissions already held the gallery opens at once;
        // otherwise an explanatory popup is shown at the top while PermissionX asks for them.
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ))
        {
            selectPic()
        } else {
            val popup = PermissionPopup1(mContext)
            popup.popupGravity = Gravity.TOP
            popup.showPopupWindow()
            popup.settitle("请允许"+resources.getString(R.string.app_name)+"使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            popup.setOnSure(object : PermissionPopup1.OnSure {
                override fun sure() {
                    // Tapping the popup's confirm button only closes the popup; the request below
                    // runs regardless.
                    popup?.dismiss()

                }
            })
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request(RequestCallback { allGranted, grantedList, deniedList ->
                    popup?.dismiss()

                    // The gallery opens only when all three are granted; after any denial the tap
                    // simply ends.
                    if (allGranted) {
                        selectPic()
                    }
                })

        }
    }
    fun selectPic(){
        // The gallery is limited to one image, so the loop leaves headImg as that single item's
        // path.
        PictureSelector.create(mContext).openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    var headImg = ""
                    for (media in result!!) {
                        // On Android 10 and later the media path is parsed as a URI and resolved
                        // to a file path through Utils before upload.
                        headImg = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Utils.getRealPathFromUri(
                                mContext,
                                Uri.parse(media.getPath())
                            )
                        } else {
                            media.getPath()
                        }
                    }
                    // Progress stays visible until the upload observer receives a result.
                    showProgress()
                    getViewModel().uploadfile(headImg)

                }

                // Cancelling leaves the photos and photo_state as they were.
                override fun onCancel() {}
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any queued picker display so it cannot run after the activity is destroyed.
        handler?.removeCallbacksAndMessages(null)
    }


}
