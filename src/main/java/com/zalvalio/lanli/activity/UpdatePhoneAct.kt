/*
 * Lets the user bind a new mobile number by requesting an SMS code and then submitting the number
 * together with that code. On start, doBusiness loads the personal info to fill userMobile and
 * show it masked, and both click paths use that field to reject the number that is already bound.
 * A successful code request starts a countdown driven by myhandler, which re-posts a message once
 * per second and keeps the code button disabled until the count runs out. A successful change
 * returns RESULT_OK to the caller and closes the screen, and onDestroy clears any pending
 * countdown messages.
 */
package com.zalvalio.lanli.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActUpdatePhoneBinding
import com.zalvalio.lanli.entity.SignOffBody
import com.zalvalio.lanli.http.Constant
import com.zalvalio.lanli.viewmodel.UpdatePhoneViewModel

import kotlinx.coroutines.launch

class UpdatePhoneAct : BaseFullscreenVMActivity<UpdatePhoneViewModel, ActUpdatePhoneBinding>() {

    /**
     * Stays empty until personalInfo returns a non-empty number, and while it is empty the
     * same-number check below is skipped.
     */
    var userMobile = ""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            // Only a successful send (code 0) starts the countdown; on failure the button stays
            // enabled so the user can try again.
            R.id.tv_yzm -> {
                val phone = viewBinding.edPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }
                if (!TextUtils.isEmpty(userMobile) && phone == userMobile) { //绑定的手机号码和之前一样
                    showToast(1, "账号已绑定此手机号")
                    return
                }

                viewModel.viewModelScope.launch {
                    showProgress()
                    val smsSendByAli = viewModel.smsSendByAli(phone)
                    dismissProgress()
                    if (smsSendByAli.code == 0) {
                        sendYzm()
                    } else {
                        showToast(1, smsSendByAli.msg)
                    }
                }
            }

            // Repeats the phone checks from the code request, because the field may have been
            // edited after the code was sent.
            R.id.tv_sure -> {
                val phone = viewBinding.edPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }

                if (!TextUtils.isEmpty(userMobile) && phone == userMobile) { //绑定的手机号码和之前一样
                    showToast(1, "账号已绑定此手机号")
                    return
                }

                val code = viewBinding.edYzm.text.toString()
                if (TextUtils.isEmpty(code)) {
                    showToast(1, "请输入验证码")
                    return
                }

                // On success the Intent passed to setResult carries no extras, so the caller
                // learns only that the change succeeded.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val body = SignOffBody()
                    body.phoneNumber = phone
                    body.verifyCode = code
                    val result = viewModel.modPhoneNumber(body)
                    dismissProgress()
                    if(result.code==0){
                        toast(result.msg)
                        val intent = Intent()
                        setResult(Activity.RESULT_OK,intent)
                        finish()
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
        changeStatusBarTextImgColor(true);
        viewBinding.top.constraintlayout.setBackgroundResource(R.color._ffffff)
        viewBinding.top.title.text = "修改手机号"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        // Runs after the listeners are attached, so a tap can arrive before userMobile has been
        // filled.
        viewModel.viewModelScope.launch {
            showProgress()
            val personalInfo = viewModel.personalInfo()
            dismissProgress()
            if (personalInfo.code == 0) {
                personalInfo.data?.let {
                    if(!TextUtils.isEmpty(it.userMobile)){
                        userMobile = it.userMobile
                        // Keeps the first 3 and last 4 characters and masks the rest, e.g.
                        // 12345678901 becomes 123****8901.
                        viewBinding.tvDes.text =
                            "当前绑定的手机号码为 +86 ${userMobile.substring(0, 3)}****${userMobile.substring(userMobile.length - 4)}"
                    }
                }
            }
        }

    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * constructs the activity. Each countdown message carries the remaining seconds in arg1.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                Constant.COUNTDOWN_TIME_CODE -> {
                    val time = msg.arg1
                    // Example: an arg1 of 2 shows "2s", then posts 1 a second later, which shows
                    // "1s", then 0 restores the original label and re-enables the button.
                    if (time <= 0) {
                        viewBinding.tvYzm.text = "获取验证码"
                        viewBinding.tvYzm.isEnabled = true
                        return
                    } else {
                        viewBinding.tvYzm.text = "${time}s 后重新获取"
                        viewBinding.tvYzm.isEnabled = false
                        val message = Message.obtain()
                        message.what = Constant.COUNTDOWN_TIME_CODE
                        message.arg1 = time - 1
                        sendMessageDelayed(message, 1000)
                    }
                }
            }
        }
    }

    fun sendYzm() {
        // Clearing pending messages first keeps two countdown chains from running at once when a
        // code is requested again.
        if (myhandler != null) {
            myhandler?.removeCallbacksAndMessages(null)
        }
        val message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        message.arg1 = Constant.total_time
        myhandler?.sendMessageDelayed(message, 1000)
        // The button is disabled right away, but its label keeps the old text until the first
        // message arrives one second later.
        viewBinding.tvYzm.isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from updating views after the activity has been destroyed.
        myhandler?.removeCallbacksAndMessages(null)
    }

}
