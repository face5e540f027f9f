/*
 * Shows a paged list of customers. onResume calls autoRefresh, which reaches
 * findScCrmCustomer(true) through the refresh listener; load-more calls it with false.
 * findScCrmCustomer moves pageNum and fetches through CustomerViewModel in viewModelScope. It then
 * replaces, appends or clears the adapter data and switches MultiStateView between content and
 * empty. The single adapter is built once by setadapter, and tapping a row opens
 * CustomerManagementAct with that row's codes.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.widget.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActCustomerBinding
import com.zalvalio.lanli.entity.FindScCrmCustomerBody
import com.zalvalio.lanli.entity.ScCrmCustomerEntity
import com.zalvalio.lanli.viewmodel.CustomerViewModel
import kotlinx.coroutines.launch

class CustomerAct  : BaseFullscreenVMActivity<CustomerViewModel, ActCustomerBinding>(){

    var adapter:CommonAdapter<ScCrmCustomerEntity.DataDTO.ListDTO>?=null
    var pageSize=20
    /**
     * Page numbers start at 1. A refresh resets this to 1, each load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    var pageNum=1

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left-> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="客户管理"
        viewBinding.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        viewBinding.top.linLeft.setOnClickListener(this)
        setadapter(arrayListOf())
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                findScCrmCustomer(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                findScCrmCustomer(false)
            }
        })
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        // The refresh fires after a 500 ms delay. Every return to this screen, such as coming back
        // from CustomerManagementAct, reloads page 1.
        viewBinding.smartRefresh.autoRefresh(500)
    }

    fun findScCrmCustomer(isRefresh:Boolean){
        if(isRefresh){
            pageNum=1
        }else{
            pageNum++
        }
        var paramsBody=FindScCrmCustomerBody()
        paramsBody.pageNum=pageNum
        paramsBody.pageSize=pageSize
        viewModel.viewModelScope.launch {
            val findScCrmCustomer = viewModel.findScCrmCustomer(paramsBody)
            // Both indicators are closed whatever the response code, so neither spinner is left
            // running.
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if(findScCrmCustomer.code== 0){
                if(isRefresh){
                    adapter?.setDatas(findScCrmCustomer.data?.list)
                }else{
                    // On load-more, nothing is appended once the adapter holds the total. With
                    // total 45 and pages of 20, three pages give 45 rows; a fourth load sees 45 >=
                    // 45 and returns before the view state is touched.
                    if(adapter!!.datas.size>= findScCrmCustomer.data!!.total){
                        return@launch
                    }else{
                        adapter?.addDatas(findScCrmCustomer.data?.list)
                    }
                }
            }else{
                // A failed refresh empties the list so stale rows are not shown. A failed
                // load-more undoes the increment, so a retry asks for the same page.
                if(isRefresh){
                    adapter?.clearDatas()
                }else{
                    pageNum--
                }
            }

            // adapter is non-null here because doBusiness calls setadapter before any refresh. An
            // empty list shows the EMPTY state.
            if (adapter?.datas?.size!! > 0) {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }

    }


    /**
     * The first call creates the adapter over the given list and attaches the layout manager.
     * Later calls only swap its data list.
     */
    fun setadapter(list: java.util.ArrayList<ScCrmCustomerEntity.DataDTO.ListDTO>){
        if(adapter==null){
            adapter = object :
                CommonAdapter<ScCrmCustomerEntity.DataDTO.ListDTO>(
                    mContext, R.layout.item_customer, list) {
                override fun convert(holder: ViewHolder, t: ScCrmCustomerEntity.DataDTO.ListDTO) {
                    GlideUtils.loadBg(mContext, t.conPhoto, holder.getView<ImageView>(R.id.userPhoto))
                    holder.setText(R.id.tv_userName,t.conName)

                    // A conSex of "0" shows ic_nan; any other value, null included, shows ic_nv.
                    holder.setImageResource(R.id.img_sex,if("0"==t.conSex) R.drawable.ic_nan else R.drawable.ic_nv)

                    holder.setText(R.id.tv_des,if(TextUtils.isEmpty(t.fullName)) "" else t.fullName)

                    // A null or empty value shows as an empty string.
                    holder.setText(R.id.tv_des1,if(!TextUtils.isEmpty(t.conJob)) t.conJob else "")
                    // A null updateDate is appended as the text "null".
                    holder.setText(R.id.tv_date,"最近登录："+t.updateDate)

                    // The listener is reset on each bind, so a recycled row always opens the item
                    // it currently shows.
                    holder.itemView.setOnClickListener {
                        var bundle=Bundle()
                        // These three extras are the only data CustomerManagementAct receives from
                        // this row.
                        bundle.putString("conCode",t.conCode)
                        bundle.putString("cusCode",t.cusCode)
                        bundle.putString("updateDate",t.updateDate)
                        startActivity(CustomerManagementAct::class.java,bundle)
                    }
                }
            }
            viewBinding.recyclerview.layoutManager =
                LinearLayoutManager(
                    mContext)
            viewBinding.recyclerview.adapter = adapter
        }else{
            adapter?.datas=list
        }
    }
}
