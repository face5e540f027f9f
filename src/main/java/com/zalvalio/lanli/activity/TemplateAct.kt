/*
 * Screen titled with a spaced label whose back area and confirm button both just close it,
 * returning no result.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActTemplateBinding
import com.zalvalio.lanli.viewmodel.TemplateViewModel

/**
 *  @模板
 */
class TemplateAct : BaseFullscreenVMActivity<TemplateViewModel, ActTemplateBinding>() {
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->finish()
            R.id.tv_sure->{
                finish()
            }
        }
    }

    /**
     * Both views route their taps to widgetClick by registering this activity as listener.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="模 板"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }
}
