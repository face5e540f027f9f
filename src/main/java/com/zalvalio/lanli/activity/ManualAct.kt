/*
 * Shows a searchable list of manual pages loaded through NoticeViewModel and opens the tapped page
 * in WebViewAct2. doBusiness sets up the title bar and the editor's search action, installs an
 * empty adapter, and then runs a first load with an empty search term. pagelist reads the
 * searchValue field, so the editor listener stores the typed text there before calling it. Tapping
 * a row fetches that page again by its tCode and passes the returned code and title on in a
 * Bundle.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActManualBinding
import com.zalvalio.lanli.entity.TextPageEntity
import com.zalvalio.lanli.viewmodel.NoticeViewModel
import kotlinx.coroutines.launch

class ManualAct : BaseFullscreenVMActivity<NoticeViewModel, ActManualBinding>() {
    /**
     * Built once by setAdapter with an empty list; pagelist replaces its rows through setDatas,
     * and while it is still null the safe call drops any loaded results.
     */
    private var adapter:CommonAdapter<TextPageEntity.DataDTO.ListDTO>?=null
    /**
     * Search term sent with every pagelist call; it stays empty until the user submits from
     * edContent, so the first load sends "".
     */
    var searchValue = ""
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun initParms(parms: Bundle?) {}

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "操作手册"
        viewBinding.top.linLeft.setOnClickListener(this)

        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Returning true consumes the event for both the send action and Enter; any other
                // action returns false and the editor keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                    || event?.keyCode == KeyEvent.KEYCODE_ENTER
                ) {
                    // The search runs only on key-up, so one Enter press searches once. A send
                    // action that arrives without a KeyEvent searches straight away.
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        Hidekeyboard()
                        searchValue = viewBinding.edContent.text.toString()
                        pagelist()
                    }
                    return true
                }
                return false
            }

        })

        // Must come before pagelist so the adapter exists when the results arrive.
        setAdapter(ArrayList())

        pagelist()

    }

    fun pagelist(){
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.pagelist("3397b160c5b011eeaee200163e105ca9",searchValue)
            dismissProgress()
            // A zero code with null data leaves the current rows unchanged; a non-zero code shows
            // result.msg and also keeps the old rows.
            if(result.code==0)
            {
                if (result.data!=null)
                {
                    adapter?.setDatas(result.data!!.list)
                }
            }else{
                toasterr(result.msg)
            }

        }
    }

    fun setAdapter(list: ArrayList<TextPageEntity.DataDTO.ListDTO>){
        adapter = object : CommonAdapter<TextPageEntity.DataDTO.ListDTO>(mContext, R.layout.item_manual, list) {
            override fun convert(holder: ViewHolder, t: TextPageEntity.DataDTO.ListDTO) {
                GlideUtils.load(mContext,t.gettImg(),holder.getView<ImageView>(R.id.image))
                holder.setText(R.id.tv_title,t.tTitle)
                holder.setText(R.id.tv_des,t.tDes)
                holder.itemView.setOnClickListener {
                    // Each tap starts its own request, with a progress dialog around it, for the
                    // row's tCode.
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val result = viewModel.viewText(t.tCode)
                        dismissProgress()
                        if(result.code==0)
                        {
                            // Both values come from the viewText response, not from the row, and
                            // are null when the response data is null.
                            val data= Bundle().apply {
                                putString("code",result.data?.tCode)
                                putString("title",result.data?.tTitle)
                            }
                            startActivity(WebViewAct2::class.java,data)
                        }else{
                            toasterr(result.msg)
                        }

                    }
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }


}
