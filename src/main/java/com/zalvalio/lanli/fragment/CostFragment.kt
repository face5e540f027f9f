/*
 * Shows a paged list of fee items for the current conCode, with pull-to-refresh and load-more,
 * deletion after a confirmation popup, and navigation to TemplateCostAct. A host calls update to
 * set userCode and conCode and start a refresh; every list load goes through findCusProjectFee,
 * which tracks pageNum and switches the MultiStateView between content and empty. Opening
 * TemplateCostAct sets intoInfo, so onResume reloads the list once after returning.
 */
package com.zalvalio.lanli.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.widget.MultiStateView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.TemplateCostAct
import com.zalvalio.lanli.databinding.FragmentCostBinding
import com.zalvalio.lanli.entity.CusProjectFeeEntity
import com.zalvalio.lanli.popup.TipsPopup
import com.zalvalio.lanli.viewmodel.CostViewModel

import kotlinx.coroutines.launch

// 费用明细
class CostFragment : BaseVMFragment<CostViewModel, FragmentCostBinding>() {
    /**
     * Created by initData with an empty list; findCusProjectFee force-unwraps it on load-more, so
     * initData must run before any load.
     */
    private var adapter: CommonAdapter<CusProjectFeeEntity.DataDTO.ListDTO>? = null
    /**
     * Set before either path opens TemplateCostAct; onResume clears it after one automatic
     * refresh.
     */
    var intoInfo: Boolean = false    //是否进过详情
    var userCode: String = ""
    var conCode: String = ""    //合同编码
    var pageSize= 20
    /**
     * Last page requested; refresh resets it to 1, load-more advances it before the request and
     * steps it back when the load fails or finds nothing new.
     */
    var pageNum = 1

    override fun initParms(parms: Bundle?) {

    }

    override fun initData() {
        viewBinding!!.tvSure.setOnClickListener(this)
        setAdapter(ArrayList())
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                findCusProjectFee(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                findCusProjectFee(false)
            }
        })
    }

    /**
     * For example, pageNum 2 and load-more makes the request with 3; a failure or a full list
     * returns pageNum to 2.
     */
    fun findCusProjectFee(refresh: Boolean){
        if(refresh)pageNum = 1
        else pageNum += 1
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.findCusProjectFee(conCode,pageSize,pageNum)
            // Both indicators are finished whichever gesture started the request, since only one
            // of them is active.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if(result.code == 0){
                if(refresh){
                    adapter?.setDatas(result.data!!.list)
                }else{
                    // Compares the rows already held with the server total, e.g. 40 held and total
                    // 40 means no new page, so the page is stepped back and the state update below
                    // is skipped.
                    if(adapter!!.datas.size >= result.data!!.total){
                        pageNum -= 1
                        return@launch
                    }
                    adapter?.addDatas(result.data?.list)
                }
            }else{
                // A failed refresh empties the list so rows from an earlier conCode do not remain;
                // a failed load-more keeps the rows.
                if(refresh){
                    adapter?.clearDatas()
                }else{
                    pageNum -= 1
                }
                toasterr(result.msg)
            }

            // Runs after every outcome except the early return on a full list.
            if(adapter?.datas?.size!! > 0){
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    fun setAdapter(list: ArrayList<CusProjectFeeEntity.DataDTO.ListDTO>){
        adapter = object : CommonAdapter<CusProjectFeeEntity.DataDTO.ListDTO>(mContext,R.layout.item_cost,list){
            override fun convert(holder: ViewHolder, t: CusProjectFeeEntity.DataDTO.ListDTO) {
                holder.setText(R.id.tv_title,t.feeDes)
                holder.setText(R.id.des,t.projectName)

                val tvDel = holder.getView<TextView>(R.id.tv_del)
                tvDel?.setOnClickListener {

                    // The confirmation popup stays open if removal fails; only cancel or a
                    // successful removal dismisses it.
                    val popup = TipsPopup(mContext,"系统提示","确认删除费用明显吗?","确定")
                    popup.popupGravity = Gravity.CENTER
                    popup.showPopupWindow()
                    popup.setData()

                    popup.setTipsClick(object : TipsPopup.TipsClick{
                        override fun cancel() {
                            popup.dismiss()
                        }

                        override fun sure() {
                            viewModel!!.viewModelScope.launch {
                                showProgress()
                                val res = viewModel!!.ProjectFeeremove(t.feeCode)
                                dismissProgress()
                                if(res.code == 0){
                                    toast("删除成功")
                                    // Uses the holder's position at completion time rather than
                                    // one captured at bind time, so earlier removals do not shift
                                    // the target.
                                    adapter?.remove(holder.adapterPosition)
                                    popup.dismiss()
                                }else{
                                    toasterr(res.msg)
                                }
                            }
                        }
                    })

                }

                // A row tap opens TemplateCostAct with status "1" and the tapped item; the confirm
                // button opens it without either.
                holder.getView<LinearLayout>(R.id.lin).setOnClickListener {
                    intoInfo = true
                    val bundle = Bundle()
                    bundle.putString("userCode",userCode)
                    bundle.putString("conCode",conCode)
                    bundle.putString("status","1")
                    bundle.putSerializable("info",t)
                    startActivity(TemplateCostAct::class.java,bundle)
                }
            }

        }
        viewBinding!!.recyclerview.layoutManager = (LinearLayoutManager(mContext))
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Stores the codes used by later requests; when the view exists, autoRefresh fires onRefresh
     * after 500 ms, otherwise only the codes are kept.
     */
    fun update(userCode: String,conCode: String){
        this.userCode = userCode
        this.conCode = conCode
        viewBinding?.smartRefresh?.autoRefresh(500)
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.tv_sure -> {   //确定
                intoInfo = true
                val bundle = Bundle()
                bundle.putString("userCode",userCode)
                bundle.putString("conCode",conCode)
                startActivity(TemplateCostAct::class.java,bundle)
            }
        }
    }

    companion object{
        @JvmStatic
        fun newInstance() =
            CostFragment()
    }

    /**
     * Reloads only after returning from TemplateCostAct, so ordinary resumes keep the current
     * pages.
     */
    override fun onResume() {
        super.onResume()
        if(intoInfo){
            viewBinding?.smartRefresh?.autoRefresh(500)
            intoInfo = false
        }
    }

}
