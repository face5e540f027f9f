/*
 * Shows one team member's task details. initParms takes a team code and a serialized member record
 * from the extras. doBusiness fills the header from that record: avatar, name, post, project,
 * dates, status label, progress and sex icon. It then requests the team view for the code through
 * the view model in a coroutine. On success, that request fills two lists and a second progress
 * bar. The header and the request are independent, so the lists still load when no member record
 * was passed.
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
import cn.pk.mylibrary.util.GlideUtils

import com.google.gson.Gson
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActPersonInfoBinding
import com.zalvalio.lanli.entity.BtnJson
import com.zalvalio.lanli.entity.PersonManageEntity
import com.zalvalio.lanli.entity.PersonManageViewEntity
import com.zalvalio.lanli.viewmodel.PersonInfoViewModel

import kotlinx.coroutines.launch

class PersonInfoAct : BaseFullscreenVMActivity<PersonInfoViewModel,ActPersonInfoBinding>() {
    /**
     * Stays "" when the extras lack the key, and is sent unchanged to the team view request.
     */
    var teamCode : String = ""
    /**
     * Null when not passed; the whole header block is then skipped.
     */
    var info : PersonManageEntity.DataDTO.ListDTO? = null
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    private var adapter: CommonAdapter<PersonManageViewEntity.DataDTO.WorksDTO>? = null
    private var adapter1: CommonAdapter<PersonManageViewEntity.DataDTO.WorkViewDTO.FinishTaskDTO>? = null
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "任 务"
        viewBinding.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        viewBinding.top.linLeft.setOnClickListener(this)
        // Starts at 0 and only changes once the request returns a workView.
        viewBinding.progressBar1.setProgress(0)
        if (info != null){
            GlideUtils.load(mContext,info!!.userHeader,viewBinding.imgHead)
            viewBinding.tvName.text = info!!.userName
            viewBinding.tvDes.text = info!!.postName
            viewBinding.tvProjName.text = info!!.projName
            viewBinding.tvDate.text = info?.proBeginTime + "-" + info?.proEndTime
            if (!TextUtils.isEmpty(info!!.statusColor)){
                // statusColor carries JSON text; the status label and its colour come from
                // remarks.button in the parsed BtnJson.
                var entity : BtnJson? = Gson().fromJson(info!!.statusColor, BtnJson::class.java)
                if (entity != null) {
                    if (!entity.remarks?.button.isNullOrEmpty()) {
                        // Only the first button entry is used; a backColor that Color.parseColor
                        // cannot parse leaves the text colour unchanged.
                        viewBinding.tvState.text = entity.remarks?.button!![0].text
                        try {
                            viewBinding.tvState.setTextColor(Color.parseColor(entity.remarks?.button!![0].backColor))
                        } catch (e: RuntimeException) {
                        }
                    }
                }
            }
            // Falls back to 0 when the percentage can't be converted; for example, 66.6 rounds to
            // 67.
            var p = 0
            try {
                p = Math.round(info!!.percentage.toDouble()).toInt()
            }catch (e:Exception){
            }
            viewBinding.progressBar.setProgress(p)
            // "0" selects ic_nan; any other value, null included, selects ic_nv.
            if ("0" == info!!.userSex){
                viewBinding.imgSex.setImageResource(R.drawable.ic_nan)
            }else{
                viewBinding.imgSex.setImageResource(R.drawable.ic_nv)
            }
        }
        // Runs whether or not info was provided.
        ProjectTeamview()
    }
    fun ProjectTeamview(){
        // Runs in the view model's scope; the progress dialog covers the suspending call and is
        // hidden once it returns.
        viewModel!!.viewModelScope.launch {
            showProgress()
            var result = viewModel!!.ProjectTeamview(teamCode)
            dismissProgress()
            // Code 0 means success; any other code shows the server's msg through toasterr and
            // leaves both lists unset.
            if (result.code == 0) {
                setAdapter(result.data!!.works as ArrayList<PersonManageViewEntity.DataDTO.WorksDTO>)
                // When workView is absent, progressBar1 stays at 0 and the second list is never
                // given an adapter.
                result.data?.workView?.let {
                    var p = 0
                    try {
                        // Same rounding as the header: 42.5 gives 43, and a value that can't be
                        // converted leaves 0.
                        p = Math.round(it.taskPercent.toDouble()).toInt()
                    }catch (e:Exception){
                    }
                    viewBinding.progressBar1.setProgress(p)
                    setAdapter1(it.finishTask as ArrayList<PersonManageViewEntity.DataDTO.WorkViewDTO.FinishTaskDTO>)
                }
            } else {
                toasterr(result.msg);
            }

        }
    }
    /**
     * Each call builds a new adapter over the given list. Each row shows stepName as the title and
     * workContent as the description.
     */
    fun setAdapter(list : ArrayList<PersonManageViewEntity.DataDTO.WorksDTO>){
        adapter = object : CommonAdapter<PersonManageViewEntity.DataDTO.WorksDTO>(mContext, R.layout.item_person_task, list) {
            override fun convert(holder: ViewHolder?,t: PersonManageViewEntity.DataDTO.WorksDTO) {
                holder?.setText(R.id.tv_title,t.stepName)
                holder?.setText(R.id.tv_des,t.workContent)
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }
    /**
     * Uses the same row layout as the first list, with stepStatusName in the description slot
     * instead of workContent.
     */
    fun setAdapter1(list : ArrayList<PersonManageViewEntity.DataDTO.WorkViewDTO.FinishTaskDTO>){
        adapter1 = object : CommonAdapter<PersonManageViewEntity.DataDTO.WorkViewDTO.FinishTaskDTO>(mContext, R.layout.item_person_task, list) {
            override fun convert(holder: ViewHolder?,t: PersonManageViewEntity.DataDTO.WorkViewDTO.FinishTaskDTO) {
                holder?.setText(R.id.tv_title,t.stepName)
                holder?.setText(R.id.tv_des,t.stepStatusName)
            }
        }
        viewBinding.recyclerview1.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview1.adapter = adapter1
    }

    /**
     * The keys are literal strings, not constants. "info" must hold a serialized ListDTO, and a
     * null bundle leaves both fields at their defaults.
     */
    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            teamCode = parms.getString("teamCode","")
            info = parms.getSerializable("info") as PersonManageEntity.DataDTO.ListDTO?
        }
    }
}
