/*
 * Shows a project schedule board: on start it sets up the header, then asks the view model for
 * kanban data inside a coroutine while a progress dialog is shown. Each returned project becomes
 * two TestBean rows. Actual start and end dates feed the first list, drawn as colored progress
 * bars. Planned dates feed the second list, shown as titles with date ranges. Both rows of a
 * project take the same palette color, picked by the project's position in the data.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActProjectScheduleBinding
import com.zalvalio.lanli.entity.TestBean
import com.zalvalio.lanli.view.CustomProgressBar
import com.zalvalio.lanli.viewmodel.ProjectScheduleViewModel
import kotlinx.coroutines.launch

/**
 * 项目进度
 */
class ProjectScheduleAct : BaseFullscreenVMActivity<ProjectScheduleViewModel,ActProjectScheduleBinding>() {
    private var adapter: CommonAdapter<TestBean>? = null
    private var adapter1: CommonAdapter<TestBean>? = null
    /**
     * Palette cycled by row index modulo its size, so with these ten entries the eleventh project
     * (i = 10) reuses the first color.
     */
    var colors= arrayListOf("#FE434C","#FE8B44","#FEDC12","#1FEF6D","#24B2FC","#DE60FF","#4a4b9d","#02786a","#3371ae","#ef91a1")
    /**
     * Only the header's back button is handled; any other click is ignored.
     */
    override fun widgetClick(v: View?) { when(v?.id){
        R.id.lin_left->{ finish() }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="综合看板"
        viewBinding.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        viewBinding.top.linLeft.setOnClickListener(this)

        findScProjectKanbanData()

    }
    /**
     * Rows are built and both lists attached only when the response code is 0 and data is
     * non-null; otherwise neither list is given an adapter.
     */
    fun findScProjectKanbanData(){
        viewModel.viewModelScope.launch {
            showProgress()
            val findScProjectKanbanData =viewModel.findScProjectKanbanData()
            dismissProgress()
            if(findScProjectKanbanData.code==0){
                findScProjectKanbanData.data?.let {
                    var beans=ArrayList<TestBean>()
                    var beans1=ArrayList<TestBean>()
                    for (i in 0 until it.size){
                        var startDate =it.get(i).actualStartTime
                        var endDate =it.get(i).actualEndTime
                        // A null or empty date becomes "", so the month checks below and the range
                        // text in the second list treat missing dates the same way.
                        if(TextUtils.isEmpty(startDate))startDate=""
                        if(TextUtils.isEmpty(endDate))endDate=""

                        // month index (0-based) taken from the "yyyy-MM-dd" date
                        var startTime=if(TextUtils.isEmpty(startDate))0 else startDate.split("-").get(1).toInt()-1
                        // The month is the second dash-separated field minus one, so a date whose
                        // month field is "03" gives 2; a missing date gives 0, the same as the
                        // first month.
                        var endTime=if(TextUtils.isEmpty(endDate))0 else endDate.split("-").get(1).toInt()-1
                        beans.add(TestBean(it.get(i).projTitle,startDate, endDate,startTime,endTime, Color.parseColor(colors.get(i % colors.size))))
                        var planStart =it.get(i).projDateBegin
                        var planEnd =it.get(i).projDateEnd
                        if(TextUtils.isEmpty(planStart))planStart=""
                        if(TextUtils.isEmpty(planEnd))planEnd=""
                        // Planned-date row, built the same way as the actual-date row and given
                        // the same color as it.
                        beans1.add(TestBean(it.get(i).projTitle,planStart, planEnd,if(TextUtils.isEmpty(planStart))0 else planStart.split("-").get(1).toInt()-1,if(TextUtils.isEmpty(planEnd))0 else planEnd.split("-").get(1).toInt()-1,Color.parseColor(colors.get(i % colors.size))))
                    }
                    setAdapter(beans)
                    setAdapter1(beans1)
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    /**
     * Each call builds a new adapter and layout manager, replacing whatever the list showed
     * before.
     */
    fun setAdapter(list: ArrayList<TestBean>) {
        adapter=object : CommonAdapter<TestBean>(mContext,R.layout.item_schedule,list){
            override fun convert(holder: ViewHolder, t: TestBean) {
                holder.setText(R.id.tv_title,t.title)
                val customprogressbar = holder.getView<CustomProgressBar>(R.id.customprogressbar)
                // The bar is drawn from the zero-based start and end month indices in the row's
                // color.
                customprogressbar?.setStartAndEnd(t.start, t.end,t.color)
            }
        }
        viewBinding.recyclerview.layoutManager=LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter=adapter

    }
    fun setAdapter1(list: ArrayList<TestBean>) {
        adapter1=object : CommonAdapter<TestBean>(mContext,R.layout.item_schedule1,list){
            override fun convert(holder: ViewHolder, t: TestBean) {
                holder.setText(R.id.tv_title,t.title)
                holder.setTextColor(R.id.tv_title,Color.parseColor(colors.get(holder.adapterPosition % colors.size)))
                holder.setText(R.id.tv_time,t.startDate+"~"+t.endDate)
                // The divider view is hidden only on the last row, so separators appear only
                // between entries. adapter1 is assigned before this adapter is attached, so it is
                // set whenever rows are bound.
                if(holder.adapterPosition==adapter1!!.datas.size-1){
                    holder.setVisible(R.id.view,false)
                }else{
                    holder.setVisible(R.id.view,true)
                }
                holder.setTextColor(R.id.tv_title,t.color)
            }
        }
        viewBinding.recyclerview1.layoutManager=LinearLayoutManager(mContext)
        viewBinding.recyclerview1.adapter=adapter1

    }


}
