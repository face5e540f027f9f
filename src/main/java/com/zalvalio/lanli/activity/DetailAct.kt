/*
 * Screen with only a title bar and a back button; the title text comes from the launch extras.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActDetailBinding
import com.zalvalio.lanli.viewmodel.DetailViewModel

class DetailAct:BaseFullscreenVMActivity<DetailViewModel,ActDetailBinding>() {
    private var title = ""
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = title
        viewBinding.top.linLeft.setOnClickListener(this)
    }

    override fun initParms(parms: Bundle?) {
        parms?.let {
            // If the title extra is missing, the title stays an empty string and the bar shows no
            // text.
            title = it.getString("title","")
        }
    }
}
