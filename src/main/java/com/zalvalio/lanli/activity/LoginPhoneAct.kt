/*
 * Runs the phone-number login screen, where a user requests an SMS code and then logs in with the
 * phone number and that code. Clicks are routed through widgetClick. Requesting a code calls the
 * view model and, on success, starts a countdown that myhandler drives one message per second. A
 * successful login stores the returned token, loads the profile in personalInfo, and then insert
 * opens one of two main screens based on the user type. The agreement line opens web pages fetched
 * on demand, and dispatchTouchEvent hides the keyboard when a tap lands outside the focused input.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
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

import com.pk.im.http.HttpUtil
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActLoginPhoneBinding
import com.zalvalio.lanli.entity.LoginByPhoneBody
import com.zalvalio.lanli.http.Constant
import com.zalvalio.lanli.span.MyClickSpan
import com.zalvalio.lanli.viewmodel.LoginPhoneViewModel

import kotlinx.coroutines.launch

/**
 * 登录
 */
class LoginPhoneAct:BaseFullscreenVMActivity<LoginPhoneViewModel, ActLoginPhoneBinding>(){
    override fun initParms(parms: Bundle?) {

    }

    /**
     * Receives clicks from every view that doBusiness registers with this activity as the
     * listener, and dispatches on the view id.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            // Finishing here replaces this screen with the password login instead of stacking the
            // two.
            R.id.tv_into_password->{//密码登录
                _startActivity(Login1Act::class.java)
                finish()
            }
            R.id.lin_left->{//返回
                finish()
            }
            R.id.tv_ys->{
            }
            R.id.tv_register->{//注册
                _startActivity(RegisterAct::class.java)
            }
            R.id.tv_yzm->{//获取验证码

                // Both requesting a code and logging in check the agreement box before the phone
                // field, so an unchecked box is reported first even when the phone is empty.
                if(!viewBinding.checkbox.isChecked){
                    toast("请先勾选协议")
                    return
                }
                var phone = viewBinding.edPhone.text.toString()
                if(TextUtils.isEmpty(phone)){
                    showToast(1,"请输入手机号")
                    return
                }

                // Progress is shown only around the send call, and the countdown starts only when
                // the result code is 0; any other code shows the server message.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.smsSendByAli(phone)
                    dismissProgress()
                    if(result.code == 0){
                        sendYzm()
                    }else{
                        showToast(1,result.msg)
                    }

                }
            }

            R.id.tv_login->{

                if(!viewBinding.checkbox.isChecked){
                    toast("请先勾选协议")
                    return
                }
                var phone = viewBinding.edPhone.text.toString()
                if(TextUtils.isEmpty(phone)){
                    showToast(1,"请输入手机号")
                    return
                }

                var yzm = viewBinding.edYzm.text.toString()
                if(TextUtils.isEmpty(yzm)){
                    showToast(1,"请输入验证码")
                    return
                }

                viewModel.viewModelScope.launch {
                    showProgress()


                    // The SMS code travels in the body's password field.
                    var loginByPhoneBody = LoginByPhoneBody()
                    loginByPhoneBody.phoneNumber = phone
                    loginByPhoneBody.password = yzm
                    val result = viewModel.loginByPhone(loginByPhoneBody)

                    // Each failure branch dismisses progress itself, because on success the
                    // progress stays visible until personalInfo dismisses it.
                    if(result.code != 0){
                        dismissProgress()
                        showToast(1,result.msg)
                        return@launch
                    }
                    if(result.data == null || TextUtils.isEmpty(result.data!!.token)){
                        dismissProgress()
                        showToast(1,"登录失败")
                        return@launch
                    }
                    toast(result.msg)
                    // Stored preferences and both HTTP helpers are cleared before the new token is
                    // assigned, so the token is the last value set.
                    SharePrefUtil.clear(mContext)
                    HttpUtils.clear()
                    HttpUtil.clear()

                    HttpUtils.TOKEN = result.data!!.token
                    personalInfo()
                }
            }
        }
    }

    /**
     * Runs with the token set by the login branch and dismisses the progress that branch left
     * showing. User types "3", "4" or "5" lead to insert(2); any other value, including null,
     * leads to insert(1). A failed request shows its message and stays on this screen.
     */
    fun personalInfo(){
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.personalInfo()
            dismissProgress()
            val data = result.data
            if(result.code == 0 && data != null){
                if(data.userType =="5"
                    || data.userType =="4"
                    || data.userType =="3"
                    ){
                    insert(2)
                }else{
                    insert(1)
                }
            }else{
                showToast(1,result.msg)
            }
        }
    }

    /**
     * CLEAR_TASK combined with NEW_TASK leaves the chosen main screen as the only activity in the
     * task, so Back cannot return to login. Both targets receive pos 3, and any code other than 1
     * or 2 does nothing.
     */
    fun insert(code:Int){
        when(code){
            1->{
                val intent = Intent(this, MainAct::class.java)
                intent.putExtra("pos",3)
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            2->{
                val intent = Intent(this, MainScientistAct::class.java)
                intent.putExtra("pos",3)
                intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    /**
     * Registers this activity as the click listener for the login controls, then builds the
     * agreement text.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.tvIntoPassword.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        viewBinding.linWx.setOnClickListener(this)
        viewBinding.tvYzm.setOnClickListener(this)
        viewBinding.linQq.setOnClickListener(this)
        viewBinding.linTiktok.setOnClickListener(this)
        viewBinding.tvLogin.setOnClickListener(this)
        viewBinding.linLeft.setOnClickListener(this)

        setAgreement()
    }


    fun setAgreement(){
        val spanText = SpannableStringBuilder()
        spanText.append("我已阅读并同意《用户隐私政策》和《用户服务协议》")
        val privacyColor = ContextCompat.getColor(mContext!!, R.color._485EE1)

        // Each span fetches a text record by a fixed id and, when the result code is 0, opens
        // WebViewAct1 with the record's tMsg as the url; otherwise it shows an error toast.
        val privacySpan = object : MyClickSpan(mContext, privacyColor, false) {
            override fun onClick(view: View) {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.viewText("b5c0d30aebd611eeb34a00163e105ca9")
                    dismissProgress()
                    if(result.code == 0){
                        val bundle = Bundle()
                        bundle.putString("url",result.data?.tMsg)
                        bundle.putString("title","隐私协议")
                        startActivity(WebViewAct1::class.java,bundle)
                    }else{
                        toasterr(result.msg)
                    }
                }
            }
        }

        val serviceColor = ContextCompat.getColor(mContext!!, R.color._485EE1)
        val serviceSpan = object : MyClickSpan(mContext, serviceColor, false) {
            override fun onClick(view: View) {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val result = viewModel.viewText("c3e0829c0b7811efac5c00163e105ca9")
                    dismissProgress()
                    if(result.code == 0){
                        val bundle = Bundle()
                        bundle.putString("url",result.data?.tMsg)
                        bundle.putString("title","服务协议")
                        startActivity(WebViewAct1::class.java,bundle)
                    }else{
                        toasterr(result.msg)
                    }
                }
            }
        }

        // Offsets follow the literal text. The privacy span covers 7 to 15, which is 《用户隐私政策》. The
        // service span covers 16 to 23, which is 《用户服务协议》. The 和 at index 15 stays plain. Editing
        // the sentence requires updating both ranges.
        spanText.setSpan(privacySpan, 7, "我已阅读并同意《用户隐私政策》".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanText.setSpan(serviceSpan, 16, spanText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The transparent highlight stops a colored block from appearing on press, and
        // LinkMovementMethod routes taps on the text to the spans.
        viewBinding. tvYs.setHighlightColor(Color.TRANSPARENT)
        viewBinding. tvYs.setMovementMethod(LinkMovementMethod.getInstance())//以实现链接效果
        viewBinding. tvYs.setText(spanText)

    }



    /**
     * arg1 carries the seconds remaining. For a positive value, the handler shows it, keeps the
     * button disabled and reposts arg1 - 1 after one second. At 0 or below, it restores the label,
     * enables the button and sets its background. For example, arg1 = 2 shows "2s 后重新获取", then
     * "1s", then resets.
     */
    var myhandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == Constant.COUNTDOWN_TIME_CODE) {
                val time = msg.arg1
                if (time <= 0) {
                    viewBinding.tvYzm.setText("发送验证码")
                    viewBinding.tvYzm.isEnabled=true
                    viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_485ee1_y)
                } else {
                    viewBinding.tvYzm.setText("" + time + "s 后重新获取")
                    viewBinding.tvYzm.isEnabled=false
                    val message: Message = Message.obtain()
                    message.what = Constant.COUNTDOWN_TIME_CODE
                    message.arg1 = time - 1
                    sendMessageDelayed(message, 1000)//简单来说呢就是开启一个定时器定时发送消息
                }
            }
        }
    }


    /**
     * Clearing pending messages first means a repeated send restarts the countdown instead of
     * running two in parallel. The first tick arrives one second later, so the button is disabled
     * and re-styled here immediately.
     */
    fun sendYzm() {
        if (myhandler != null) {
            myhandler?.removeCallbacksAndMessages(null)
        }
        val message: Message = Message.obtain()
        message.what = Constant.COUNTDOWN_TIME_CODE
        message.arg1 =   Constant.total_time
        myhandler?.sendMessageDelayed(message, 1000)//简单来说呢就是开启一个定时器定时发送消息
        viewBinding.tvYzm.isEnabled=false
        viewBinding.tvYzm.setBackgroundResource(R.drawable.shape_h_y)
    }

    /**
     * Dropping queued countdown messages keeps the handler from touching views after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myhandler != null) {
            myhandler!!.removeCallbacksAndMessages(null)
        }
    }




    /**
     * Only ACTION_DOWN is inspected, and the event is always passed on to super, so hiding the
     * keyboard never consumes the tap.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {

            if (currentFocus != null) {
                val v: View? = currentFocus
                val isShouldHideInput: Boolean = isShouldHideInput(v, ev)

                if (isShouldHideInput) {
                    hideSoftInput(v!!.windowToken)

                }
            }

        }
        return super.dispatchTouchEvent(ev)
    }


    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * on-screen rectangle. The comparisons are strict, so a touch exactly on an edge counts as
     * outside. A focused view that is not an EditText never hides the keyboard.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val leftTop: IntArray = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left: Int = leftTop.get(0)
            val top: Int = leftTop.get(1)

            // The edges are computed from the window position plus the view's size, which compares
            // in the same coordinate space as the event.
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            if (event.x > left && event.x < right
                && event.y > top && event.y < bottom
            ) {
                // 保留点击EditText的事件
                return false
            } else {
                return true
            }
        }
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * @param token
     */
    private fun hideSoftInput(token: IBinder?) {
        // A null token skips the call. HIDE_NOT_ALWAYS leaves the keyboard open if the user forced
        // it open.
        if (token != null) {
            val manager: InputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            manager.hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

}
