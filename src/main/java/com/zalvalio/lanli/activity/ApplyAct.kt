/*
 * Shows a list of categories fetched through the view model and lets the user pick one. doBusiness
 * installs an empty adapter first. flowCategory then runs the fetch in a coroutine and pushes the
 * result into that same adapter, so setAdapter must run before the fetch returns. Tapping a
 * category opens FormSubmitAct with that category's cateName and cateCode. The confirm button
 * opens TemplateAct.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActApplyBinding
import com.zalvalio.lanli.entity.CategoryEntity
import com.zalvalio.lanli.viewmodel.ApplyViewModel
import kotlinx.coroutines.launch

class ApplyAct : BaseFullscreenVMActivity<ApplyViewModel, ActApplyBinding>() {
    /**
     * Created once in setAdapter with an empty list; flowCategory later replaces its rows through
     * setDatas.
     */
    private var adapter: CommonAdapter<CategoryEntity.DataDTO>? = null
    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                _startActivity(TemplateAct::class.java)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "申 请"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // Install an empty list first so the adapter already exists when flowCategory's result
        // arrives.
        setAdapter(ArrayList())
        flowCategory()
    }

   fun setAdapter(list: ArrayList<CategoryEntity.DataDTO>) {
        adapter = object : CommonAdapter<CategoryEntity.DataDTO>(mContext, R.layout.item_apply, list) {
            override fun convert(holder: ViewHolder, t: CategoryEntity.DataDTO) {
                GlideUtils.load(mContext,t.cateImg,holder.getView(R.id.image) as ImageView)
                holder.setText(R.id.tv_title, t.cateName)
                // Each row captures its own entity, so the extras sent always describe the tapped
                // category.
                holder.itemView.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("cateName",t.cateName)
                    bundle.putString("cateCode",t.cateCode)
                    startActivity(FormSubmitAct::class.java,bundle)
                }
            }
        }
        viewBinding.recyclerview.layoutManager =
            LinearLayoutManager(
                mContext
            )
        viewBinding.recyclerview.adapter = adapter
   }

    fun flowCategory() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result: ResponseResult<List<CategoryEntity.DataDTO>> =
                viewModel.flowCategory()
            // Progress is dismissed before the result is checked, so it closes on success and on
            // error codes alike.
            dismissProgress()
            val code = result.code
            val data = result.data
            val msg = result.msg
            // Only code 0 counts as success. A null data field leaves the list unchanged, and any
            // other code shows msg as an error toast.
            if (code==0) {
                data?.let {
                    adapter?.setDatas(it)
                }
            } else {
                toasterr(msg)
            }
        }
    }
}
