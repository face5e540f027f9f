/*
 * Hosts one chat conversation. initParms reads a ChatInfoBean, and doBusiness uses it three ways:
 * as the title, as the argument of a ChatFragment placed in R.id.empty_view, and through its `to`
 * field, which the right title sends to ReportAct. Because doBusiness reads info, it only has data
 * once initParms has filled it. NetworkUtil.into_chat is set when the screen is built and cleared
 * in onDestroy.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import cn.pk.mylibrary.base.BaseVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.pk.im.component.TUIChatService
import com.pk.im.entity.ChatInfoBean
import com.pk.im.fragment.ChatFragment
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActChatBinding
import com.zalvalio.lanli.util.NetworkUtil

class ChatAct : BaseVMActivity<NoViewModel, ActChatBinding>() {

    private var chatFragment: ChatFragment? = null
    var info: ChatInfoBean? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_right -> showpopup()
        }
    }

    fun showpopup() {

    }

    override fun doBusiness(mContext: Context) {
        // This stays true for the whole life of the activity and is reset only in onDestroy.
        NetworkUtil.into_chat =  true
        changeStatusBarTextImgColor(true)
        viewBinding.linTop.rightTitle.setOnClickListener {
            var bundle= Bundle()
            // The recipient goes to ReportAct under "userCode2". If info is null, the extra is
            // null.
            bundle.putString("userCode2",info?.to)
            startActivity(ReportAct::class.java,bundle)
        }
        viewBinding.linTop.title.text=info?.toname
        initStatusBar(R.color._ffffff)
        viewBinding.linTop.linLeft.setOnClickListener(this)
        chatFragment = ChatFragment()
        val bundle = Bundle()
        // If info is null, the fragment gets an empty bundle with no "info" key.
        info?.let { bundle.putSerializable("info", it) }
        chatFragment!!.setArguments(bundle)

        // The chat service is initialised before the fragment transaction is committed.
        TUIChatService.getInstance().init()

        val transaction = supportFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the replace go through even after state has been saved. The
        // cost is that the change may be lost on restore.
        transaction.replace(R.id.empty_view, chatFragment!!)
            .commitAllowingStateLoss()
    }

    override fun initParms(parms: Bundle) {
        try {
            // A missing key or a value of another type throws here and is caught. info then stays
            // null, so the title and the report extra are null.
            info = parms.getSerializable("info") as ChatInfoBean
        } catch (e: Exception) {

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Leaving the chat lets the main screens show message pop-ups again.
        NetworkUtil.into_chat = false
    }

    /**
     * Returns true only for an EditText when the touch lies outside its on-window rectangle. The
     * bounds are exclusive: with left=10 and width 100, an x of 110 counts as outside.
     */
    private fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            val leftTop = intArrayOf(0, 0)
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * A null token does nothing. HIDE_NOT_ALWAYS hides the keyboard unless it was forced open.
     */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im =
                this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
