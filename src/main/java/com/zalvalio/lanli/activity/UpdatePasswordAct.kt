/*
 * Lets a signed-in user change their password. doBusiness sets the title and registers this
 * activity as the click listener for the back, confirm and forgot-password views, so it must run
 * before any tap is handled. widgetClick then dispatches on the view id. The confirm path runs
 * local checks on the three password fields, and only when all of them pass does it send the old
 * and new password to the view model's modPsw2 call inside a coroutine.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActUpdatePasswordBinding
import com.zalvalio.lanli.entity.ModPsw2Body
import com.zalvalio.lanli.viewmodel.UdaptePasswordViewModel

import kotlinx.coroutines.launch

class UpdatePasswordAct : BaseFullscreenVMActivity<UdaptePasswordViewModel, ActUpdatePasswordBinding>() {


    /**
     * Each branch is reached only for views registered in doBusiness; a null view matches no
     * branch and nothing happens.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_forget_password -> {
                _startActivity(ForgetPasswordAct::class.java)
            }

            // Checks run in a fixed order, and each failure shows one toast and returns, so only
            // the first problem is reported; for example, an empty old password stops here before
            // the new password is even read.
            R.id.tv_sure -> {
                val oldPassword = viewBinding.edOldPassword.text.toString()
                if (TextUtils.isEmpty(oldPassword)) {
                    showToast(1, "请输入原密码")
                    return
                }
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    showToast(1, "请输入密码")
                    return
                }
                if(!Utils.checkPassword(password)){
                    showToast(1, "密码为8-20位数字、大小写字母组合")
                    return
                }
                val password1 = viewBinding.edPassword1.text.toString()
                if (TextUtils.isEmpty(password1)) {
                    showToast(1, "请输入密码")
                    return
                }
                // Reaching this check means both new fields are non-empty, so it only catches a
                // mismatch between the password and its confirmation.
                if (password != password1) {
                    showToast(1, "两次密码不一致")
                    return
                }

                if (oldPassword == password) {
                    showToast(1, "原密码和新密码不能一致")
                    return
                }

                // A result code of 0 counts as success: the screen closes and the server message
                // is shown as a toast. Any other code keeps the screen open and shows the message
                // instead. Because the checks above passed, password1 equals password here.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = ModPsw2Body()
                    body.oldPsw = oldPassword
                    body.viewPsw = password1
                    val result = viewModel.modPsw2(body)
                    dismissProgress()
                    if(result.code==0){
                        finish()
                        toast(result.msg)
                    }else{
                        showToast(1, result.msg)
                    }
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "设置密码"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvForgetPassword.setOnClickListener(this)
    }



}
