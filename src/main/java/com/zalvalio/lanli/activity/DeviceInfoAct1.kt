/*
 * Shows the details of one device. The code comes from the launch bundle as equipCode and is sent
 * to DeviceInfoViewModel.EquipmentView. A successful result fills the text views, loads the image
 * with Glide and draws a barcode bitmap.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActDeviceInfo1Binding
import com.zalvalio.lanli.entity.EquipmentViewEntity
import com.zalvalio.lanli.viewmodel.DeviceInfoViewModel
import kotlinx.coroutines.launch

class DeviceInfoAct1 : BaseFullscreenVMActivity<DeviceInfoViewModel, ActDeviceInfo1Binding>() {

    /**
     * Stays empty when the bundle is null or has no equipCode key, and is then sent to the request
     * unchanged.
     */
    var equipCode: String = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            equipCode = parms.getString("equipCode", "")
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "设备详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        EquipmentView()
    }

    /**
     * 加载设备详情
     */
    fun EquipmentView() {
        // The progress dialog stays up only for the suspended request, and is dismissed before the
        // result is checked.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.EquipmentView(equipCode)
            dismissProgress()
            // Only code 0 counts as success. With code 0 and null data, no view changes.
            if (result.code == 0) {
                val data=result.data
                data?.let {
                    GlideUtils.load(mContext,it.equipUrl,viewBinding.img)
                    viewBinding.tvEquipName.text=it.equipName
                    viewBinding.tvEquipNo.text=it.equipNo
                    viewBinding.tvEquipLabel.text=it.equipLabel
                    // Posting defers the barcode drawing until imageCode has been laid out, so its
                    // width and height are measured sizes.
                    viewBinding.imageCode.post{
                        var textSize = 14f
                        // Converts 14sp to pixels. With a scaled density of 3, this gives 42
                        // pixels, which toInt truncates.
                        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, resources.displayMetrics)
                        val bitmap = Utils.syncEncodeBarcode(it.equipBarCode,viewBinding.imageCode.width,viewBinding.imageCode.height,textSize.toInt())
                        viewBinding.imageCode.setImageBitmap(bitmap)
                    }
                    viewBinding.tvEquipFactory.text=it.equipFactory
                    viewBinding.tvEquipManuDate.text=it.equipManuDate
                    // An empty or null remarks value shows as empty text.
                    viewBinding.tvRemarks.text=if(TextUtils.isEmpty(it.remarks)) "" else it.remarks
                }
            } else {
                toasterr(result.msg)
            }
        }
    }
}
