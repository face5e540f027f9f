/*
 * Shows a list of notices fetched through NoticeViewModel and opens a web page for the notice that
 * is tapped. doBusiness installs an adapter over an empty list first and then calls pagelist to
 * fill it, so the adapter already exists when the request returns. Each row tap asks the view
 * model for that notice's detail and passes its code and title to WebViewAct2. Both requests run
 * in viewModelScope with a progress dialog around the call, and a non-zero code shows the returned
 * message as an error.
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
import cn.pk.mylibrary.util.GlideUtils

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActNoticeBinding
import com.zalvalio.lanli.entity.TextPageEntity
import com.zalvalio.lanli.viewmodel.NoticeViewModel

import kotlinx.coroutines.launch

class NoticeAct : BaseFullscreenVMActivity<NoticeViewModel, ActNoticeBinding>() {


    /**
     * Nothing in this class assigns it, so every page request sends an empty search value.
     */
    var searchValue=""
    private var adapter: CommonAdapter<TextPageEntity.DataDTO.ListDTO>? = null


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

        }
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {

        viewBinding.top.title.setText("公告")
        viewBinding.top.linLeft.setOnClickListener(this)


        val list=ArrayList<TextPageEntity.DataDTO.ListDTO>()

        // The adapter is attached before loading, so pagelist has a target to fill.
        SetAdapter(list)

        pagelist()

    }


    fun pagelist() {
        viewModel.viewModelScope.launch {

            showProgress()

            val result = viewModel.pagelist("FEA0A1462C2940909BB91F6AC7829B05",searchValue)

            dismissProgress()


            if (result.code == 0) {
                if (result!!.data != null) {

                    // A null data field leaves the list unchanged.
                    if(adapter!=null)
                    {
                        adapter!!.setDatas(result!!.data!!.list)
                    }


                }


            } else {
                this@NoticeAct.toasterr(result.msg)
            }


        }
    }




    fun SetAdapter(list: ArrayList<TextPageEntity.DataDTO.ListDTO>) {

        adapter = object : CommonAdapter<TextPageEntity.DataDTO.ListDTO>(
            mContext,
            R.layout.item_notice,
            list
        ) {

            // Binds the title, creation time and image of one notice and gives the row its own tap
            // handler.
            override fun convert(holder: ViewHolder, t: TextPageEntity.DataDTO.ListDTO) {


                holder!!.setText(R.id.tv_title, t!!.getTTitle())

                holder!!.setText(R.id.tv_createTime, t!!.getCreateTime())

                GlideUtils.load(mContext, t!!.gettImg(), holder.getView(R.id.image) as ImageView)

                holder?.itemView?.setOnClickListener {

                    viewModel.viewModelScope.launch {

                        showProgress()
                        // Fetches the notice detail by its code; the web page opens only when the
                        // returned code is 0.
                        val result = viewModel.viewText(t!!.getTCode())
                        dismissProgress()

                        if (result.code == 0) {

                            val bundle = Bundle()

                            // Code and title are taken from the detail response rather than from
                            // the row, so they are null when data is missing.
                            bundle.putString("code", result!!.data?.getTCode())
                            bundle.putString("title", result!!.data?.getTTitle())

                            this@NoticeAct.startActivity(WebViewAct2::class.java, bundle)


                        } else {
                            this@NoticeAct.toasterr(result.msg)
                        }
                    }

                }

            }

        }

        // A default linear layout stacks one notice per row vertically.
        viewBinding.recyclerview.setLayoutManager(LinearLayoutManager(mContext))
        viewBinding.recyclerview.adapter = adapter
    }
}
