/*
 * Shows one device. doBusiness fills a list with two default TestBean rows, then requests the
 * device by equipCode. On success it loads the device image with Glide and shows its name. The
 * list and the request are separate, and the result does not refresh the list.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActDeviceInfoBinding
import com.zalvalio.lanli.entity.TestBean
import com.zalvalio.lanli.viewmodel.DeviceInfoViewModel
import kotlinx.coroutines.launch

class DeviceInfoAct:BaseFullscreenVMActivity<DeviceInfoViewModel,ActDeviceInfoBinding>() {
    var equipCode = ""
    private var adapter: CommonAdapter<TestBean>? = null
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "设备详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        val list = ArrayList<TestBean>()
        list.add(TestBean())
        list.add(TestBean())
        setAdapter(list)
        EquipmentView()
    }
    fun EquipmentView(){
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.EquipmentView(equipCode)
            // The progress dialog is dismissed before the result code is checked, so it closes on
            // both success and error codes.
            dismissProgress()
            // Only a code of 0 with non-null data changes the image and name; an error code shows
            // the server message instead.
            if(result.code == 0){
                val data = result.data
                data?.let {
                    GlideUtils.load(mContext,it.equipUrl,viewBinding.img)
                    viewBinding.tvEquipName.text = it.equipName
                }
            }else{
                toasterr(result.msg)
            }
        }
    }
    /**
     * Rows use the item_temp layout inside a vertical LinearLayoutManager.
     */
    fun setAdapter(list:ArrayList<TestBean>){
        adapter = object : CommonAdapter<TestBean>(
            mContext, R.layout.item_temp, list){
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.itemView?.setOnClickListener {
                    val pos = holder!!.adapterPosition
                }

            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }
    override fun initParms(parms: Bundle?) {
        parms?.let {
            // If the equipCode extra is missing, equipCode stays empty, and that empty value is
            // still sent in the request.
            equipCode = it.getString("equipCode","")
        }
    }
}
