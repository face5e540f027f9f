/*
 * Runs a full-screen form with a back control, two text fields and a submit button, plus a consent
 * line with two clickable titles. Clicks on the registered views go through widgetClick, which
 * checks both fields are non-empty before closing the screen. doBusiness must run first: it
 * registers this activity as click listener and builds the consent text. Every touch passes
 * through dispatchTouchEvent, which hides the soft keyboard when a press lands outside the focused
 * EditText.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActLoginBinding
import com.zalvalio.lanli.span.MyClickSpan
import com.zalvalio.lanli.viewmodel.LoginViewModel

class LoginAct:BaseFullscreenVMActivity<LoginViewModel, ActLoginBinding>() {
    override fun initParms(parms: Bundle?) {

    }
    /**
     * Runs only for views registered in doBusiness; the username check comes first, so with both
     * fields empty only the username toast appears.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.tv_login -> {
                if (TextUtils.isEmpty(viewBinding.includeInfo.edUsername.getText().toString())) {
                    toast("请输入用户名")
                    return
                }
                if (TextUtils.isEmpty(viewBinding.includeInfo.edPassword.getText().toString())) {
                    toast("请输入密码")
                    return
                }
                finish()
            }
        }
    }

    /**
     * Views not registered here never reach widgetClick.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.linLeft.setOnClickListener(this)
        viewBinding.includeInfo.tvLogin.setOnClickListener(this)
        //协议
        setAgreement()
    }

    fun setAgreement(){
        val ssb = SpannableStringBuilder()
        ssb.append("我已阅读并同意《用户隐私政策》和《用户服务协议》")
        // Each span is an anonymous MyClickSpan with the same colour resource and an empty
        // onClick.
        val span = object : MyClickSpan(mContext, ContextCompat.getColor(mContext!!,cn.pk.mylibrary.R.color._142EDD), false) {
            override fun onClick(p0: View) {
            }
        }
        val span2 = object : MyClickSpan(mContext, ContextCompat.getColor(mContext!!,cn.pk.mylibrary.R.color._142EDD), false) {
            override fun onClick(p0: View) {
            }
        }

        // Offsets are character indices into the appended string with an exclusive end: 7 to 15
        // covers the first bracketed title, and 16 to the length covers the second through the
        // final bracket.
        ssb.setSpan(span, 7, 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(span2, 16, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // A transparent highlight keeps a tapped span from showing a coloured press background.
        viewBinding.includeInfo.tvYs.highlightColor= Color.TRANSPARENT
        // Without LinkMovementMethod the TextView does not route taps to the spans, so onClick
        // would never fire.
        viewBinding.includeInfo.tvYs.movementMethod= LinkMovementMethod.getInstance()
        viewBinding.includeInfo.tvYs.text=ssb
    }


    /**
     * Only ACTION_DOWN is checked, so the keyboard closes at the start of a tap; the event is
     * still passed to super, so the tapped view handles it normally.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_DOWN) { //把操作放在用户点击的时候
            val v = currentFocus //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideInput(v, ev)) { //判断用户点击的是否是输入框以外的区域
                hideSoftInput(v!!.windowToken) //收起键盘
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    //判断焦点是否是输入框
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Returns false when nothing has focus or the focus is not an EditText, so other focused
        // views never close the keyboard.
        if (v != null && (v is EditText)) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.height
            val right = left + v.width
            //判断焦点位置坐标是否是输入框位置，是的话返回false
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        //如果焦点不是输入框，返回false，不隐藏输入法
        return false
    }

    // 获取InputMethodManager，隐藏软键盘
    private fun hideSoftInput(token: IBinder?) {
        // A null token means there is no window to hide the keyboard from, so nothing is done.
        if (token != null) {
            val im: InputMethodManager
            im = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
