/*
 * Message screen that sets its title, calls changeStatusBarTextImgColor(true) and handles only the
 * back area, which closes it.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActSystemMessageBinding
import com.zalvalio.lanli.viewmodel.SystemMessageViewModel

/**
 *  @系统消息
 */
class SystemMessageAct : BaseFullscreenVMActivity<SystemMessageViewModel,ActSystemMessageBinding>() {
    override fun initParms(parms: Bundle?) {

    }

    /**
     * Only the back area is registered as listener in doBusiness, so lin_left is the only id
     * handled.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="系统消息"
        viewBinding.top.linLeft.setOnClickListener(this)
    }
}
