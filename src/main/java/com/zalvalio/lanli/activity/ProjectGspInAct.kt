/*
 * Shows a searchable list of records and opens a detail screen for a tapped row. The first load
 * runs with an empty name. Pressing send or Enter in the search box stores the typed text in
 * gspInfoName and queries again. Each query runs in the view model's coroutine scope between
 * showProgress and dismissProgress. A zero code with at least one row switches the MultiStateView
 * to content and binds a new adapter. A null or empty list shows the empty state, and any other
 * code toasts the message. Tapping a row starts ProjectGspInInfoAct with that row's giCode and
 * name in a Bundle.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActProjectGspinBinding
import com.zalvalio.lanli.entity.ProjiectGspInEntity
import com.zalvalio.lanli.viewmodel.ProjectGspInViewMolde
import kotlinx.coroutines.launch

/**
 *
 *
 *供试品入库
 */
class ProjectGspInAct:BaseFullscreenVMActivity<ProjectGspInViewMolde,ActProjectGspinBinding>() {

    /**
     * Name sent with every query; it stays empty until the first editor action, so the initial
     * load asks with an empty name.
     */
    var gspInfoName=""
    override fun initParms(parms: Bundle?) {
    }

    /**
     * Only the back area in the title bar is matched; any other id falls through and does nothing.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.setText("供试品库存")
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.edContent.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                //发送键或回车键抬起时按名称查询
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Only a key-up event queries. A send action delivered with a null event
                    // queries as well.
                    if (event == null || event.action==KeyEvent.ACTION_UP) {
                        //自动隐藏软键盘
                        Hidekeyboard()
                        // The text is stored before querying, so the search name is whatever the
                        // box held when the key was released, trimmed of nothing.
                        gspInfoName = viewBinding.edContent.text.toString()
                        projectGspInlist2()
                    }
                    // A matched action is consumed even on the Enter key-down that does not query,
                    // so the editor never acts on that Enter itself.
                    return true
                }
                // Other actions return false and are left to the editor's default handling.
                return false
            }


        })


        // Initial load with the empty name.
        projectGspInlist2()



    }



    fun projectGspInlist2(){
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.projectGspInlist2(gspInfoName)
            // The progress is dismissed before the result is inspected, so it closes for success,
            // empty and error results alike.
            dismissProgress()
            if (result.code == 0){
                // An empty list takes the same EMPTY branch as null; content is shown only for one
                // row or more.
                if (result.data!=null&&result.data?.size!! >0){
                    viewBinding.multiStateView.viewState= MultiStateView.ViewState.CONTENT
                    // Each successful search builds a new adapter and layout manager instead of
                    // updating the current one.
                    setAdapter(result.data!!)
                }else{
                    viewBinding.multiStateView.viewState= MultiStateView.ViewState.EMPTY
                }

            }else{
                // The view state and adapter are left as they were, so rows from the previous
                // search stay on screen under the error toast.
                toasterr(result.msg)
            }


        }

    }


    fun setAdapter(list: List<ProjiectGspInEntity.DataDTO>){
        val adapter = object : CommonAdapter<ProjiectGspInEntity.DataDTO>(
            mContext!!, R.layout.item_project_gsp,
            list
        ) {
            // Runs per bound row; the same row layout and field bindings are used by the detail
            // screen.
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

                // The detail screen reads these two keys in initParms: giCode drives its lookup
                // and gspInfoName becomes its title.
                holder.itemView.setOnClickListener(View.OnClickListener {
                    val bundle=Bundle()
                    bundle.putString("giCode",t.giCode)
                    bundle.putString("gspInfoName",getEmptyString(t.gspInfoName))
                    startActivity(ProjectGspInInfoAct::class.java,bundle)
                })
            }
        }
        viewBinding.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding.recyclerview.setAdapter(adapter)
    }
}
