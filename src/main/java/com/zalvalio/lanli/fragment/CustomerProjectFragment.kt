/*
 * Shows a paged, pull-to-refresh list of projects filtered by conCode. update stores the code and
 * starts an automatic refresh, which calls findCusProject(true). Pulling up calls
 * findCusProject(false). findCusProject sets pageNum, asks the view model for that page inside
 * viewModelScope, then replaces or appends the adapter's rows and switches the MultiStateView
 * between content and empty. initData has to build the adapter before any load, because
 * findCusProject dereferences adapterProject. Taps on a row open ProjectInfoAct with the project's
 * code and a tab position.
 */
package com.zalvalio.lanli.fragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.zalvalio.lanli.activity.ProjectInfoAct
import com.zalvalio.lanli.databinding.FragmentCustomerProjectBinding
import com.zalvalio.lanli.entity.BtnJson
import com.zalvalio.lanli.entity.FindProjectEntity.DataDTO.ListDTO
import com.zalvalio.lanli.viewmodel.CustomerProjectViewModel
import kotlinx.coroutines.launch

/**
 * Gives an item_project row its layout's own card and status colours again. They are stored in
 * the views' tags on first bind, so a recycled row drops an earlier item's btnJson colours.
 */
internal fun restoreLayoutColours(holder: ViewHolder) {
    val cardState = holder.getView<CardView>(R.id.cardView)
    val tvState = holder.getView<TextView>(R.id.tv_state)
    // A tag is written only while it is null. Later binds therefore never overwrite the saved
    // baseline with a colour that an earlier item's btnJson applied.
    if (cardState.tag == null) cardState.tag = cardState.cardBackgroundColor
    if (tvState.tag == null) tvState.tag = tvState.textColors
    cardState.setCardBackgroundColor(cardState.tag as ColorStateList)
    tvState.setTextColor(tvState.tag as ColorStateList)
}

/**
 * 项目列表的fragment
 *
 */
class CustomerProjectFragment : BaseVMFragment<CustomerProjectViewModel, FragmentCustomerProjectBinding>() {

    /**
     * Filter code sent with every request. It stays empty until update supplies one.
     */
    var conCode=""
    var pageSize = 20
    /**
     * One-based page index. A refresh resets it to 1, and a load-more increments it before the
     * request.
     */
    var pageNum = 1


    override fun initParms(parms: Bundle?) {}

    override fun initData() {
        setProjectAdapter(ArrayList<ListDTO>())
        viewBinding!!.smartRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                findCusProject(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                findCusProject(false)
            }

        })
    }

    override fun widgetClick(v: View?) {}


    /**
     * Example: with pageNum at 3, a load-more asks for page 4. If that request fails, pageNum
     * drops back to 3, so the next pull asks for page 4 again.
     */
    fun findCusProject(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else pageNum++

        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.findCusProject(conCode, pageSize, pageNum)
            // Both indicators are finished whichever direction ran, so the active spinner always
            // stops once a result arrives.
            viewBinding!!.smartRefresh.finishRefresh()
            viewBinding!!.smartRefresh.finishLoadMore()
            when (result.code) {
                0 -> {
                    if (refresh) {
                        adapterProject?.setDatas(result.data!!.list)
                    } else {
                        // When the adapter already holds total rows, the page is not appended and
                        // the coroutine returns before the view-state update. For example, with
                        // total 40 and 40 rows shown, the returned page is dropped.
                        if (adapterProject!!.datas!!.size >= result.data?.total!!) {
                            return@launch
                        }
                        adapterProject?.addDatas(result.data?.list)
                    }
                }
                else -> {
                    // A failed refresh empties the list, while a failed load-more only rolls the
                    // page back.
                    if (refresh) adapterProject?.clearDatas() else pageNum--
                    toasterr(result.msg)
                }
            }
            // The view state follows the adapter's row count after the change, so a successful but
            // empty first page shows the empty view.
            if (adapterProject?.datas?.size!! > 0) {
                viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else viewBinding!!.multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
        }
    }


    private var adapterProject: CommonAdapter<ListDTO>? = null
    var gson = Gson()
    /**
     * Builds the row binder and attaches it with a vertical layout manager. convert runs on every
     * bind, including rebinds of recycled rows.
     */
    fun setProjectAdapter(list: ArrayList<ListDTO>) {
        adapterProject = object :
            CommonAdapter<ListDTO>(getMContext(), R.layout.item_project, list) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: ViewHolder, t: ListDTO) {
                GlideUtils.load(mContext, t.projImg, holder.getView<ImageView>(R.id.img))
                var linImg = holder.getView<LinearLayout>(R.id.lin_img)
                holder.setText(R.id.tv_title, t.projTitle)
                holder.setText(R.id.tv_state, t.projStatusName)
                holder.setText(
                    R.id.tv_type,
                    if (TextUtils.isEmpty(t.projYao)) "" else t.projYao
                )
                // Restoring first means a row without btnJson shows its layout's colours rather
                // than a recycled row's overrides.
                restoreLayoutColours(holder)
                //获取按钮的样式json
                if (TextUtils.isEmpty(t.btnJson)) {} else {
                    // The first button entry from btnJson overrides the status text set from
                    // projStatusName and the layout's card and text colours restored above.
                    val bean = gson.fromJson(t.btnJson, BtnJson::class.java)
                    bean?.let {
                        // Only the first button entry is used. Inside the try, a failure at any
                        // step skips the steps after it, so whatever was not set keeps the
                        // restored layout colours or the projStatusName text.
                        if (bean.remarks?.button?.isNotEmpty() == true) {
                            val button = it.remarks?.button
                            try {
                                holder.getView<CardView>(R.id.cardView)
                                    .setCardBackgroundColor(Color.parseColor(button?.get(0)?.backColor))
                                holder.setText(R.id.tv_state, button?.get(0)?.text)
                                holder.getView<TextView>(R.id.tv_state)
                                    .setTextColor(Color.parseColor(button?.get(0)?.color))
                            } catch (e: RuntimeException) {
                            }
                        }
                    }
                }
                holder.setText(
                    R.id.tv_time,
                    "项目时间：" + t.projDateBegin + "-" + t.projDateEnd
                )
                holder.setText(
                    R.id.tv_des,
                    "实验描述：" + if (TextUtils.isEmpty(t.projMsg)) "" else t.projMsg
                )
                holder.setText(R.id.tv_video, "项目监控")
                // Recycled rows still hold an earlier item's avatars, so the container is emptied
                // before the new ones are added.
                linImg?.removeAllViews()
                val users: ArrayList<String> = ArrayList()
                // The head image is cleared first, so a row with no leader does not keep the
                // previous item's photo. If several members have leader "1", the last one wins.
                GlideUtils.loadCircle(mContext, "", holder.getView<ImageView>(R.id.img_head))
                t.teamList?.forEach {
                    if ("1" == it.leader) {
                        GlideUtils.loadCircle(
                            mContext,
                            if (TextUtils.isEmpty(it.userPhoto)) "" else it.userPhoto,
                            holder.getView<ImageView>(R.id.img_head)
                        )
                    }
                }
                // Collects at most three non-leader photos in list order. return@forEach only
                // skips the current member, like continue. A member with an empty photo still
                // takes a slot.
                t.teamList?.forEach {
                    if ("1" != it.leader) {
                        if (users.size >= 3) {
                            return@forEach
                        }
                        users.add(if (TextUtils.isEmpty(it.userPhoto)) "" else it.userPhoto)
                    }
                }

                // Each avatar is a 20dp square with a 5dp left margin, added in collection order.
                for (i in 0 until users.size) {
                    val imageView = ImageView(mContext)
                    val layoutParams =
                        LinearLayout.LayoutParams(Utils.dpToPx(20f), Utils.dpToPx(20f))
                    layoutParams.leftMargin = Utils.dpToPx(5f)
                    imageView.layoutParams = layoutParams
                    GlideUtils.loadCircle(mContext, users[i], imageView)
                    linImg?.addView(imageView)
                }

                // Tapping the whole row or tv_schedule opens tab 0. tv_data opens tab 1 and
                // tv_video opens tab 2. Every tap passes the row's projCode.
                holder.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("pos", 0)
                    bundle.putString("projCode", t.projCode)
                    startActivity(ProjectInfoAct::class.java, bundle)
                }
                holder.getView<TextView>(R.id.tv_schedule)?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("pos", 0)
                    bundle.putString("projCode", t.projCode)
                    startActivity(ProjectInfoAct::class.java, bundle)
                }

                holder.getView<TextView>(R.id.tv_data)?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("pos", 1)
                    bundle.putString("projCode", t.projCode)
                    startActivity(ProjectInfoAct::class.java, bundle)
                }

                holder.getView<TextView>(R.id.tv_video)?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("pos", 2)
                    bundle.putString("projCode", t.projCode)
                    startActivity(ProjectInfoAct::class.java, bundle)
                }
            }
        }
        // The adapter is attached here rather than in the constructor. This is why initData has to
        // call this before the first refresh.
        viewBinding!!.recyclerview.layoutManager = LinearLayoutManager(getMContext())
        viewBinding!!.recyclerview.adapter = adapterProject
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    companion object {
        @JvmStatic
        fun newInstance(): CustomerProjectFragment {
            return CustomerProjectFragment()
        }
    }


    /**
     * The new code is stored even when the binding is null, but in that case no refresh starts.
     * Otherwise autoRefresh runs onRefresh after a 500 ms delay, which reloads from page 1 with
     * the new filter.
     */
    fun update(conCode: String) {
        this.conCode = conCode
        viewBinding?.smartRefresh?.autoRefresh(500)
    }
}
