/*
 * Shows a paged list of inquiry records with pull-to-refresh and load-more. Every onResume starts
 * an automatic refresh, which calls requirelist(true); the load-more gesture calls
 * requirelist(false). requirelist moves pageNum, fetches one page through the view model's
 * coroutine scope, merges it into the adapter and switches the MultiStateView between content and
 * empty. Each row's button depends on whether requireMoney is filled: with no quote it sends a
 * cancel edit and then refreshes, and with a quote it opens the phone dialer.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActOrderListBinding
import com.zalvalio.lanli.entity.RequireeditBody
import com.zalvalio.lanli.entity.RequirelistEntity
import com.zalvalio.lanli.popup.TipsPopup
import com.zalvalio.lanli.viewmodel.OrderListViewModel
import kotlinx.coroutines.launch

/**
 * 询单记录
 */
class OrderListAct : BaseFullscreenVMActivity<OrderListViewModel, ActOrderListBinding>() {

    /**
     * pageSize is fixed at 20 rows per request; pageNum is the 1-based page last requested and is
     * shared by refresh and load-more.
     */
    var pageSize=20
    var pageNum=1
    /**
     * Created once in setAdapter; requirelist force-unwraps it, so doBusiness must run before any
     * load.
     */
    private var adapter: CommonAdapter<RequirelistEntity.DataDTO.ListDTO>? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left->{
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="询单记录"
        viewBinding.top.linLeft.setOnClickListener(this)

        // The list starts empty so the RecyclerView already has its adapter before the first
        // response arrives.
        setAdapter(arrayListOf<RequirelistEntity.DataDTO.ListDTO>())
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                requirelist(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requirelist(false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the screen returns to the foreground, for example after the dialer, so
        // the list reloads from page 1 after a 500 ms delay.
        viewBinding.smartRefresh.autoRefresh(500)
    }

    /**
     * A refresh resets to page 1, and load-more advances before the request, so the first
     * load-more asks for page 2.
     */
    fun requirelist(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel.viewModelScope.launch {
            var result = viewModel.requirelist(pageSize, pageNum)
            // Both finish calls run whichever gesture started the request, so the running
            // animation always stops.
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            if (result.code == 0) {
                if (refresh) {
                    adapter?.setDatas(result.data?.list)
                } else {
                    // Rows already shown are compared with the server's total; with total 45 and
                    // 40 shown, the next page is appended, but once 45 are shown the coroutine
                    // returns early and the view state is left unchanged.
                    if (adapter!!.datas.size >= result.data!!.total) {
                        //全部加载完毕
                        return@launch
                    } else {
                        adapter?.addDatas(result.data?.list)
                    }
                }
            } else {
                // A failed refresh empties the list, and a failed load-more steps pageNum back so
                // the next load-more asks for the same page again.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
            }
            // The state is taken from the adapter after merging, so a failed load-more still shows
            // the earlier rows.
            if ((adapter?.datas?.size!!) > 0) {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }


    private fun setAdapter(list: ArrayList<RequirelistEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<RequirelistEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_order,
            list
        ) {
            override fun convert(holder: ViewHolder, t: RequirelistEntity.DataDTO.ListDTO) {
                // An empty requireMoney means no quote yet and shows "awaiting quote"; otherwise
                // the amount is formatted and followed by the yuan sign.
                if (TextUtils.isEmpty(t.requireMoney)) {
                    holder.setText(R.id.tv_status, "等待报价")
                } else {
                    holder.setText(R.id.tv_status, "${Utils.Decimal(t.requireMoney.toDouble())}元")
                }
                holder.setText(R.id.tv_createTime, t.createTime)
                holder.setText(R.id.tv_requirePhTypeStr, t.requirePhTypeStr)
                holder.setText(R.id.tv_requireNum, t.requireNum)
                holder.setText(R.id.tv_requireResultStr, t.requireResultStr)
                holder.setText(
                    R.id.tv_requireRemarks,
                    if (TextUtils.isEmpty(t.requireRemarks)) "无" else t.requireRemarks
                )
                Log.i("test22", "requireMoney=${t.requireMoney}")

                // The button follows the same test: a quoted row gets a blue "contact business"
                // button, an unquoted row an orange "cancel inquiry" button.
                if (!TextUtils.isEmpty(t.requireMoney)) {
                    holder.getView<TextView>(R.id.tv_sure)
                        .setBackgroundResource(R.drawable.shape_1a89fa_r5)
                    holder.setText(R.id.tv_sure, "联系商务")
                } else {
                    holder.getView<TextView>(R.id.tv_sure)
                        .setBackgroundResource(R.drawable.shape_f59a23_r5)
                    holder.setText(R.id.tv_sure, "取消询单")
                }

                // The listener is set again on every bind, so a recycled view always acts on the
                // row it currently shows.
                holder.getView<TextView>(R.id.tv_sure).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if(TextUtils.isEmpty(t.requireMoney)){
                            var popup = TipsPopup(mContext, "系统提示", "确认取消询单吗?", "确定")
                            popup.popupGravity = Gravity.CENTER
                            popup.showPopupWindow()
                            popup.setData()
                            popup.tipsClick=object : TipsPopup.TipsClick {
                                override fun cancel() {
                                    popup.dismiss()
                                }

                                override fun sure() {
                                    viewModel.viewModelScope.launch {
                                        // The cancel request carries this row's requireCode and
                                        // status "1"; on success the list reloads from page 1
                                        // after 200 ms, and on failure the server message is
                                        // shown.
                                        var body=RequireeditBody()
                                        body.requireCode=t.requireCode
                                        body.status="1"
                                        var result= viewModel.requireedit(body)
                                        if(result.code==0){
                                            viewBinding.smartRefresh.autoRefresh(200)
                                        }else{
                                            toasterr(result.msg)
                                        }
                                    }
                                    // The popup closes at once, before the network result arrives.
                                    popup.dismiss()
                                }
                            }
                        }else{
                            var popup = TipsPopup(mContext, "系统提示", "确认联系商务吗?", "确定")
                            popup.popupGravity = Gravity.CENTER
                            popup.showPopupWindow()
                            popup.setData()
                            popup.tipsClick=object : TipsPopup.TipsClick {
                                override fun cancel() {
                                    popup.dismiss()
                                }

                                override fun sure() {
                                    // ACTION_DIAL only opens the dialer with the number filled in
                                    // and places no call.
                                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000"))
                                    startActivity(intent)
                                    popup.dismiss()
                                }
                            }
                        }
                    }
                })
            }
        }

        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }
}
