/*
 * Shows a searchable, paged two-column grid of monitoring devices; tapping one opens
 * MyVideoPlayerAct with its stream URL. Submitting the search box stores the text in projTitle and
 * starts a pull-to-refresh. The refresh layout's refresh and load-more callbacks both go through
 * listByProjCode, which asks the view model for one page and updates the adapter. The shared
 * paging state is pageNum, pageSize and projTitle. After each response the view switches between
 * the content and empty states.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MultiStateView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActVideoManagementBinding
import com.zalvalio.lanli.entity.ListByProjCodeEntity
import com.zalvalio.lanli.viewmodel.VideoManagementViewModel

import kotlinx.coroutines.launch

class VideoManagementAct : BaseFullscreenVMActivity<VideoManagementViewModel, ActVideoManagementBinding>() {

    /**
     * Created by setAdapter during doBusiness; listByProjCode reads it with !!, so any fetch must
     * finish only after setAdapter has run.
     */
    var adapter: CommonAdapter<ListByProjCodeEntity.DataDTO.ListDTO>? = null
    var projTitle = ""
    /**
     * pageNum is 1-based: a refresh resets it to 1 and each load-more raises it by one before the
     * request is sent.
     */
    var pageSize = 20
    var pageNum = 1


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "监控管理"
        viewBinding.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Key presses arrive twice, as down and up, so acting only on ACTION_UP or on
                    // an IME action with no event runs the search once per press.
                    if(event == null || event.action == KeyEvent.ACTION_UP){
                        Hidekeyboard()
                        projTitle= viewBinding.edContent.text.toString()
                        // Clears nothing by itself; the refresh callback calls
                        // listByProjCode(true), which restarts from page 1 with the new projTitle.
                        viewBinding.smartRefresh.autoRefresh(200)
                    }
                    return true
                }
                return false
            }

        })
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
              listByProjCode(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                listByProjCode(false)
            }
        })
        viewBinding.smartRefresh.autoRefresh(500)
        // The initial refresh is delayed, and the adapter is built in this same pass, so the
        // adapter exists before the first result is applied.
        setAdapter(ArrayList<ListByProjCodeEntity.DataDTO.ListDTO>())
    }

    /**
     * Sets the page, awaits viewModel.listByProjCode, then ends both the refresh and load-more
     * indicators whatever the outcome.
     */
    fun listByProjCode(refresh: Boolean) {
        viewModel.viewModelScope.launch {
            if (refresh) {
                pageNum = 1
            } else {
                pageNum += 1
            }
            viewModel.viewModelScope.launch {
                var result = viewModel.listByProjCode(projTitle, pageSize, pageNum)
                viewBinding.smartRefresh.finishRefresh()
                viewBinding.smartRefresh.finishLoadMore()
                when (result.code) {
                    0 -> {
                        if (refresh) {
                            adapter?.setDatas(result.data?.list)
                        } else {
                            // With pageSize 20 and total 45, pages fill 20, 40, then 45; the next
                            // load-more sees 45 >= 45 and returns before touching the list or the
                            // view state.
                            if (adapter!!.datas.size >= result.data!!.total) {
                                return@launch
                            }
                            adapter?.addDatas(result.data?.list)
                        }
                    }

                    else -> {
                        if (refresh) {
                            adapter?.clearDatas()
                        } else {
                            // Undoes the increment from the top of this method, so the next
                            // load-more asks for the same page again.
                            pageNum -= 1
                        }
                    }
                }
                // Runs after both success and failure, so a failed refresh, which cleared the
                // list, shows the empty view.
                if (adapter?.datas?.size!! > 0) {
                    viewBinding.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
                } else {
                    viewBinding.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
                }
            }
        }
    }

    fun setAdapter(list: ArrayList<ListByProjCodeEntity.DataDTO.ListDTO>) {
        this.adapter = object : CommonAdapter<ListByProjCodeEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_project_video,
            list
        ) {
            override fun convert(holder: ViewHolder, t: ListByProjCodeEntity.DataDTO.ListDTO) {
                GlideUtils.load(
                    mContext, t.equipImg,
                    holder.getView(R.id.image_bg) as ImageView
                )
                holder.setText(R.id.tv_title, t.equipName)
                holder.itemView?.setOnClickListener {
                    var bundle=Bundle()
                    // A missing URL is passed as an empty string, never as null, under the "url"
                    // key.
                    bundle.putString("url",if(TextUtils.isEmpty(t.equipUrl)) "" else t.equipUrl)
                    startActivity(MyVideoPlayerAct::class.java,bundle)
                }
            }
        }
        // Two columns with 18 dp gaps between items.
        viewBinding!!.recyclerview.layoutManager = GridLayoutManager(mContext, 2)
        viewBinding!!.recyclerview.addItemDecoration(
            GridSpacingItemDecoration(2, Utils.dpToPx(18f), false)
        )
        viewBinding!!.recyclerview.adapter = adapter
    }

    override fun initParms(parms: Bundle?) {
    }
}
