/*
 * Runs the account-deletion screen: after a checkbox is ticked, the confirm button opens a centred
 * popup that takes a phone number and verification code. The popup's callbacks launch coroutines
 * in the ViewModel scope, which request the SMS code or submit the deletion and wrap each call in
 * a progress dialog. When the code request succeeds, a Handler counts down once per second on the
 * popup's resend button until it can be pressed again. A successful deletion clears stored
 * preferences and both HTTP helpers, then closes the screen.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil
import com.pk.im.http.HttpUtil
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActLogoffBinding
import com.zalvalio.lanli.entity.SignOffBody
import com.zalvalio.lanli.http.Constant
import com.zalvalio.lanli.popup.SignOffPopup
import com.zalvalio.lanli.viewmodel.LogoffViewModel
import kotlinx.coroutines.launch

class LogoffAct : BaseFullscreenVMActivity<LogoffViewModel, ActLogoffBinding>() {
    override fun initParms(parms: Bundle?) {

    }
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_sure -> {
                if (!viewBinding.checkbox.isChecked) {
                    toast("请先勾选协议")
                    return
                }
                // A new popup replaces the old reference on each tap, so the countdown handler
                // always updates the most recently opened popup.
                signOffpopup = SignOffPopup(
                    mContext, "提示",
                    "确认注销账号吗?", "确认"
                )
                signOffpopup!!.setPopupGravity(Gravity.CENTER)
                signOffpopup?.showPopupWindow()
                // Re-enables the code button because a fresh popup is not yet in a countdown.
                signOffpopup!!.tv_yzm.isEnabled=true
                signOffpopup?.setTipsClick(object : SignOffPopup.TipsClick {
                    override fun sure(phone: String, code: String) {
                        // The phone is checked before the code, so at most one toast shows per
                        // tap.
                        if (TextUtils.isEmpty(phone)) {
                            toast("请输入手机号")
                            return
                        }
                        if (TextUtils.isEmpty(code)) {
                            toast("请输入验证码")
                            return
                        }
                        // The coroutine lives in the ViewModel scope rather than the activity's,
                        // and dismissProgress runs only after signOff returns.
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val param = SignOffBody()
                            param.phoneNumber = phone
                            param.verifyCode = code
                            val result = viewModel.signOff(param)
                            dismissProgress()
                            // A result code of 0 counts as success; any other code shows the
                            // server message through showToast.
                            if (result.code == 0) {
                                // Stored preferences and both HTTP helpers are cleared before the
                                // screen finishes.
                                SharePrefUtil.clear(this@LogoffAct.mContext)
                                HttpUtils.clear()
                                HttpUtil.clear()
                                toast("注销成功")
                                signOffpopup?.dismiss()
                                finish()
                            } else {
                                showToast(1, result.msg)
                            }
                        }
                    }

                    override fun cancel() {
                        signOffpopup?.dismiss()
                    }

                    override fun yzm(phone: String) {
                        if (TextUtils.isEmpty(phone)) {
                            toast("请输入手机号")
                            return
                        }
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val result = viewModel.smsSendByAli(phone)
                            dismissProgress()
                            if (result.code == 0) {
                                // The countdown starts only when the server accepts the send
                                // request, so a failed request leaves the button enabled.
                                sendYzm()
                            } else {
                                showToast(1, result.msg)
                            }
                        }
                    }
                })
            }
        }
    }



    var signOffpopup: SignOffPopup?=null
    /**
     * Each message's arg1 holds the seconds left; the handler reposts itself with arg1 minus one
     * after 1000 ms until arg1 reaches 0.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val time = msg.arg1
                // At 0 the label, enabled state and background are restored, and no further
                // message is posted, so the chain stops.
                if (time <= 0) { //发送完了
                    //弹窗-获取验证码
                    signOffpopup!!.tv_yzm.setText("发送验证码")
                    signOffpopup!!.tv_yzm.isEnabled=true
                    signOffpopup!!.tv_yzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                } else { //未发送完
                    //弹窗-计时中
                    signOffpopup!!.tv_yzm.setText("${time}s 后重新获取")
                    signOffpopup!!.tv_yzm.isEnabled=false
                    // If total_time were 3, the button shows 3s, 2s and 1s at one, two and three
                    // seconds after sending, then resets at four seconds.
                    val message = Message.obtain()
                    message.what = Constant.COUNTDOWN_TIME_CODE
                    message.arg1 = time - 1
                    sendMessageDelayed(message, 1000)
                }
            }
        }
    }
    /**
     * Must run only after a popup exists, because it dereferences signOffpopup directly.
     */
    fun sendYzm() {
        // Clears any pending tick first, so a second send restarts the countdown instead of
        // running two chains at once.
        myhandler.removeCallbacksAndMessages(null)
        val message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        message.arg1 = Constant.total_time //有几秒倒计时
        // The first tick is delayed a second, so the greyed background set below shows before the
        // first count label appears.
        myhandler.sendMessageDelayed(message, 1000)
        signOffpopup!!.tv_yzm.isEnabled=false
        signOffpopup!!.tv_yzm.setBackgroundResource(R.drawable.shape_h_y)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued ticks so no message updates the popup after the activity is destroyed.
        myhandler.removeCallbacksAndMessages(null)
    }

    /**
     * The title text and click listeners are set here, so widgetClick receives clicks only after
     * this runs.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "注销账号"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
    }
}
