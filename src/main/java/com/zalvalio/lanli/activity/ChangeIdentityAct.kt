/*
 * Lets the person pick a role: tapping the user image or the scientist image calls insert, which
 * starts the matching main screen as a fresh task.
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

class ChangeIdentityAct : BaseFullscreenVMActivity<ChangeIdentityViewModel, ActChangeIdentityBinding>() {
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.img_user -> {
                insert(1)
            }
            R.id.img_scientist -> {
                insert(2)
            }
        }
    }

    /**
     * Type 1 opens MainAct and type 2 opens MainScientistAct, both with the extra pos set to 1;
     * NEW_TASK with CLEAR_TASK wipes the current task, so back cannot return to this chooser, and
     * any other type does nothing.
     */
    fun insert(type: Int) {
        if (type == 1) {//用户
            val intent = Intent(this@ChangeIdentityAct, MainAct::class.java)
            intent.putExtra("pos", 1)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else if (type == 2) {//技术员
            val intent = Intent(this@ChangeIdentityAct, MainScientistAct::class.java)
            intent.putExtra("pos", 1)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        // Both images route through widgetClick, which tells them apart by view id.
        viewBinding.imgUser.setOnClickListener(this)
        viewBinding.imgScientist.setOnClickListener(this)
    }

}
