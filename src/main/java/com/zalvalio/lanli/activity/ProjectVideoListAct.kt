/*
 * Shows a searchable, paged list of projects, each row holding a two-column grid of its cameras;
 * tapping a camera opens MyVideoPlayerAct with that camera's URL. doBusiness wires the search box
 * and the refresh layout, asks for a delayed first refresh, then builds the outer adapter in the
 * same call. Pull-to-refresh and load-more both go through findProjectListByKeyword, which calls
 * the view model and then fills the adapter and switches the multi-state view. The search text,
 * page number and adapter are shared fields read on every request, so setAdapter must have run
 * before results arrive.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MaxRecyclerView
import cn.pk.mylibrary.widget.MultiStateView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActVideoListBinding
import com.zalvalio.lanli.entity.BtnJson
import com.zalvalio.lanli.entity.FindProjectEntity
import com.zalvalio.lanli.viewmodel.ProjectViewModel
import kotlinx.coroutines.launch

class ProjectVideoListAct : BaseFullscreenVMActivity<ProjectViewModel, ActVideoListBinding>() {
    /**
     * Null until setAdapter runs; the load-more and state-view code dereference it with !!, so any
     * request finishing before setAdapter would throw.
     */
    private var adapter: CommonAdapter<FindProjectEntity.DataDTO.ListDTO>? = null
    var projTitle = ""
    /**
     * Set only when a search is sent, so later pages keep the keyword of the last search even if
     * the box has been edited since.
     */
    var searchValue = ""
    var pageSize = 20
    /**
     * One-based page index; after a refresh it is 1, and two load-mores make it 3, asking for
     * items 41 to 60 at size 20.
     */
    var pageNum = 1
    /**
     * Shared by every row bind to parse the button JSON.
     */
    var gson = Gson()

    override fun initParms(parms: Bundle?) {
    }


    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "所有监控"
        viewBinding.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // An Enter key sends both a down and an up event; both are consumed, but only the
                // key-up, or a send with no key event, starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                    val action = event?.action
                    if (event == null || action == KeyEvent.ACTION_UP) {
                        Hidekeyboard()
                        searchValue = viewBinding.edContent.text.toString()
                        // Goes through the refresh layout, not a direct call, so onRefresh resets
                        // the page to 1 and the refresh indicator is shown.
                        viewBinding.smartRefresh.autoRefresh(200)
                    }
                    return true
                }
                return false
            }

        })
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                findProjectListByKeyword(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                findProjectListByKeyword(false)
            }

        })
        viewBinding.smartRefresh.autoRefresh(500)
        setAdapter(ArrayList())
    }

    /**
     * The top-left area is registered with this activity as its click listener, so tapping it
     * closes the screen.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /*
     *接口实现区
     */
    fun findProjectListByKeyword(refresh: Boolean) {
        // The page number changes before the request; a failed load-more steps it back.
        if (refresh) pageNum = 1 else pageNum++
        viewModel!!.viewModelScope.launch {
            val result =
                viewModel!!.findProjectListByKeyword(searchValue, pageSize, pageNum, "")
            // Both indicators are stopped whatever kind of request this was, so neither spinner is
            // left running.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            when (result.code) {
                0 -> {
                    if (refresh) {
                        adapter?.setDatas(result.data!!.list)
                    } else {
                        // With total 45 and 45 rows held, the page is dropped and the method
                        // returns before the state view is updated; with 40 held, the page's rows
                        // are appended.
                        if (adapter!!.datas.size >= result.data!!.total) {
                            return@launch
                        }
                        adapter?.addDatas(result.data?.list)
                    }
                }
                else -> {
                    // A failed refresh empties the list, so the check below shows the empty state
                    // rather than stale rows.
                    if (refresh) {
                        adapter?.clearDatas()
                    } else {
                        pageNum -= 1
                    }
                    toasterr(result.msg)
                }
            }
            // Runs after success or failure, except on the early return above.
            if (adapter?.datas!!.size > 0) {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /**
     * Called once with an empty list; rows arrive later only through setDatas and addDatas in
     * findProjectListByKeyword.
     */
    fun setAdapter(list: ArrayList<FindProjectEntity.DataDTO.ListDTO>) {
        adapter = object :
            CommonAdapter<FindProjectEntity.DataDTO.ListDTO>(
                mContext,
                R.layout.item_video,
                list
            ) {
            override fun convert(
                holder: ViewHolder,
                t: FindProjectEntity.DataDTO.ListDTO
            ) {
                holder.setText(R.id.tv_title, if (TextUtils.isEmpty(t.projTitle)) "" else t.projTitle)
                if (TextUtils.isEmpty(t.btnJson).not()) {
                    // The button styling comes from a JSON string held inside each project row.
                    val btnJson = gson.fromJson(t.btnJson, BtnJson::class.java)
                    // Only the first button entry styles the card; an empty button list is skipped,
                    // and a colour Color.parseColor cannot parse leaves the rest unstyled.
                    btnJson?.remarks?.button?.takeIf { b -> b.isNotEmpty() }?.let {
                        try {
                            (holder.getView(R.id.cardView) as CardView).setCardBackgroundColor(
                                Color.parseColor(it[0].backColor)
                            )
                            holder.setText(R.id.tv_state, it[0].text)
                            (holder.getView(R.id.tv_state) as TextView).setTextColor(
                                Color.parseColor(it[0].color)
                            )
                        } catch (e: RuntimeException) {
                        }
                    }
                }
                // A row without an equipment list gets an empty grid, so a recycled view doesn't
                // keep an earlier project's cameras.
                setVideoAdapter(t.equipmentList ?: emptyList(), holder.getView(R.id.maxrecyclerview) as MaxRecyclerView)
            }

        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter
    }

    /**
     * Runs on every bind of an outer row and gives that row's grid a fresh adapter, replacing
     * whatever cameras the recycled view showed.
     */
    fun setVideoAdapter(
        list: List<FindProjectEntity.DataDTO.ListDTO.EquipmentListDTO>,
        recyclerView: MaxRecyclerView
    ) {
        val mAdapter = object : CommonAdapter<FindProjectEntity.DataDTO.ListDTO.EquipmentListDTO>(
            mContext,
            R.layout.item_video_next,
            list
        ) {
            override fun convert(
                holder: ViewHolder,
                t: FindProjectEntity.DataDTO.ListDTO.EquipmentListDTO
            ) {
                GlideUtils.load(mContext, t.equipImg, holder.getView(R.id.image_bg) as ImageView)
                holder.setText(R.id.tv_title, t.equipName)
                // The listener is reset on each bind, so a recycled cell opens the camera it now
                // shows.
                holder.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    // A missing URL is passed as an empty string, never as null.
                    bundle.putString("url", if (TextUtils.isEmpty(t.equipUrl)) "" else t.equipUrl)
                    startActivity(MyVideoPlayerAct::class.java, bundle)
                }
            }
        }
        // 创建LayoutManager并设置为2列
        recyclerView.setLayoutManager(GridLayoutManager(mContext, 2))

        // 添加ItemDecoration来设置间距
        if (recyclerView.itemDecorationCount == 0) {
            // The same recycled grid view passes through here on every bind; the count check adds
            // the 18dp spacing only once, where repeated adds would stack the gaps.
            recyclerView.addItemDecoration(
                GridSpacingItemDecoration(2, Utils.dpToPx(18f), false)
            )
        }
        // Set after the layout manager and decoration, so the grid lays out with two columns and
        // spacing from its first pass.
        recyclerView.adapter = mAdapter
    }
}
