/*
 * Static result screen whose buttons either close it or open AuthenticationStatusAct.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActApplySuccessBinding
import com.zalvalio.lanli.viewmodel.ApplySuccessViewModel

class ApplySuccessAct : BaseFullscreenVMActivity<ApplySuccessViewModel, ActApplySuccessBinding>() {
    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // Opens the status screen and finishes this one, so going back from there skips this
            // page.
            R.id.tv_look -> {
                _startActivity(AuthenticationStatusAct::class.java)
                finish()
            }
            // Both the back arrow and tv_sure simply close the screen.
            R.id.tv_sure -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的认证"
        viewBinding.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvLook.setOnClickListener(this)
    }
}
