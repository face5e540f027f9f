/*
 * Success screen titled for online inquiries: its confirm button opens MainAct and closes itself,
 * while the back area only closes it.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActSubmitSuccessBinding

/**
 *  @提交成功
 */
class SubmitSuccessAct : BaseFullscreenVMActivity<NoViewModel, ActSubmitSuccessBinding>() {
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->finish()
            R.id.tv_sure->{
                _startActivity(MainAct::class.java)
                finish()
            }
        }
    }

    /**
     * Both views register this activity as listener, so their taps reach widgetClick by id.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="在线询单"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }
}
