/*
 * Login screen that signs a user in with a name and password and then opens one of two home
 * activities. Clicks from the back, register, forgot-password, phone-login and login views arrive
 * in widgetClick. Its login branch checks the input, calls viewModel.userlogin in viewModelScope
 * and stores the returned token. personalInfo then fetches the profile, and its userType picks the
 * target through insert. setAgreement turns the agreement line into two tappable links that fetch
 * a document and open it in WebViewAct1, and dispatchTouchEvent hides the keyboard when a tap
 * lands outside the focused EditText.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.zalvalio.lanli.databinding.ActLogin1Binding
import com.zalvalio.lanli.entity.LoginUserBody
import com.zalvalio.lanli.span.MyClickSpan
import com.zalvalio.lanli.viewmodel.LoginViewModel

import kotlinx.coroutines.launch

class Login1Act : BaseFullscreenVMActivity<LoginViewModel, ActLogin1Binding>() {

    override fun initParms(parms: Bundle?) {}
    override fun widgetClick(v: View?) {
        when (v?.id) {
            // Finishing after starting LoginPhoneAct replaces this screen, so going back from
            // there does not return here. Register and forgot-password leave this screen on the
            // stack.
            R.id.tv_into_phone -> {
                _startActivity(LoginPhoneAct::class.java)
                finish()
            }
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_ys -> {

            }
            R.id.tv_register -> {
                _startActivity(RegisterAct::class.java)
            }
            R.id.tv_forget_password -> {
                _startActivity(ForgetPasswordAct::class.java)
            }
            R.id.tv_login -> {
                // Checks run in a fixed order: agreement checkbox, then name, then password. The
                // first failure shows a toast and stops, so no request is sent.
                if (!viewBinding.checkbox.isChecked) {
                    toast("请先勾选协议")
                    return
                }
                val name = viewBinding.edName.text.toString()
                if (TextUtils.isEmpty(name)) {
                    toast("请先输入用户名")
                    return
                }
                val password = viewBinding.edPassword.text.toString()
                if (TextUtils.isEmpty(password)) {
                    toast("请先输入密码")
                    return
                }
                // The request runs in viewModelScope, so the progress dialog is shown before the
                // call and dismissed as soon as it returns, before the result is inspected.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val bean = LoginUserBody()
                    bean.phoneNumber = name
                    bean.viewCode = name
                    bean.password = password
                    val t = viewModel.userlogin(bean)
                    dismissProgress()
                    if (t.code == 0) {
                        // A success code alone is not enough. Missing data or an empty token is
                        // reported as a login failure and nothing stored is touched.
                        if (t.data == null || TextUtils.isEmpty(t.data!!.token)) {
                            toasterr("登录失败")
                            return@launch
                        }
                        // Stored preferences and both HTTP helpers are cleared before the new
                        // token is set, and only then is the profile requested.
                        SharePrefUtil.clear(mContext)
                        HttpUtils.clear()
                        HttpUtils.setTOKEN(t.data!!.token)
                        HttpUtil.clear()
                        personalInfo()
                    } else {
                        toasterr(t.msg)
                    }
                }
            }
        }
    }


    /**
     * Five views use this activity as their click listener. The agreement text is not one of them,
     * because its taps are handled by the spans set in setAgreement.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.tvIntoPhone.setOnClickListener(this)
        viewBinding.tvRegister.setOnClickListener(this)
        viewBinding.tvForgetPassword.setOnClickListener(this)
        viewBinding.tvLogin.setOnClickListener(this)
        viewBinding.linLeft.setOnClickListener(this)
        setAgreement()
    }

    fun personalInfo(){
        viewModel.viewModelScope.launch {
            val t = viewModel.personalInfo()
            if (t.code == 0){
                if (t.data != null){
                    // User types "3", "4" and "5" go to MainScientistAct and every other value
                    // goes to MainAct. A nonzero code or null data leaves the user here with the
                    // server's message.
                    if (t.data!!.userType != "5" && t.data!!.userType != "4" && t.data!!.userType != "3"){
                        insert(1)
                    }else{
                        insert(2)
                    }
                    return@launch
                }
            }
            toasterr(t.msg)
        }
    }

    /**
     * Both branches pass "pos" = 3 and use CLEAR_TASK with NEW_TASK, which removes this activity
     * and the rest of the task, so back does not return to login. A type other than 1 or 2 starts
     * nothing.
     */
    fun insert(type : Int){
        when(type){
            1 -> {
                val intent = Intent(this@Login1Act, MainAct::class.java)
                intent.putExtra("pos", 3)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
            2 -> {
                val intent = Intent(this@Login1Act, MainScientistAct::class.java)
                intent.putExtra("pos", 3)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }

    fun setAgreement(){
        val builder = SpannableStringBuilder()
        builder.append("我已阅读并同意《用户隐私政策》和《用户服务协议》")
        // mContext!! throws if the context is null at this point. Each span fetches its document
        // only when tapped, passing the returned tMsg as the "url" extra.
        val clickSpan1 = object : MyClickSpan(mContext, ContextCompat.getColor(mContext!!, R.color._485EE1), false) {
            override fun onClick(widget: View) {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val t = viewModel.viewText("b5c0d30aebd611eeb34a00163e105ca9")
                    dismissProgress()
                    if (t.code == 0){
                        val bundle = Bundle()
                        bundle.putString("url",t.data?.tMsg)
                        bundle.putString("title","隐私协议")
                        startActivity(WebViewAct1::class.java,bundle)
                    }else{
                        toasterr(t.msg)
                    }
                }
            }
        }
        val clickSpan2 = object : MyClickSpan(mContext, ContextCompat.getColor(mContext!!, R.color._485EE1), false) {
            override fun onClick(widget: View) {
                viewModel.viewModelScope.launch {
                    showProgress()
                    val t = viewModel.viewText("c3e0829c0b7811efac5c00163e105ca9")
                    dismissProgress()
                    if (t.code == 0){
                        val bundle = Bundle()
                        bundle.putString("url",t.data?.tMsg)
                        bundle.putString("title","服务协议")
                        startActivity(WebViewAct1::class.java,bundle)
                    }else{
                        toasterr(t.msg)
                    }
                }
            }
        }
        // The text has 24 characters. Range 7 to 15 covers the first bracketed title at indices 7
        // to 14, and range 16 to 24 covers the second title. Index 15, the joining character
        // between them, stays plain.
        builder.setSpan(clickSpan1, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(clickSpan2, 16, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A transparent highlight hides the colour LinkMovementMethod would otherwise paint over a
        // tapped link. The movement method is what delivers taps to the spans' onClick.
        viewBinding.tvYs.setHighlightColor(Color.TRANSPARENT)
        viewBinding.tvYs.setMovementMethod(LinkMovementMethod.getInstance())
        viewBinding.tvYs.setText(builder)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The check runs only on ACTION_DOWN. The event is always passed on to super, so the
        // tapped view still receives it.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            val currentFocus = getCurrentFocus()
            if (isShouldHideInput(currentFocus, ev)) {
                hideSoftInput(currentFocus!!.getWindowToken())
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // The method returns true only when the focused view is an EditText and the touch lies
        // outside its window bounds. For example, with left 40 and width 600, right is 640, so x =
        // 700 returns true. The strict comparisons count a touch exactly on an edge as outside.
        if (v != null && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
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

    private fun hideSoftInput(token: IBinder?) {
        // A null token skips the call. HIDE_NOT_ALWAYS leaves open a keyboard that was shown with
        // SHOW_FORCED.
        if (token != null) {
            val im = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


}
