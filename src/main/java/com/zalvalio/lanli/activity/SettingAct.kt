/*
 * Hosts the settings screen, where each row click is routed through widgetClick to another screen,
 * a server text lookup or a cache clear. The notice switch and the server config share the
 * NoticeTask field: doBusiness loads it into the switch, and each toggle writes it back through
 * save. Cache size is read by setSize on start and again after a clear. Every network call runs in
 * the view model's coroutine scope, with a progress indicator around it where one is shown.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.dialog.MessageButDialog
import cn.pk.mylibrary.util.AppUtils
import cn.pk.mylibrary.util.DataCleanManager
import cn.pk.mylibrary.widget.SwitchButton
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActSettingBinding
import com.zalvalio.lanli.entity.FrameConfigsaveBody
import com.zalvalio.lanli.popup.SignOffPopup
import com.zalvalio.lanli.popup.TipsPopup
import com.zalvalio.lanli.viewmodel.SettingViewModel
import kotlinx.coroutines.launch

class SettingAct : BaseFullscreenVMActivity<SettingViewModel, ActSettingBinding>() {

    //清空缓存
    var clearhandler: Handler? = null
    /**
     * Last cache size text read by setSize, also shown in tvTotal.
     */
    var total="";
    override fun initParms(parms: Bundle?) {}
    /**
     * Registers this activity as the click listener for every row, so all taps go through
     * widgetClick, then shows the version and current cache size.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "设置"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewBinding.linClear.setOnClickListener(this)
        viewBinding.linAbout.setOnClickListener(this)
        viewBinding.linYh.setOnClickListener(this)
        viewBinding.linUpdatePassword.setOnClickListener(this)
        viewBinding.linYw.setOnClickListener(this)
        viewBinding.tvVerison.setText("当前版本" + AppUtils.getVersionName(mContext))
        setSize()

        // Each toggle maps the switch state to "1" or "0" in NoticeTask and saves it at once, so
        // the server follows every change.
        viewBinding.switchButton.setmOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            override fun OnCheckedChanged(isChecked: Boolean) {
                if (isChecked) {
                    NoticeTask = "1"
                }else{
                    NoticeTask = "0"
                }
                save()
            }
        })
        // The switch is set from the server only when the request returns code 0 with non-null
        // data; otherwise it keeps its default state.
        viewModel.viewModelScope.launch {
            val result = viewModel.frameConfigview2()
            if (result.code == 0) {
                val data = result.data
                if (data != null) {
                    NoticeTask = data.noticeTask
                    viewBinding.switchButton.setChecked("1"==NoticeTask)
                }
            }
        }
        // With no stored token the logout button is hidden.
        if (TextUtils.isEmpty(HttpUtils.TOKEN)){
            gone(viewBinding.tvSure)
        }
    }
    /**
     * Sends the current NoticeTask as a FrameConfigsaveBody, with the progress indicator covering
     * the request.
     */
    fun save() {

        viewModel.viewModelScope.launch {
            showProgress()
            val  config= FrameConfigsaveBody()
            config.noticeTask = NoticeTask
            viewModel.frameConfigsave(config)
            dismissProgress()
        }
    }
    /**
     * Dispatches by view id; ids not listed are ignored.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish() // 返回处理
            R.id.lin_about -> _startActivity(AboutUsAct::class.java)
            R.id.tv_sure -> _startActivity(LogoffAct::class.java)  //退出
            R.id.lin_yw -> {
                viewModel.viewModelScope.launch {
                    showProgress()
                    // Fetches a text entry by fixed identifier; on code 0 its code and title go to
                    // WebViewAct2, otherwise the server message is shown.
                    val result = viewModel.viewText("c277a0392d0a11efac5c00163e105ca9")
                    dismissProgress()
                    if (result.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("code", result.data?.tCode)
                        bundle.putString("title", result.data?.tTitle)
                        startActivity(WebViewAct2::class.java,bundle)
                    } else {
                        toasterr(result.msg)
                    }
                }
            }

            R.id.lin_yh -> {
                //公共 -- 隐私协议
                viewModel.viewModelScope.launch {
                    showProgress()
                    // Unlike the row above, this passes the entry's tMsg as a "url" extra with a
                    // fixed title to WebViewAct1.
                    val result = viewModel.viewText("b5c0d30aebd611eeb34a00163e105ca9")
                    dismissProgress()
                    if (result.code == 0) {
                        val bundle = Bundle()
                        bundle.putString("url", result.data?.tMsg)
                        bundle.putString("title", "隐私协议")
                        startActivity(WebViewAct1::class.java,bundle)
                    } else {
                        toasterr(result.msg)
                    }

                }
            }

            R.id.lin_clear ->
            {
                // Clearing happens only after the user confirms in this popup.
                val popup = TipsPopup(getMContext(), "系统提示", "是否清除缓存?", "确认")
                popup.popupGravity = Gravity.CENTER
                popup.showPopupWindow()
                popup.setData()
                popup.showPopupWindow()
                popup.setTipsClick(object : TipsPopup.TipsClick {
                    override fun cancel() {
                        popup.dismiss()
                    }
                    override fun sure() {
                        showProgress()
                        // Dropping pending callbacks leaves at most one delayed refresh queued if
                        // the user confirms again before the first one runs.
                        if (clearhandler != null) {
                            clearhandler!!.removeCallbacksAndMessages(null)
                        }
                        if (clearhandler == null) {
                            clearhandler = Handler()
                        }
                        //清空缓存
                        DataCleanManager.clearAllCache(getMContext()!!)
                        // The progress indicator, size refresh and popup close run 4000 ms after
                        // the clear call, on a fixed delay.
                        clearhandler!!.postDelayed({
                            dismissProgress()
                            setSize()
                            popup.dismiss()
                        }, 4000)
                    }
                })
            }
            R.id.lin_update_password ->
                _startActivity(UpdatePasswordAct::class.java)
        }
    }

    var SignOffpopup: SignOffPopup? = null

    /**
     * Holds "1" when notices are on and "0" when off; empty until the server config loads or the
     * switch is toggled.
     */
    private var NoticeTask = ""


    /**
     * Reads the cache size from DataCleanManager and shows it.
     */
    fun setSize() {
        total = DataCleanManager.getTotalCacheSize(getMContext())
        viewBinding.tvTotal.text = total
    }

    private var butDialog: MessageButDialog? = null

    /**
     * Removing callbacks here keeps a queued cache-refresh block from running after the screen is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (clearhandler != null) {
            clearhandler!!.removeCallbacksAndMessages(null)
        }
    }

}
