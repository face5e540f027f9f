/*
 * Shares the role chooser layout but sends both images to the same phone login screen without
 * passing which role was picked, so the choice made here is not carried forward.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActChangeIdentityBinding
import com.zalvalio.lanli.viewmodel.ChangeIdentityViewModel

class ChangeIdentityAct1 : BaseFullscreenVMActivity<ChangeIdentityViewModel, ActChangeIdentityBinding>() {
    override fun widgetClick(v: View?) {
        when (v?.id) {
            // Both branches open LoginPhoneAct in the same way, and this screen does not finish
            // itself.
            R.id.img_user -> {
                _startActivity(LoginPhoneAct::class.java)
            }
            R.id.img_scientist -> {
                _startActivity(LoginPhoneAct::class.java)
            }
        }
    }

    /**
     * Routes the same way as ChangeIdentityAct: type 1 goes to MainAct and type 2 to
     * MainScientistAct, each with pos 1 in a cleared new task, and other values are ignored.
     */
    fun insert(type: Int) {
        if (type == 1) {//用户
            val intent = Intent(this@ChangeIdentityAct1, MainAct::class.java)
            intent.putExtra("pos", 1)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else if (type == 2) {//技术员
            val intent = Intent(this@ChangeIdentityAct1, MainScientistAct::class.java)
            intent.putExtra("pos", 1)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.imgUser.setOnClickListener(this)
        viewBinding.imgScientist.setOnClickListener(this)
    }

}
