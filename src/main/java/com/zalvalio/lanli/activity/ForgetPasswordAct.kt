/*
 * Password reset screen: the user enters a phone number, requests an SMS code, then submits the
 * code with a new password typed twice. Clicks from the three listeners registered in doBusiness
 * go to widgetClick, which validates input and runs view-model calls in coroutines between
 * showProgress and dismissProgress. A successful code request starts a one-second countdown on
 * myhandler that locks the code button until it reaches zero. Touches outside the focused text
 * field hide the keyboard, and pending countdown messages are cleared in onDestroy.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActForgetPasswordBinding
import com.zalvalio.lanli.entity.UpdatePasswordBody
import com.zalvalio.lanli.http.Constant
import com.zalvalio.lanli.viewmodel.ForgetPasswordViewModel

import kotlinx.coroutines.launch

/**
 * 修改密码
 */

class ForgetPasswordAct : BaseFullscreenVMActivity<ForgetPasswordViewModel, ActForgetPasswordBinding>() {
    /**
     * Each countdown message carries the remaining seconds in arg1 and schedules the next tick
     * with arg1 minus one; from 3 the button shows "3s", "2s", "1s", then at 0 it is re-enabled
     * and gets its original background back.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val i = msg.arg1
                if (i <= 0) {
                    viewBinding.tvYzm.text = "发送验证码"
                    viewBinding.tvYzm.isEnabled = true
                    viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                } else {
                    viewBinding.tvYzm.text = ("${i}s 后重新获取")
                    viewBinding.tvYzm.isEnabled = false
                    // The incoming message is recycled by the looper after dispatch, so a fresh
                    // one is obtained rather than re-sent.
                    val message = Message.obtain()
                    message.what = Constant.COUNTDOWN_TIME_CODE
                    message.arg1 = i - 1
                    sendMessageDelayed(message, 1000)
                }
            }
        }
    }


    override fun initParms(parms: Bundle?) {}

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {//返回
               finish()
            }
            R.id.tv_yzm -> {//发送验证码
                val phone = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }
                //发送验证码
                viewModel.viewModelScope.launch {
                    showProgress()
                    val mSmsByAliBean = viewModel.smsSendByAli(phone)
                    dismissProgress()
                    if (mSmsByAliBean.code == 0) {
                        sendYzm()
                    } else {
                        showToast(1, mSmsByAliBean.msg)
                    }
                }
            }
            // Checks run in order and stop at the first failure, so only one toast appears; the
            // two passwords must match exactly, with no trimming.
            R.id.tv_sure -> {//确定
                val phone = viewBinding.edPhoneNumber.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    showToast(1, "请输入手机号")
                    return
                }
                val yzm = viewBinding.edYzm.text.toString()
                if (TextUtils.isEmpty(yzm)) {
                    showToast(1, "请输入验证码")
                    return
                }
                val mima = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(mima)) {
                    showToast(1, "请输入密码")
                    return
                }
                val mima2 = viewBinding.edPassword1.text.toString()
                if (TextUtils.isEmpty(mima2)) {
                    showToast(1, "请输入密码")
                    return
                }
                if (mima != mima2) {
                    showToast(1, "密码不一致")
                    return
                }
                // On success the activity closes; on failure it stays open with the entered values
                // kept.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val mUpdatePasswordBody = UpdatePasswordBody()
                    mUpdatePasswordBody.phoneNumber = phone
                    mUpdatePasswordBody.verifyCode = yzm
                    mUpdatePasswordBody.newPassword = mima
                    val mBaseBean = viewModel.updatePassword(mUpdatePasswordBody)
                    dismissProgress()
                    if (mBaseBean.code == 0) {
                        toast(mBaseBean.msg)
                        finish()
                    } else {
                        showToast(1, mBaseBean.msg)
                    }
                }
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "忘记密码"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
    }

    //开始倒计时
    fun sendYzm() {
        // Clearing pending messages first stops an earlier countdown, so two chains never
        // decrement the button text at once.
        myhandler.removeCallbacksAndMessages(null)
        val message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        message.arg1 = Constant.total_time
        // The first tick comes after one second, so the button is disabled here right away instead
        // of waiting for the handler.
        myhandler.sendMessageDelayed(message, 1000)

        viewBinding.tvYzm.isEnabled = false
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_h_y)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, a queued tick could still update viewBinding after the activity is gone.
        myhandler.removeCallbacksAndMessages(null)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and the event is always passed to super, so the tapped view
        // still receives it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * window bounds; for a field at left 40, top 200, 300 wide and 100 tall, a touch at (50, 250)
     * keeps the keyboard, while (50, 350) hides it. Because the comparisons are strict, a touch
     * exactly on an edge counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * A null token does nothing; HIDE_NOT_ALWAYS keeps a keyboard that the user opened explicitly.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = this.getSystemService(
                INPUT_METHOD_SERVICE
            ) as InputMethodManager
            im.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
