/*
 * Edit screen that reads a mode and an initial text from its start Bundle, sets the hint and
 * description for that mode, and prefills the field. On confirm it returns the typed text to the
 * caller as the data extra with RESULT_OK.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActUpdateNameInfoBinding
import com.zalvalio.lanli.viewmodel.UpdateNameInfoViewModel

/**
 *  @修改资料
 */
class UpdateNameInfoAct : BaseFullscreenVMActivity<UpdateNameInfoViewModel, ActUpdateNameInfoBinding>()  {
    /**
     * Any value other than 1 or 2 leaves the layout's own hint and description unchanged.
     */
    var state = 0//1微信号 2 邮箱
    var str=""
    override fun initParms(parms: Bundle?) {
        parms?.let {
            state=it.getInt("state",0)
            str=it.getString("str","")
        }
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            // Finishing without setResult gives the caller RESULT_CANCELED.
            R.id.lin_left->finish()
            R.id.tv_sure->{
                // The text is returned as typed, with no check, so an empty string is a valid
                // result.
                val s=viewBinding.edit.text.toString()
                val intent= Intent()
                intent.putExtra("data",s)
                setResult(Activity.RESULT_OK,intent)
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text="修改资料"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        when(state){
            1-> {
                viewBinding.edit.hint="请输入微信号"
                viewBinding.tvDes.text = "点击修改微信号"
            }
            2->{
                viewBinding.edit.hint="请输入邮箱"
                viewBinding.tvDes.text = "点击修改邮箱"
            }
        }
        if (!TextUtils.isEmpty(str)){
            viewBinding.edit.setText(str)
        }
    }
}
