/*
 * Lists entries from NoticeViewModel with a search box and opens a chosen entry in WebViewAct2.
 * doBusiness installs the adapter and then loads the first page through pagelist. Each submitted
 * search copies the box text into searchValue and reloads through pagelist. A row tap first asks
 * viewText for the entry, then passes its code and title to the web page.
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

/**
 *   行业资讯
 */
class InformationAct : BaseFullscreenVMActivity<NoticeViewModel, ActManualBinding>() {
    /**
     * Null until setAdapter; because pagelist uses a safe call, any data delivered while it is
     * null is silently discarded.
     */
    private var adapter: CommonAdapter<TextPageEntity.DataDTO.ListDTO>?=null
    /**
     * Changes only on a submitted search; the initial load in doBusiness sends this starting
     * value.
     */
    var searchValue = ""
    /**
     * Closes the screen when the top bar's back area is tapped; other ids fall through.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left ->{
                finish()
            }

        }

    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "行业资讯"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.edContent.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                    (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    // A send with no key event, or the key-up event, starts a search, so one Enter
                    // press searches once. The down event is still consumed so the editor does not
                    // handle it.
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        Hidekeyboard()
                        searchValue = viewBinding.edContent.text.toString()
                        pagelist()

                        return true
                    }
                    return true
                }
                // Returning false leaves every other editor action to the default handling.
                return false
            }

        })
        // Ordered ahead of pagelist so setDatas has an adapter to reach.
        setAdapter(ArrayList<TextPageEntity.DataDTO.ListDTO>())
        pagelist()
    }
    fun pagelist(){
        viewModel.viewModelScope.launch {
            showProgress()
            // The first argument never changes between calls; the search text is the only varying
            // input.
            val result = viewModel.pagelist("46ba563cc5b011eeaee200163e105ca9",searchValue)
            dismissProgress()
            // A zero code is success, and a null data body leaves the rows unchanged. Any other
            // code shows result.msg as an error toast.
            if(result.code== 0){
                result.data?.let { adapter?.setDatas(it.list) }
            }else{
                toasterr(result.msg)
            }
        }
    }
    fun setAdapter(list:ArrayList<TextPageEntity.DataDTO.ListDTO>){
        adapter = object :CommonAdapter<TextPageEntity.DataDTO.ListDTO>(mContext,R.layout.item_manual,list){
            override fun convert(holder: ViewHolder, t: TextPageEntity.DataDTO.ListDTO) {
                GlideUtils.load(mContext,t.gettImg(),holder.getView<ImageView>(R.id.image))
                holder.setText(R.id.tv_title,t.tTitle)
                holder.setText(R.id.tv_des,t.tDes)
                // Rebound for each row bind, so the click always uses the entry now shown in this
                // holder.
                holder.itemView.setOnClickListener {
                    viewModel.viewModelScope.launch {
                        showProgress()
                        val result = viewModel.viewText(t.tCode)
                        dismissProgress()
                        if(result.code== 0){
                            val bundle = Bundle()
                            // Code and title are taken from the fetched entry rather than the
                            // tapped row, and are null if that response has no data.
                            bundle.putString("code",result.data?.tCode)
                            bundle.putString("title",result.data?.tTitle)
                            startActivity(WebViewAct2::class.java, bundle)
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
    override fun initParms(parms: Bundle?) {
    }
}
