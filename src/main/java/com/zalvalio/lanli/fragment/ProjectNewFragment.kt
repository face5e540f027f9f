/*
 * Shows a paged, tab-filtered list of projects together with project and monitor totals, and
 * routes each row to project detail screens once the user is logged in. initData first asks the
 * view model for the user's identity, and only then builds the adapter, the refresh and load-more
 * listener, and the tabs. Tab selection, refresh and load-more all go through
 * findProjectListByKeyword. That method shares the mutable status, pageNum and searchValue fields
 * and writes its results into adapter_project. Each time the fragment is shown again, both the
 * counts and the first page are reloaded.
 */
package com.zalvalio.lanli.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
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

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.Login1Act
import com.zalvalio.lanli.activity.ProjectAct
import com.zalvalio.lanli.activity.ProjectInfoAct
import com.zalvalio.lanli.activity.ProjectVideoListAct
import com.zalvalio.lanli.databinding.FragmentProjectNewBinding
import com.zalvalio.lanli.entity.BtnJson
import com.zalvalio.lanli.entity.FindProjectEntity
import com.zalvalio.lanli.popup.TipsPopup1
import com.zalvalio.lanli.viewmodel.ProjectViewModel

import kotlinx.coroutines.launch

class ProjectNewFragment : BaseVMFragment<ProjectViewModel, FragmentProjectNewBinding>() {

    /**
     * Built in setProjectAdapter and dereferenced with !! in findProjectListByKeyword, so it must
     * exist before any refresh or load-more callback runs.
     */
    private var adapter_project: CommonAdapter<FindProjectEntity.DataDTO.ListDTO>?=null
    /**
     * Only identity state 1 or 2 changes this flag; any other state, or a null identity, leaves it
     * at true.
     */
    var isuser = true
    var searchValue=""
    /**
     * Server filter sent with every list request. Tab selection sets it to "0", "2" or "8", and
     * the starting "0" matches the first tab, which is selected when it is added.
     */
    var status="0"
    var pageSize = 20       //当前页面记录数
    /**
     * Page index starting at 1. It is reset on refresh, advanced on load-more, and stepped back
     * when a load-more request fails.
     */
    var pageNum = 1
    /**
     * One shared parser used by every row to read its btnJson string.
     */
    var gson= Gson()

    override fun initParms(parms: Bundle?) {

    }

    override fun initData() {
        viewBinding!!.top.title.text="项目"
        viewBinding!!.layoutProject.setOnClickListener {
            _startActivity(ProjectAct::class.java)
        }
        viewBinding!!.layoutVideo.setOnClickListener {
            _startActivity(ProjectVideoListAct::class.java)

        }
        viewBinding!!.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        // Everything below waits for loadIdentity to return, so the list, tabs and automatic
        // refresh are set up only after the identity call finishes.
        viewModel!!.viewModelScope.launch {
            val identity = viewModel!!.loadIdentity()
            when(identity?.state){
                1->{//普通用户
                    isuser=true

                }
                // Identity state 2 shows the left header area. Its clicks go to widgetClick, which
                // finishes the host activity.
                2->{
                    isuser=false
                    viewBinding?.top?.linLeft?.visibility=View.VISIBLE
                    viewBinding?.top?.linLeft?.setOnClickListener(this@ProjectNewFragment)
                }
            }


            // Starts from an empty list so the adapter exists before autoRefresh or a tab change
            // triggers a request.
            setProjectAdapter(ArrayList())
            viewBinding!!.smartRefresh.run {
                setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
                    override fun onRefresh(refreshLayout: RefreshLayout) {   //刷新时
                        findProjectListByKeyword(true)
                   }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {   //加载时
                        findProjectListByKeyword(false)
                   }

                })

            }
            //创建Tab
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("未开始"))
            // The tabs are added before the selection listener is registered, so the automatic
            // selection of the first added tab does not start an extra request.
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("进行中"))
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText("已完成"))

            //选择监听
            viewBinding!!.tablayout.addOnTabSelectedListener(object:TabLayout.OnTabSelectedListener{
                // Each tab writes its filter value, for example position 1 sets "2", and then
                // reloads from page 1.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when(tab?.position){
                        0->status="0"
                        1->status="2"
                        2->status="8"
                    }
                findProjectListByKeyword(true)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            // Triggers the refresh animation after a 500 ms delay, which calls onRefresh and so
            // loads the first page.
            viewBinding!!.smartRefresh.autoRefresh(500)
        }

        // Runs outside the identity coroutine, so the counts load in parallel with the list setup.
        findProjAndEquipNums()
    }

    //统计项目数，设备数
    fun findProjAndEquipNums( ) {
        // The labels are reset to zero first, so a non-zero code or a null data object leaves them
        // showing zero.
        viewBinding!!.tvAllProjectNumber.text="所有项目(0)"
        viewBinding!!.tvAllVideoNumber.text="所有监控(0)"
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.findProjAndEquipNums()
            if (result.code==0){
                val data = result.data
                if (data!=null){
                  viewBinding!!.tvAllProjectNumber.text="所有项目(${data.projNums})"
                  viewBinding!!.tvAllVideoNumber.text="所有监控(${data.equipMums})"
                }
            }
        }
    }

    /**
     * Called when a show or hide transaction reveals this fragment again; both the counts and the
     * first page are fetched anew.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){//未被隐藏，开始刷新
          findProjAndEquipNums()
          viewBinding!!.smartRefresh.autoRefresh(500)

        }
    }


    /**
     * The page number changes before the request is sent. Refresh sets it to 1. Load-more raises
     * it, for example from 1 to 2, so the server returns items 21–40 when pageSize is 20.
     */
    fun findProjectListByKeyword(isRefresh: Boolean){
        if (isRefresh){
          pageNum=1
        }else {
          pageNum++
        }
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.findProjectListByKeyword(searchValue,pageSize,pageNum,status)
            // Both indicators are closed whichever action started the request, so neither spinner
            // is left running.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            if (result.code==0){
                if (isRefresh){
                    adapter_project?.setDatas(result.data!!.list)
                }else{
                    // Once the adapter already holds at least total items, the new page is not
                    // appended. This return also skips the content or empty state update below.
                    if (adapter_project!!.datas.size>=result.data!!.total){//数据已加载完
                       return@launch
                    }
                    adapter_project?.addDatas(result.data?.list)
                }


            }else{
                // A failed refresh empties the list, while a failed load-more undoes the increment
                // so the same page is requested next time.
                if (isRefresh){
                  adapter_project?.clearDatas()
                }else{
                  pageNum--
                }
                toasterr(result.msg)
            }
            // Chooses the content or empty view from the adapter's item count after success or
            // failure, for example showing the empty state when 0 items remain after a failed
            // refresh.
            val size = adapter_project?.datas!!.size
            if (size>0){
               viewBinding!!.multiStateView.viewState=MultiStateView.ViewState.CONTENT
            }else{
                viewBinding!!.multiStateView.viewState=MultiStateView.ViewState.EMPTY
            }
        }

    }


    /**
     * Creates the row binder and attaches it to the RecyclerView with a vertical linear layout.
     */
    fun  setProjectAdapter(datas:ArrayList<FindProjectEntity.DataDTO.ListDTO>) {
        adapter_project = object : CommonAdapter<FindProjectEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_project,
            datas
        ) {
            override fun convert(
                holder: ViewHolder,
                t: FindProjectEntity.DataDTO.ListDTO
            ) {
                GlideUtils.load(mContext,if (TextUtils.isEmpty(t.projImg)) "" else t.projImg,holder.getView(R.id.img))
                val linImg = holder.getView<LinearLayout>(R.id.lin_img)
                holder.setText(R.id.tv_state,t.projStatusName)
                restoreLayoutColours(holder)
                // When btnJson is present, it replaces the status label's text, text colour and
                // card colour. Only the first button entry is used; an empty button list is
                // skipped, and a colour Color.parseColor cannot parse leaves the rest unstyled.
                if (!TextUtils.isEmpty(t.btnJson)) {
                    val fromJson = gson.fromJson<BtnJson>(t.btnJson, BtnJson::class.java)
                    fromJson?.let {
                        it.remarks?.button?.takeIf { b -> b.isNotEmpty() }?.let {
                            try {
                                val cardView=holder.getView<CardView>(R.id.cardView)
                                cardView.setCardBackgroundColor(Color.parseColor(it[0].backColor))
                                holder.setText(R.id.tv_state,it[0].text)
                                holder.getView<TextView>(R.id.tv_state).setTextColor(Color.parseColor(it[0].color))
                            } catch (e: IllegalArgumentException) {
                            }
                        }
                    }


                }
                holder.setText(R.id.tv_title,if (TextUtils.isEmpty(t.projTitle)) "" else t.projTitle)
                holder.setText(R.id.tv_type,if (TextUtils.isEmpty(t.projYao)) "" else t.projYao)
                holder.setText(R.id.tv_time,"项目时间："+"${t.projDateBegin}-${t.projDateEnd}")
                holder.setText(R.id.tv_des,"实验描述："+if (TextUtils.isEmpty(t.projMsg)) "" else t.projMsg)
                holder.setText(R.id.tv_video,"项目监控")
                // Holders are reused, so the avatars added for a previous row are cleared before
                // new ones are added.
                linImg?.removeAllViews()
                var imgList= ArrayList<String>()
                // The leader avatar is reset to an empty image first, so a row with no leader does
                // not keep a reused holder's picture. If several members have leader "1", the last
                // one is shown.
                GlideUtils.loadCircle(mContext,"",holder.getView(R.id.img_head))
                t.teamList?.forEach {
                    if ("1"==it.leader){
                        //设置队长头像
                        GlideUtils.loadCircle(mContext,if (TextUtils.isEmpty(it.userPhoto)) "" else it.userPhoto,holder.getView(R.id.img_head))
                    }
                }
                //队员头像
                t.teamList?.forEach {
                    if ("1"!=it.leader){
                        // Collects at most three non-leader photos in list order, with an empty
                        // string standing in for a missing photo. Members after the third are not
                        // added.
                        if (imgList.size<3){
                            imgList.add(if (TextUtils.isEmpty(it.userPhoto)) "" else it.userPhoto )
                        }else{
                            return@forEach
                        }
                    }
                }
                for (i in 0 until imgList.size) {
                    val img = ImageView(mContext)
                    // Each avatar is 20 dp square with a 5 dp left gap and is appended to lin_img
                    // in order.
                    val params = LinearLayout.LayoutParams(Utils.dpToPx(20f), Utils.dpToPx(20f))
                    params.leftMargin = Utils.dpToPx(5f)
                    img.layoutParams = params
                    // 使用Glide或其他图片加载库加载图片
                    GlideUtils.loadCircle(mContext, imgList[i], img)
                    // 将头像添加到容器中
                    linImg?.addView(img)
                }

                // Each of the four click targets checks for an empty token, then opens
                // ProjectInfoAct with projCode and a pos. The row and the progress label send pos
                // 0, results sends 1, and monitoring sends 2.
                holder.itemView.setOnClickListener{//项目详情(默认为详情)
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)){//未登录
                        showLogin()
                        return@setOnClickListener
                    }
                    val bundle = Bundle()
                    bundle.putInt("pos", 0)
                    bundle.putString("projCode", t.projCode)
                    startActivity(ProjectInfoAct::class.java,bundle)
                }
                var tvSchedule=  holder.getView<TextView>(R.id.tv_schedule)
                tvSchedule?.setOnClickListener {//科研进展
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)){//未登录
                        showLogin()
                        return@setOnClickListener
                    }
                    val bundle = Bundle()
                    bundle.putInt("pos", 0)
                    bundle.putString("projCode", t.projCode)
                    startActivity(ProjectInfoAct::class.java,bundle)
                }
                var tvData=  holder.getView<TextView>(R.id.tv_data)
                tvData?.setOnClickListener {//科研成果
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)){//未登录
                        showLogin()
                        return@setOnClickListener
                    }
                    val bundle = Bundle()
                    bundle.putInt("pos", 1)
                    bundle.putString("projCode", t.projCode)
                    startActivity(ProjectInfoAct::class.java,bundle)
                }
                var tvVideo=  holder.getView<TextView>(R.id.tv_video)
                tvVideo?.setOnClickListener {//项目监控
                    if (TextUtils.isEmpty(HttpUtils.TOKEN)){//未登录
                        showLogin()
                        return@setOnClickListener
                    }
                    val bundle = Bundle()
                    bundle.putInt("pos", 2)
                    bundle.putString("projCode", t.projCode)
                    startActivity(ProjectInfoAct::class.java,bundle)
                }

            }
        }



        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding!!.recyclerview.adapter = adapter_project

    }

    /**
     * The popup is shown before its titles and confirm callback are set. Confirming opens the
     * login screen and dismisses the popup.
     */
    fun showLogin(){
        val popup = TipsPopup1(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.setTitle("您还未登录，请先登录")
        popup.setSel(object: TipsPopup1.Sel{
            override fun sure() {
                _startActivity(Login1Act::class.java)
                popup.dismiss()
            }

        })
    }

    /**
     * Only the left header area is handled here, and it is clickable only after identity state 2
     * registers this fragment as its listener.
     */
    override fun widgetClick(v: View?) {
        if (v?.id==R.id.lin_left){
            requireActivity().finish()
        }
    }
    /**
     * Factory with no arguments, so initParms receives nothing to read.
     */
    companion object {

        @JvmStatic
        fun newInstance() = ProjectNewFragment()
    }


}
