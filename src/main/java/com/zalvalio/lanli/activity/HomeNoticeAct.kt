/*
 * Shows a notice list: a title bar whose back button closes the screen, and a RecyclerView filled
 * by a paged request. Tapping a row fetches that item's text by its code and opens WebViewAct2
 * with the returned code and title. Every request runs in the view model's scope between
 * showProgress and dismissProgress, and a nonzero result code shows the response message through
 * toasterr.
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
import com.zalvalio.lanli.databinding.ActHomeNoticeBinding
import com.zalvalio.lanli.entity.TextPageEntity
import com.zalvalio.lanli.viewmodel.NoticeViewModel
import kotlinx.coroutines.launch

class HomeNoticeAct : BaseFullscreenVMActivity<NoticeViewModel, ActHomeNoticeBinding>() {
    /**
     * Search term passed to pagelist; it starts empty and nothing in this class changes it.
     */
    var searchValue= ""

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }

    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="公告"
        viewBinding.top.linLeft.setOnClickListener(this)
        val list: ArrayList<TextPageEntity.DataDTO.ListDTO> = ArrayList()

        // The adapter has to exist before pagelist runs; otherwise the safe call skips setDatas
        // and the fetched rows never show.
        SetAdapter(list)
pagelist()
    }

    private var adapter: CommonAdapter<TextPageEntity.DataDTO.ListDTO>?=null
    fun pagelist(){

            viewModel.viewModelScope.launch {
                showProgress()
                var result = viewModel.pagelist("FEA0A1462C2940909BB91F6AC7829B06",searchValue)
                dismissProgress()
                // Only code 0 counts as success; a null data leaves the current rows as they are.
                if (result.code == 0) {
                    if (result.data != null) {
                        adapter?.setDatas( result.data!!.list)
                    }

                } else {
                    toasterr(result.msg)
                }
        }

    }
    fun SetAdapter(list: ArrayList<TextPageEntity.DataDTO.ListDTO>) {

        //加载公告列表
        adapter = object :
            CommonAdapter<TextPageEntity.DataDTO.ListDTO>(
                mContext,
                R.layout.item_home_notice,
                list
            ) {

            override fun convert(
                holder: ViewHolder, t: TextPageEntity.DataDTO.ListDTO
            ) {
                holder.setText(
                    R.id.tv_title,
                    t.tTitle
                )

                // Each bound row gets a fresh listener that captures its own item, so a tap
                // fetches that item's code.
                holder.itemView.setOnClickListener {
                    viewModel.viewModelScope.launch {
                        showProgress()
                       val result = viewModel.viewText(t.tCode)
                        dismissProgress()
                        if (result.code == 0) {
                            val bundle = Bundle()
                            // The code and title come from the viewText response, not from the
                            // tapped item.
                            bundle.putString("code", result?.data?.tCode)
                            bundle.putString("title", result?.data?.tTitle)
                            startActivity(WebViewAct2::class.java,bundle)

                        } else {
                            toasterr(result.msg)
                        }
                    }
                }

            }
        }
        val layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.layoutManager = layoutManager
        viewBinding.recyclerview.adapter = adapter

    }
}
