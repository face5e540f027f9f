/*
 * Shows one project's details, with four tabbed pages and a chat entry to the project leader.
 * doBusiness loads the user's identity; only state 1 or 2 builds the tab titles, the tabs and the
 * ViewPager2 pages. Five hundred milliseconds later, addTab's posted callback selects the
 * requested tab and calls findProjectDetailByProjCode. That call fills the header and team
 * avatars, records the leader in to, tophoto and toname, and passes its data to the page
 * fragments. A chat tap later reads those leader fields, so they stay empty until the detail load
 * succeeds.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import com.google.android.material.tabs.TabLayout
import com.pk.im.entity.ChatInfoBean
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActProjectInfoBinding
import com.zalvalio.lanli.fragment.BulletinFragment
import com.zalvalio.lanli.fragment.ProjectDataFragment
import com.zalvalio.lanli.fragment.ProjectDetailFragment
import com.zalvalio.lanli.fragment.ProjectPdfFragment
import com.zalvalio.lanli.fragment.ProjectVideoFragment
import com.zalvalio.lanli.viewmodel.ProjectInfoViewModel
import kotlinx.coroutines.launch

class ProjectInfoAct : BaseFullscreenVMActivity<ProjectInfoViewModel, ActProjectInfoBinding>() {

    /**
     * Index of the tab to select after the delay, read from the "pos" extra; it must fall within
     * the tab count, or getTabAt returns null and the !! throws.
     */
    var pos = 0
    /**
     * Tab titles; their count also sets the pager's item count and offscreen limit.
     */
    private val strlist = ArrayList<String>()
    var fragments: ArrayList<Fragment>? = ArrayList()
    /**
     * Runs the delayed tab selection; onDestroy clears its pending callbacks.
     */
    private val handler = Handler()
    private var isUser = false  //需求判断
    /**
     * Leader's user code, copied into ChatInfoBean.to and compared with the current user to hide
     * the chat button.
     */
    var to = ""
    var projCode = ""
    var tophoto = ""
    var toname = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.tv_chat -> {
                // Fetches the current user's profile on every tap and sends from-fields for the
                // current user and to-fields for the leader; a non-zero code only dismisses the
                // progress and opens nothing.
                viewModel!!.viewModelScope.launch {
                    showProgress()
                    val personalResult = viewModel!!.personalInfo()
                    dismissProgress()
                    if (personalResult.code == 0) {
                        val cDataBean = personalResult.data
                        val info = ChatInfoBean()
                        info.from=cDataBean?.userCode
                        info.to=to
                        info.fromname=cDataBean?.userName
                        info.fromphoto=cDataBean?.userPhoto
                        info.tophoto=tophoto
                        info.toname=toname
                        val bundle = Bundle()
                        bundle.putSerializable("info",info)
                        startActivity(ChatAct::class.java,bundle)
                    }
                }

            }
            // Opens PayWebViewAct with a fixed title and support URL as extras.
            R.id.tv_kf -> {
                startActivity(
                    Intent(mContext, PayWebViewAct::class.java)
                        .putExtra("title", "客服")
                        .putExtra(
                            "url",
                            "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
                        )
                )
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding!!.top.title.text = "项目详情"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvChat.setOnClickListener(this)
        viewBinding.tvKf.setOnClickListener(this)
        GlideUtils.loadCircle(mContext, R.drawable.ic_tx, viewBinding.imgHead)
        viewBinding.linImg.removeAllViews()
        // States 1 and 2 build the same four titles; any other state or a null result leaves the
        // tabs and pager empty, and the detail is never fetched because only addTab schedules it.
        viewModel!!.viewModelScope.launch {
            val identityBean = viewModel!!.loadIdentity()
            if (identityBean?.state==1) {
                isUser = true
                strlist.add("项目进度")
                strlist.add("项目数据")
                strlist.add("项目监控")
                strlist.add("项目附件")
                addTab()
                initAdapterFragment()
            } else if(identityBean?.state==2){
                strlist.add("项目进度")
                strlist.add("项目数据")
                strlist.add("项目监控")
                strlist.add("项目附件")
                addTab()
                initAdapterFragment()
            }

        }


    }

    /**
     * Loads the project by projCode and fills the views; the results of personalInfo and the team
     * list together decide the chat button's visibility.
     */
    fun findProjectDetailByProjCode() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.findProjectDetailByProjCode(projCode)
            dismissProgress()
            if (result.code == 0) {
                val entity = result.data
                // A successful call with null data ends here with the progress already dismissed
                // and the views untouched.
                if (entity == null) {
                    return@launch
                }
                if (!TextUtils.isEmpty(entity!!.projImg)) {
                    GlideUtils.load(getMContext(), entity!!.projImg, viewBinding.image)
                }
                viewBinding.tvProjTitle.text = entity!!.projTitle
                viewBinding.tvProjYao.text = entity!!.projTitle
                // Joins the begin and end values with a hyphen, e.g. "A" and "B" show as "A-B".
                val tvDateStr = entity.projDateBegin + "-" + entity.projDateEnd
                viewBinding.tvDate.text = tvDateStr
                viewBinding.tvProjMsg.text = entity.projMsg
                // Cleared first so a repeated load does not append the team avatars twice.
                viewBinding.linImg.removeAllViews()
                val personalResult = viewModel!!.personalInfo()
                entity.teamList.forEach {
                    // Leader is the string "1"; if several members match, the last one wins, and
                    // an empty photo or name keeps the earlier value.
                    if ("1" == it.leader) {
                        to = it.userCode
                        if (!TextUtils.isEmpty(it.userPhoto)) {
                            tophoto = it.userPhoto
                        }
                        if (!TextUtils.isEmpty(it.userName)) {
                            toname = it.userName
                        }
                        GlideUtils.loadCircle(mContext, it.userPhoto, viewBinding.imgHead)
                    } else {
                        // Each non-leader gets a 20dp circular avatar with a 5dp left margin,
                        // appended in list order.
                        val imageView = ImageView(mContext)
                        val params = LinearLayout.LayoutParams(
                            Utils.dpToPx(20f),
                            Utils.dpToPx(20f)
                        ).apply {
                            leftMargin = Utils.dpToPx(5f)
                        }
                        imageView.layoutParams = params
                        GlideUtils.loadCircle(getMContext(), it.userPhoto, imageView)
                        viewBinding.linImg.addView(imageView)
                    }
                }
                // If the profile call fails or returns null data, the chat button keeps its
                // current visibility.
                if (personalResult.code == 0) {
                    val cDataBean = personalResult.data
                    if (cDataBean != null) {
                        if (cDataBean.userCode == to) {
                            gone(viewBinding.tvChat)
                        } else {
                            visible(viewBinding.tvChat)
                        }
                    }
                }
                //把项目数据分发给各个fragment
                fragments!!.forEach {
                    if (it is ProjectVideoFragment) {
                        if (entity.projectEquipmentList != null) {
                            it.update(entity.projectEquipmentList)
                        }

                    }
                    if (it is ProjectDataFragment) {
                        if (entity.projectDataList != null) {
                        }
                    }
                    if (it is ProjectDetailFragment) {
                        if (entity.stepVoList != null) {
                            it.update(entity.stepVoList)
                        }
                    }
                    if (it is BulletinFragment) {
                        if (entity.kb != null) {
                            it.update(entity.kb)
                        }
                    }
                    if (it is ProjectPdfFragment) {
                        it.setData(entity.xmfa,entity.xmbg)
                    }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Adds one tab per title; selecting a tab moves the pager smoothly to the same index, so tab
     * order and page order must match.
     */
    fun addTab() {
        strlist.forEach {
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText(it))
        }
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewBinding!!.viewpager2.setCurrentItem(tab!!.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Delayed 500 ms, after the pager adapter built by initAdapterFragment is in place; the
        // selection runs before the detail fetch starts.
        handler.postDelayed({
            viewBinding!!.tablayout.getTabAt(pos)!!.select()
            findProjectDetailByProjCode()
        }, 500)
    }

    /**
     * Builds the pages in a fixed order (detail, data, video, pdf) that matches the tab titles'
     * order. After a recreation it reuses a fragment of the same type from the fragment manager
     * and creates a new one only when none exists.
     */
    fun initAdapterFragment() {
        val restored = (mContext as FragmentActivity).supportFragmentManager.fragments
        fragments!!.add(restored.firstOrNull { it is ProjectDetailFragment } ?: ProjectDetailFragment.newInstance()!!)
        // Only the data page is created with projCode, so initParms must have run before this.
        fragments!!.add(restored.firstOrNull { it is ProjectDataFragment } ?: ProjectDataFragment.newInstance(projCode)!!)
        fragments!!.add(restored.firstOrNull { it is ProjectVideoFragment } ?: ProjectVideoFragment.newInstance()!!)
        fragments!!.add(restored.firstOrNull { it is ProjectPdfFragment } ?: ProjectPdfFragment.newInstance()!!)
        viewBinding!!.viewpager2.offscreenPageLimit = strlist.size
        viewBinding!!.viewpager2.adapter =
            AdapterFragmentPager(mContext as FragmentActivity, strlist.size, fragments!!)
        viewBinding!!.viewpager2.offscreenPageLimit = strlist.size // 设置viewpager最大缓存界面数
        // Swiping is off, so only tab taps change the page.
        viewBinding!!.viewpager2.isUserInputEnabled = false
    }

    /**
     * Missing extras leave pos at 0 and projCode as an empty string.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            pos = it.getInt("pos", 0)
            projCode= it.getString("projCode","")
        }
    }

    /**
     * Serves prebuilt fragment instances by index; itemsCount must not exceed the list's size, or
     * createFragment throws for the extra positions.
     */
    class AdapterFragmentPager(
        fragmentActivity: FragmentActivity,
        private val itemsCount: Int,
        var fragments: ArrayList<Fragment>
    ) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return itemsCount
        }

        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending delayed selection and fetch so they never run on a destroyed activity.
        handler.removeCallbacksAndMessages(null)
    }
}
