/*
 * Renders a project's progress as a vertical list of steps, where each row holds a nested list of
 * its sub-steps. Data arrives from outside through update, which rebuilds the outer adapter with
 * setAdapter, and initData loads nothing itself. Binding a step row numbers it, colours it by
 * status and calls setAdapter1 to attach a fresh inner adapter for its sub-steps. A status that is
 * empty or parses to 1 or less renders grey, and higher values render highlighted.
 */
package com.zalvalio.lanli.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.widget.MaxRecyclerView

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.FragmentProjectDetailBinding
import com.zalvalio.lanli.entity.ProjectInfoEntity
import com.zalvalio.lanli.viewmodel.ProjectDetailViewModel

class ProjectDetailFragment : BaseVMFragment<ProjectDetailViewModel, FragmentProjectDetailBinding>() {


    /**
     * convert reads this field back to find the last row, so it must be assigned before the
     * RecyclerView binds. setAdapter does this by assigning it before handing the adapter to the
     * list.
     */
    internal var adapter: CommonAdapter<ProjectInfoEntity.DataDTO.StepVoListDTO>? = null

    companion object {
        @JvmStatic
        fun newInstance(): ProjectDetailFragment {
            return ProjectDetailFragment()
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    fun setAdapter(list: List<ProjectInfoEntity.DataDTO.StepVoListDTO>) {
        adapter = object :
            CommonAdapter<ProjectInfoEntity.DataDTO.StepVoListDTO>(mContext, R.layout.item_project_detail, list) {
            override fun convert(holder: ViewHolder?, t: ProjectInfoEntity.DataDTO.StepVoListDTO?) {
                holder?.setText(R.id.tv_title, t!!.stepName)
                var time = ""
                // The shown number is 1-based: position 0 displays "1".
                holder?.setText(R.id.tv_pos, "" + (holder.adapterPosition + 1))
                // The status is parsed as an integer, so "2" highlights the row while "1", "0" or
                // empty stay grey. A non-numeric status throws NumberFormatException during
                // binding.
                if (TextUtils.isEmpty(t?.stepStatus) || t?.stepStatus!!.toInt() <= 1) {
                    holder?.setText(R.id.tv_time, "")
                    holder?.getView<View>(R.id.view_left)?.setBackgroundResource(R.drawable.shape_cecece_y)
                    holder?.getView<TextView>(R.id.tv_pos)?.setBackgroundResource(R.drawable.shape_cecece_y)
                    holder?.getView<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._999999))
                } else {
                    // time is never filled, so a step with an empty stepTime shows a blank time.
                    holder?.setText(R.id.tv_time, if (TextUtils.isEmpty(t?.stepTime)) time else t?.stepTime)
                    holder?.getView<View>(R.id.view_left)?.setBackgroundResource(R.drawable.selector_btn_y)
                    holder?.getView<TextView>(R.id.tv_pos)?.setBackgroundResource(R.drawable.selector_btn_y)
                    holder?.getView<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._185AC4))
                }
                // The last row hides view_left, so with three steps only position 2 hides it. Both
                // branches are set because recycled holders keep their previous visibility.
                if (holder!!.adapterPosition == this@ProjectDetailFragment.adapter!!.datas.size - 1){
                    holder.setVisible(R.id.view_left, false)
                }else{
                    holder.setVisible(R.id.view_left, true)
                }
                // Each bind builds a new inner adapter and layout manager for this step's
                // sub-steps.
                setAdapter1(holder.getView<View>(R.id.recyclerview) as MaxRecyclerView, t!!.stepSmallList, t.stepStatus)
            }
        }
        getViewBinding()!!.recyclerviewDetail.layoutManager = LinearLayoutManager(mContext)
        getViewBinding()!!.recyclerviewDetail.adapter = adapter
    }

    internal fun setAdapter1(
        recyclerView: MaxRecyclerView,
        list: List<ProjectInfoEntity.DataDTO.StepVoListDTO.StepSmallListDTO>,
        stepStatus1: String?
    ) {
        var adapter1 = object :
            CommonAdapter<ProjectInfoEntity.DataDTO.StepVoListDTO.StepSmallListDTO>(
                mContext,
                R.layout.item_project_detail_next,
                list
            ) {
            override fun convert(holder: ViewHolder, t: ProjectInfoEntity.DataDTO.StepVoListDTO.StepSmallListDTO) {
                holder.setText(R.id.tv_title, t.stepName)
                // Uses the same grey-versus-highlight rule as the outer rows, but only the marker
                // view and the title change.
                if (TextUtils.isEmpty(t.stepStatus) || t.stepStatus!!.toInt() <= 1) {
                    holder.getView<View>(R.id.view)?.setBackgroundResource(R.drawable.shape_cecece_y)
                    holder.getView<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._999999))
                } else {
                    holder.getView<View>(R.id.view)?.setBackgroundResource(R.drawable.selector_btn_y)
                    holder.getView<TextView>(R.id.tv_title)?.setTextColor(ContextCompat.getColor(mContext, cn.pk.mylibrary.R.color._185AC4))
                }
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter1
    }

    override fun initData() {

    }

    /**
     * Replaces the whole adapter instead of changing its data, so every row is rebound from the
     * new list.
     */
    fun update(list: List<ProjectInfoEntity.DataDTO.StepVoListDTO>) {
        setAdapter(list)
    }

    override fun widgetClick(v: View?) {
    }

}
