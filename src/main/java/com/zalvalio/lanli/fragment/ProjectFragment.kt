/*
 * Shows a searchable, paged list of projects in a pull-to-refresh list and opens a project's
 * detail screen when a row or one of its buttons is tapped. initData wires the header and search
 * box, then in a coroutine loads the user's identity, builds the adapter and attaches the refresh
 * and load-more listeners, which all feed findProjectListByKeyword. That method shares
 * searchValue, pageNum and pageSize with the search box and the listeners, fills adapter_project,
 * and switches the multi-state view between content and empty. Taps need a non-empty
 * HttpUtils.TOKEN; without it a login prompt is shown instead.
 */
package com.zalvalio.lanli.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.KeyEvent.KEYCODE_ENTER
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MultiStateView

import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.Login1Act
import com.zalvalio.lanli.activity.ProjectInfoAct
import com.zalvalio.lanli.databinding.FragmentProjectBinding
import com.zalvalio.lanli.entity.BtnJson
import com.zalvalio.lanli.entity.FindProjectEntity
import com.zalvalio.lanli.popup.TipsPopup1
import com.zalvalio.lanli.viewmodel.ProjectViewModel

import kotlinx.coroutines.launch

import java.util.ArrayList

class ProjectFragment : BaseVMFragment<ProjectViewModel, FragmentProjectBinding>() {

    /**
     * Created only in setProjectAdapter; the load-more path dereferences it with !!, so
     * setProjectAdapter has to run before any page is requested.
     */
    private var adapter_project: CommonAdapter<FindProjectEntity.DataDTO.ListDTO>? = null
    /**
     * Written only from the identity result in initData: state 1 sets it true, state 2 sets it
     * false, and any other state or a null result leaves the default true.
     */
    var isuser = true

    /**
     * Keyword sent with every page request; it changes only when the user confirms a search, so
     * paging keeps using the last search.
     */
    var searchValue: String = ""
    var pageSize = 20
    /**
     * Page to request next, starting at 1; refresh resets it to 1 and load-more increments it
     * before the request.
     */
    var pageNum = 1
    /**
     * One parser shared by every row bind to read btnJson.
     */
    var gson: Gson = Gson()

    companion object {
        @JvmStatic
        fun newInstance(

        ): ProjectFragment = ProjectFragment()
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun initData() {
        viewBinding!!.top.title.text = "所有项目"
        viewBinding!!.top.linLeft.visible()
        viewBinding!!.top.linLeft.setOnClickListener {
            requireActivity().finish()
        }
        viewBinding!!.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        viewBinding!!.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Returning true consumes both the down and up events of the key, and the search
                // itself runs only on ACTION_UP, or at once when no key event is passed, so one
                // press starts one search.
                if (actionId == EditorInfo.IME_ACTION_SEND || event?.keyCode == KEYCODE_ENTER) {
                    //执行搜索
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        hideSoftInput()
                        searchValue = viewBinding!!.edContent.text.toString()
                        // Searching goes through the refresh layout, so the new keyword is always
                        // loaded from page 1.
                        viewBinding!!.smartRefresh.autoRefresh(500)
                    }
                    return true
                }
                return false
            }
        })
        viewModel!!.viewModelScope.launch {
            var data = viewModel!!.loadIdentity()
            when (data?.state) {
                1 -> {
                    isuser = true
                }

                2 -> {
                    isuser = false
                    //可以返回
                    viewBinding?.top?.linLeft?.visibility = View.VISIBLE
                    //可以返回
                    viewBinding?.top?.linLeft?.setOnClickListener(this@ProjectFragment)
                }
            }
            setProjectAdapter(ArrayList())
            // Attached only after the adapter exists, so a refresh or load-more always has a list
            // to fill.
            viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    //执行刷新
                    findProjectListByKeyword(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    //执行加载更多
                    findProjectListByKeyword(false)
                }
            })
            // First load of page 1, started once identity is known and the listeners are in place.
            viewBinding!!.smartRefresh.autoRefresh(500)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reloads page 1 each time the fragment becomes visible again after being hidden.
            viewBinding!!.smartRefresh.autoRefresh(500)
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                requireActivity().finish()
            }
        }
    }

    /*
        项目列表
     */
    fun findProjectListByKeyword(refresh: Boolean) {
        // Example: refresh sets pageNum to 1; two load-mores then request pages 2 and 3, each with
        // pageSize 20.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.findProjectListByKeyword(searchValue, pageSize, pageNum,"")
            // Both finish calls are made because this one method serves both refresh and
            // load-more.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            // On success a refresh replaces the whole list with the returned page, while load-more
            // appends it.
            if (result.code == 0) {
                //刷新处理
                if (refresh) {
                    //直接渲染数据
                    adapter_project?.datas = result.data!!.list
                } else {
                    //分页处理 需要累加数据
                    if (adapter_project!!.datas.size >= result.data!!.total) {
                        // Example: with total 40 and 40 rows already shown, nothing is appended;
                        // the return also skips the content/empty switch below.
                        return@launch
                    }
                    adapter_project?.addDatas(result.data?.list)
                }
            } else {
                //刷新处理
                if (refresh) {
                    // A failed refresh empties the list so the empty state shows rather than stale
                    // rows.
                    adapter_project?.clearDatas()
                } else {
                    // Rolls the page back so the next load-more asks for the same page again; e.g.
                    // a failed request for page 3 leaves pageNum at 2.
                    pageNum--
                }
                toasterr(result.msg)
            }
            //有数据显示内容，否则显示空页面
            if (adapter_project?.datas?.size!! > 0) {
                // Reached after success and failure alike, so the view state always follows the
                // adapter's current row count.
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    /*
    所有项目列表
     */
    fun setProjectAdapter(list: ArrayList<FindProjectEntity.DataDTO.ListDTO>) {
        // Builds a new adapter over the given list and sets it and a vertical layout manager on
        // the RecyclerView.
        adapter_project = object : CommonAdapter<FindProjectEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_project,
            list
        ) {
            override fun convert(holder: ViewHolder, t: FindProjectEntity.DataDTO.ListDTO) {
                GlideUtils.load(
                    mContext,
                    if (TextUtils.isEmpty(t.projImg)) "" else t.projImg,
                    holder.getView(R.id.img) as ImageView
                )

                var lin_img = holder.getView(R.id.lin_img) as LinearLayout?
                holder.setText(R.id.tv_state, t.projStatusName)
                // Called after tv_state gets the status name, so a valid button entry below can
                // replace that text and the colours.
                restoreLayoutColours(holder)
                // btnJson is parsed on every bind. Only button[0] is read; an empty button list is
                // skipped, and a colour Color.parseColor cannot parse leaves the rest unstyled.
                if (!TextUtils.isEmpty(t.btnJson)) {
                    val fromJson =
                        gson.fromJson(t.btnJson, BtnJson::class.java)
                    if (fromJson != null) {
                        if (fromJson.remarks!=null){
                            if (!fromJson.remarks.button.isNullOrEmpty()){
                                try {
                                    (holder.getView(R.id.cardView) as CardView).setCardBackgroundColor(
                                        Color.parseColor(fromJson.remarks.button[0].backColor)
                                    )
                                    holder.setText(R.id.tv_state, fromJson.remarks.button[0].text)
                                    (holder.getView(R.id.tv_state) as TextView).setTextColor(
                                        Color.parseColor(fromJson.remarks.button[0].color)
                                    )
                                } catch (e: IllegalArgumentException) {
                                }

                            }
                        }
                    }
                }
                holder.setText(
                    R.id.tv_title,
                    if (TextUtils.isEmpty(t.projTitle)) "" else t.projTitle
                )
                holder.setText(R.id.tv_type, if (TextUtils.isEmpty(t.projYao)) "" else t.projYao)
                holder.setText(R.id.tv_time, "项目时间：" + t.projDateBegin + "-" + t.projDateEnd)
                holder.setText(
                    R.id.tv_des,
                    "实验描述：" + (if (TextUtils.isEmpty(t.projMsg)) "" else t.projMsg)
                )

                // The video label is fixed text, whatever the project holds.
                holder.setText(R.id.tv_video, "项目监控")

                // Rows are recycled, so avatars added for an earlier project are removed before
                // this row's are added.
                lin_img?.removeAllViews()
                var imglist = ArrayList<String>()
                // Clears the head image first so a row whose team has no leader does not keep a
                // previous row's photo; if several members are leaders, the last one's photo is
                // shown.
                GlideUtils.loadCircle(mContext, "", (holder.getView(R.id.img_head) as ImageView))
                t.teamList?.forEach {
                    //找到负责人头像
                    if ("1" == it.leader) {
                        GlideUtils.loadCircle(
                            mContext,
                            if (TextUtils.isEmpty(it.userPhoto)) "" else it.userPhoto,
                            (holder.getView(R.id.img_head) as ImageView)
                        )
                    }
                }
                t.teamList?.forEach {
                    if ("1" != it.leader) {
                        if (imglist.size < 3) {
                            imglist.add(if (TextUtils.isEmpty(it.userPhoto)) "" else it.userPhoto)
                        } else {
                            // return@forEach only skips the current member, like continue, so
                            // after three photos the remaining non-leaders are passed over one by
                            // one; e.g. five non-leaders give the first three photos.
                            return@forEach
                        }
                    }
                }
                // When imglist is empty the range 0..-1 is empty and no avatars are added.
                for (i in 0..imglist.size - 1) {
                    val imageView = ImageView(mContext)
                    // Each extra avatar is a 20dp square with a 5dp left gap, added in team order.
                    val layoutParams = LinearLayout.LayoutParams(
                        Utils.dpToPx(20f),
                        Utils.dpToPx(20f)
                    )
                    layoutParams.leftMargin = Utils.dpToPx(5f)
                    imageView.setLayoutParams(layoutParams)
                    GlideUtils.loadCircle(mContext, imglist[i], imageView)
                    lin_img?.addView(imageView)

                }
                // The row and the three buttons below share one rule: without a token show the
                // login prompt, otherwise open ProjectInfoAct with projCode and a tab index, pos 0
                // for the row and schedule, 1 for data and 2 for video.
                holder.itemView.setOnClickListener {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        showLogin()
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("pos", 0)
                        bundle.putString("projCode", t.projCode)
                        startActivity(ProjectInfoAct::class.java, bundle)
                    }
                }
                (holder.getView(R.id.tv_schedule) as TextView?)?.setOnClickListener {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        showLogin()
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("pos", 0)
                        bundle.putString("projCode", t.projCode)
                        startActivity(ProjectInfoAct::class.java, bundle)
                    }
                }
                (holder.getView(R.id.tv_data) as TextView?)?.setOnClickListener {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        showLogin()
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("pos", 1)
                        bundle.putString("projCode", t.projCode)
                        startActivity(ProjectInfoAct::class.java, bundle)
                    }
                }
                (holder.getView(R.id.tv_video) as TextView?)?.setOnClickListener {
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                        showLogin()
                    } else {
                        val bundle = Bundle()
                        bundle.putInt("pos", 2)
                        bundle.putString("projCode", t.projCode)
                        startActivity(ProjectInfoAct::class.java, bundle)
                    }
                }
            }
        }
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter_project
    }

    /**
     * The popup is shown before its titles and callback are set; confirming opens Login1Act and
     * then dismisses the popup.
     */
    fun showLogin() {
        val tipsPopup = TipsPopup1(mContext)
        tipsPopup.setPopupGravity(Gravity.CENTER)
        tipsPopup.showPopupWindow()
        tipsPopup.setRightTitle("去登录")
        tipsPopup.setTitle("您还未登录，请先登录")
        tipsPopup.setSel(object : TipsPopup1.Sel {
            override fun sure() {
                _startActivity(Login1Act::class.java)
                tipsPopup.dismiss()
            }
        })
    }
}
