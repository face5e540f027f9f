/*
 * Runs a registration screen that checks its form fields in a fixed order and then asks
 * RegisterViewModel to send an SMS code or create the account. Each request runs in a
 * viewModelScope coroutine, shows a progress dialog while it waits, and reports the result in a
 * toast. After a code is sent, the Handler in myhandler drives a one-second countdown on the send
 * button by posting a new message each second, and onDestroy drops any pending ones. The agreement
 * sentence gets two tappable spans that fetch a document address and open it in WebViewAct1. A
 * touch outside the focused EditText hides the keyboard.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.util.Utils

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActRegisterBinding
import com.zalvalio.lanli.entity.RegisterBody
import com.zalvalio.lanli.http.Constant
import com.zalvalio.lanli.span.MyClickSpan
import com.zalvalio.lanli.viewmodel.RegisterViewModel

import kotlinx.coroutines.launch

/**
 * 注册
 */
class RegisterAct : BaseFullscreenVMActivity<RegisterViewModel,ActRegisterBinding>() {
    override fun initParms(parms: Bundle?) {

    }

    /**
     * Handles taps from the four views wired in doBusiness: lin_left and tv_into_login both just
     * close this screen. The send-code and register branches check their input first and return
     * with a toast at the first failed check.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left,R.id.tv_into_login -> {
                finish()
            }
            R.id.tv_yzm-> {
                // Only emptiness is checked here, so the number goes to smsSendByAli exactly as
                // typed.
                val edPhoneNumber = viewBinding.edPhoneNumber.text.toString()
                if(TextUtils.isEmpty(edPhoneNumber)){
                    showToast(1,"请输入手机号")
                    return
                }
                // dismissProgress runs whatever the result code is, and only code 0 starts the
                // button countdown.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val entity = viewModel.smsSendByAli(edPhoneNumber)
                    dismissProgress()
                    if (entity.code == 0) {
                        sendYzm()
                    } else {
                        showToast(1,entity.msg)
                    }
                }
            }
            R.id.tv_register ->{
                val edUserName = viewBinding.edUserName.text.toString()
                if(TextUtils.isEmpty(edUserName)){
                    showToast(1,"请输入用户名")
                    return
                }
                // Length counts UTF-16 chars, so "ab" passes while "a" or a 21-char name fails;
                // this line checks only the length.
                if(edUserName.length <2 || edUserName.length >20){
                    toast("用户名为2-20位长度的字母、数字组合")
                    return
                }

                val edPhoneNumber = viewBinding.edPhoneNumber.text.toString()
                if(TextUtils.isEmpty(edPhoneNumber)){
                    showToast(1,"请输入手机号")
                    return
                }
                val edPassword = viewBinding.edPassword.text.toString()
                if(TextUtils.isEmpty(edPassword)){
                    showToast(1,"请输入密码")
                    return
                }
                // The password rules live in Utils.checkPassword; this branch only maps a false
                // result to the 8-20 message.
                if(!Utils.checkPassword(edPassword)){
                    showToast(1,"密码为8-20位数字、大小写字母组合")
                    return
                }

                val edVerifyCode = viewBinding.edVerifyCode.text.toString()
                if(TextUtils.isEmpty(edVerifyCode)){
                    showToast(1,"请输入验证码")
                    return
                }

                // The checkbox is checked last, so a missing field is reported before an unticked
                // agreement box.
                if(!viewBinding.checkbox.isChecked){
                    toast("请先勾选协议")
                    return
                }

                viewModel.viewModelScope.launch {
                    showProgress()
                    val registerBody = RegisterBody()
                    // viewCode and userName both receive the typed user name.
                    registerBody.viewCode = edUserName
                    registerBody.userName = edUserName
                    registerBody.phoneNumber = edPhoneNumber
                    registerBody.verifyCode = edVerifyCode
                    registerBody.password = edPassword
                    // dismissProgress is called in both branches below, so the dialog is closed
                    // once a reply arrives.
                    val entity = viewModel.register(registerBody)
                    if (entity.code == 0) {
                        dismissProgress()
                        toast("注册成功")
                        // On success with a token, stored preferences and HttpUtils state are
                        // cleared before the new token is set, so nothing from an earlier session
                        // remains; with no token the earlier session is kept. If data is null, the
                        // screen stays open.
                        if (entity.data != null) {
                            if (entity.data != null&&!TextUtils.isEmpty(entity.data!!.token)) {
                                SharePrefUtil.clear(mContext)
                                HttpUtils.clear()
                                HttpUtils.TOKEN = entity.data!!.token
                            }
                            finish()
                        }
                    } else {
                        dismissProgress()
                        showToast(1,entity.msg)
                    }
                }

            }
        }
    }

    /**
     * Passes this activity as the listener for the four clickable views whose ids widgetClick
     * handles, then builds the agreement text once.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.linLeft.setOnClickListener(this)
        viewBinding.tvIntoLogin.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        setAgreement()

    }


    /**
     * Builds the agreement sentence with two tappable ranges. Each tap fetches an entry by a fixed
     * id through viewModel.viewText and, on code 0, opens WebViewAct1 with the returned tMsg as
     * url plus a title; any other code shows the server message.
     */
    fun setAgreement() {
        val builder = SpannableStringBuilder()
        builder.append("我已阅读并同意《用户隐私政策》和《用户权限协议》")
        // mContext must be non-null when this runs, or the !! throws.
        val span1 = object : MyClickSpan(
            mContext,ContextCompat.getColor(mContext!!,R.color._485EE1),false) {
            override fun onClick(widget: View) {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val entity = viewModel.viewText("b5c0d30aebd611eeb34a00163e105ca9")
                    dismissProgress()
                    if (entity.code == 0) {
                        val bundle = Bundle()
                        // With no data in the reply, a null url is put into the bundle.
                        bundle.putString("url",entity.data?.tMsg)
                        bundle.putString("title","隐私协议")
                        startActivity(WebViewAct1::class.java, bundle)
                    }else{
                        toasterr(entity.msg)
                    }
                }
            }
        }
        val span2 = object : MyClickSpan(
            mContext,ContextCompat.getColor(mContext!!,R.color._485EE1),false) {
            override fun onClick(widget: View) {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val entity = viewModel.viewText("c3e0829c0b7811efac5c00163e105ca9")
                    dismissProgress()
                    if (entity.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("url",entity.data?.tMsg)
                        bundle.putString("title","权限协议")
                        startActivity(WebViewAct1::class.java, bundle)
                    }else{
                        toasterr(entity.msg)
                    }
                }
            }
        }
        // The offsets index the 24-char sentence. The first title runs from 《 at 7 to 》 at 14 (the
        // end index 15 is exclusive), 和 at 15 stays plain, and 16 up to the length of 24 covers
        // the second title with its brackets.
        builder.setSpan(span1, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //《用户隐私政策》
        builder.setSpan(span2, 16, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //《用户权限协议》
        // A highlight colour of 0 is fully transparent, so tapping a span leaves no coloured
        // background.
        viewBinding.tvYs.highlightColor = 0
        // Without LinkMovementMethod the TextView would not pass taps on to the clickable spans.
        viewBinding.tvYs.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.tvYs.text = builder
    }

    /**
     * Clearing pending messages first stops any running countdown, so two chains never tick the
     * same button. The first tick is posted a second later with arg1 set to total_time. The button
     * is disabled at once, so it cannot be tapped during that second.
     */
    fun sendYzm() {
        if (myhandler != null) {
            myhandler!!.removeCallbacksAndMessages(null)
        }
        val msg = Message.obtain()
        msg.what = Constant.COUNTDOWN_TIME_CODE
        msg.arg1 = Constant.total_time
        myhandler?.sendMessageDelayed(msg, 1000)
        viewBinding.tvYzm.isEnabled = false
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_h_y)
    }

    /**
     * Each COUNTDOWN_TIME_CODE message carries the seconds left in arg1 and posts a new message
     * one second later with arg1 - 1. Example with total_time 3: the label shows "3s 后重新获取" after
     * 1s, then 2s and 1s. At the fourth second arg1 is 0, so the label, enabled state and
     * background are restored.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                Constant.COUNTDOWN_TIME_CODE -> {
                    val time = msg.arg1
                    // Using <= 0 means that a total_time of zero or less resets the button on the
                    // first tick, one second after sending.
                    if (time <= 0) {
                        viewBinding.tvYzm.text = "发送验证码"
                        viewBinding.tvYzm.isEnabled = true
                        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                    } else {
                        viewBinding.tvYzm.text = "${time}s 后重新获取"
                        viewBinding.tvYzm.isEnabled = false
                        // A fresh Message is obtained rather than reusing msg, because the Looper
                        // recycles the incoming message once handleMessage returns.
                        val msg = Message.obtain()
                        msg.what = Constant.COUNTDOWN_TIME_CODE
                        msg.arg1 = time - 1
                        sendMessageDelayed(msg, 1000)
                    }
                }
            }
        }
    }

        override fun onDestroy() {
        super.onDestroy()
        // Removing every pending message stops the countdown from touching viewBinding after the
        // activity is destroyed.
        if (myhandler != null) {
            myhandler!!.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Only ACTION_DOWN is inspected, and every event still goes to super, so hiding the keyboard
     * never swallows the touch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        if (ev?.action == MotionEvent.ACTION_DOWN) {
            val view = this@RegisterAct.currentFocus
            if (isShouldHideInput(view, ev)) {
                hideSoftInput(view!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in the window. Any other focused view, or none, keeps the keyboard open.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // The bounds are strict, so a touch exactly on an edge counts as outside. Event x and
            // y are compared with the window position from getLocationInWindow.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * A null token is ignored, so the method does nothing when no window token is available.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
