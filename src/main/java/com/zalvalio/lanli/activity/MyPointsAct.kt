/*
 * Shows the user's points total above a list of point-record entries. doBusiness only sets up the
 * title bar and installs an empty adapter. All loading happens in onResume, so both values are
 * fetched again each time the screen comes back to the foreground. Inside one coroutine,
 * personalInfo runs first and listData2 second, and the second request runs even when the first
 * one fails.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActMyPointsBinding
import com.zalvalio.lanli.entity.ListData2Entity
import com.zalvalio.lanli.viewmodel.MyPointsViewModel
import kotlinx.coroutines.launch

class MyPointsAct : BaseFullscreenVMActivity<MyPointsViewModel, ActMyPointsBinding>() {
    /**
     * Starts empty from doBusiness; its rows are replaced in onResume.
     */
    private var adapter:CommonAdapter<ListData2Entity.DataBean.AccountBean.AccountInfo>?=null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的积分"
        viewBinding.top.linLeft.setOnClickListener(this)
        setAapter(ArrayList())
    }

    override fun onResume() {
        super.onResume()
        viewModel!!.viewModelScope.launch {
            showProgress()
            val result = viewModel.personalInfo()
            dismissProgress()
            if(result!!.code==0)
            {
                // An empty userIntegral shows "0". Any other value is parsed as a double and
                // truncated toward zero, so "12.8" shows "12".
                viewBinding.tvIntegral.text= if(TextUtils.isEmpty(result.data!!.userIntegral)){
                    "0"
                }else{
                    result.data!!.userIntegral.toDouble().toInt().toString()
                }
            }else{
                // The list request below still runs after this error.
                showToast(1,result.msg)
            }

            // The progress dialog covers only the first request. A non-zero code here shows no
            // message and leaves the list unchanged.
            val result2 =viewModel.listData2("C16A6148CA284EDE9A80F75DC3352DE5")
            if (result2!!.code==0)
            {
                result2.data?.account?.list?.let { adapter?.setDatas(it) }
            }
        }
    }

    fun setAapter(list: ArrayList<ListData2Entity.DataBean.AccountBean.AccountInfo>) {
        adapter = object : CommonAdapter<ListData2Entity.DataBean.AccountBean.AccountInfo>(mContext,R.layout.item_mx,list) {
            override fun convert(
                holder: ViewHolder,
                t: ListData2Entity.DataBean.AccountBean.AccountInfo
            ) {
                // When cname is empty, tv_title is not set in this call.
                if (!TextUtils.isEmpty(t.cname))holder.setText(R.id.tv_title,t.cname)
                // acMoney is truncated the same way as the total, so "5.9" shows "5".
                holder.setText(R.id.tv_price,t.acMoney.toDouble().toInt().toString())
                holder.setText(R.id.tv_time,t.createTime)
            }

        }
        viewBinding!!.recyclerview.layoutManager=LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter=adapter
    }
}
