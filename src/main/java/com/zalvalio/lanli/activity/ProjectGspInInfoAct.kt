/*
 * Shows the details of one record chosen on the list screen. initParms reads giCode and
 * gspInfoName from the launch Bundle. doBusiness then sets the title from the name and requests
 * the record by giCode. A zero code with data wraps the single record in a one-item list and binds
 * it with the list screen's row layout. A zero code with null data changes nothing, and other
 * codes toast the message.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActProjectGspinInfoBinding
import com.zalvalio.lanli.entity.ProjiectGspInEntity
import com.zalvalio.lanli.viewmodel.ProjectGspInViewMolde
import kotlinx.coroutines.launch

/**
 *
 *
 *供试品入库详情
 */
class ProjectGspInInfoAct:BaseFullscreenVMActivity<ProjectGspInViewMolde,ActProjectGspinInfoBinding>() {

    /**
     * Both fields default to empty when the Bundle is null or a key is missing, so the title can
     * be blank and the lookup then sends an empty code.
     */
    var gspInfoName=""
    var giCode=""
    override fun initParms(parms: Bundle?) {
        // The safe call skips both reads on a null Bundle, keeping the empty defaults.
        parms?.apply {
            giCode = parms.getString("giCode","")
            gspInfoName = parms.getString("gspInfoName","")
        }
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        // The title comes from the name passed in by the list screen, not from the fetched record.
        viewBinding.top.title.setText(gspInfoName)
        viewBinding.top.linLeft.setOnClickListener(this)


        projectGspInview()
    }



    fun projectGspInview(){
        viewModel.viewModelScope.launch {
            showProgress()
            // Only giCode is sent; gspInfoName is used for nothing but the title.
            val result = viewModel.projectGspInview(giCode)
            dismissProgress()
            if (result.code == 0){
                // There is no empty state here: null data leaves the RecyclerView without any
                // adapter.
                if (result.data!=null){
                    // The response holds one record, so it is wrapped in a list to reuse the
                    // list-style adapter.
                    val list= arrayListOf(result.data!!)
                    setAdapter(list)
                }

            }else{
                toasterr(result.msg)
            }


        }

    }


    fun setAdapter(list: List<ProjiectGspInEntity.DataDTO>){
        val adapter = object : CommonAdapter<ProjiectGspInEntity.DataDTO>(
            mContext!!, R.layout.item_project_gsp,
            list
        ) {
            // Same fifteen bindings as the list screen, but no click listener, so tapping the row
            // opens nothing.
            override fun convert(holder: ViewHolder, t: ProjiectGspInEntity.DataDTO) {

                holder.setText(R.id.tv_gspInfoGyf,getEmptyString(t.gspInfoGyf))
                holder.setText(R.id.tv_gspInfoHh,getEmptyString(t.gspInfoHh))
                holder.setText(R.id.tv_gspInfoName,getEmptyString(t.gspInfoName))
                holder.setText(R.id.tv_gspInfoPh,getEmptyString(t.gspInfoPh))
                holder.setText(R.id.tv_gspXzYxs,getEmptyString(t.gspXzYxs))
                holder.setText(R.id.tv_gspXzNd,getEmptyString(t.gspXzNd))
                holder.setText(R.id.tv_gspXzTj,getEmptyString(t.gspXzTj))
                holder.setText(R.id.tv_gspXzZl,getEmptyString(t.gspXzZl))
                holder.setText(R.id.tv_gspXzHl,getEmptyString(t.gspXzHl))
                holder.setText(R.id.tv_gspXzCctjStr,getEmptyString(t.gspXzCctjStr))
                holder.setText(R.id.tv_gspRkdjWz,getEmptyString(t.gspRkdjWz))
                holder.setText(R.id.tv_gspYsInrq,getEmptyString(t.gspYsInrq))
                holder.setText(R.id.tv_gspRkdjRy,getEmptyString(t.gspRkdjRy))
                holder.setText(R.id.tv_gspRkdjRq,getEmptyString(t.gspRkdjRq))
                holder.setText(R.id.tv_totalNums,getEmptyString(t.totalNums))
            }
        }
        viewBinding.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding.recyclerview.setAdapter(adapter)
    }
}
