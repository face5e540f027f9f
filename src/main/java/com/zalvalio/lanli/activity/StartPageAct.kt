/*
 * Splash screen that waits two seconds, then routes the user based on what the view model loads.
 * If the first load returns a record with state 1, then a stored identity plus a non-empty
 * HttpUtils.TOKEN leads to MainAct or MainScientistAct, chosen by identity state. A missing
 * identity or an empty token leads to ChangeIdentityAct. Otherwise LeadPopup is shown, and its
 * callbacks open GuideAct, close this screen, or fetch agreement texts to show in WebViewAct1. The
 * delayed start is held in a Handler that onDestroy clears.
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
import com.zalvalio.lanli.databinding.ActStartPageBinding
import com.zalvalio.lanli.popup.LeadPopup
import com.zalvalio.lanli.viewmodel.GuideViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @Description 启动页
 */
class StartPageAct : BaseFullscreenVMActivity<GuideViewModel, ActStartPageBinding>() {

    /**
     * Kept as a field so onDestroy can cancel the delayed routing posted in doBusiness.
     */
    private val handler = Handler()


    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
    }

    override fun doBusiness(mContext: Context?) {
        // The routing block runs 2000 ms after doBusiness; the coroutine on Main lets the suspend
        // loads finish before any activity is started on the UI thread.
        handler.postDelayed({
            viewModel.viewModelScope.launch(Dispatchers.Main) {
                val lead = viewModel.load()
                // Any result other than a non-null record with state 1, including null, falls
                // through to the popup branch.
                if (lead != null && lead.state == 1) {
                    val identity = viewModel.loadIdentity()
                    if (identity != null) {
                        // The token is checked before the identity state, so an empty token sends
                        // the user to ChangeIdentityAct even when an identity is stored.
                        if (TextUtils.isEmpty(HttpUtils.TOKEN)){
                            _startActivity(ChangeIdentityAct::class.java)
                            finish()
                        }else{
                            // Only states 1 and 2 navigate; any other state starts nothing and
                            // leaves this screen open.
                            if (identity.state == 1) {
                                _startActivity(MainAct::class.java)
                                finish()
                            } else if (identity.state == 2) {
                                _startActivity(MainScientistAct::class.java)
                                finish()
                            }
                        }
                    } else {
                        _startActivity(ChangeIdentityAct::class.java)
                        finish()
                    }
                } else {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        val popup = LeadPopup(mContext)
                        popup.setPopupGravity(Gravity.CENTER)
                        popup.showPopupWindow()
                        popup.setcount()

                        popup.setOnSure(object :
                            LeadPopup.OnSure {
                            override fun sure() {
                                _startActivity(GuideAct::class.java)
                                finish()
                            }

                            // Only finishes this activity, without opening another screen.
                            override fun edit() {
                                finish()
                            }

                            // 隐私协议
                            override fun ys() {
                                viewModel.viewModelScope.launch {
                                    showProgress()
                                    // Progress is dismissed before the result is checked, so it
                                    // closes on both the success and the error path.
                                    val req = viewModel.viewText("b5c0d30aebd611eeb34a00163e105ca9")
                                    dismissProgress()
                                    if (req.code == 0) {
                                        val bundle = Bundle()
                                        // When data is null, the url extra is stored as null.
                                        bundle.putString("url", req.data?.tMsg)
                                        bundle.putString("title", "隐私协议")
                                        startActivity(WebViewAct1::class.java, bundle)
                                    } else {
                                        toasterr(req.msg)
                                    }
                                }
                            }

                            // 用户服务协议
                            override fun fw() {
                                viewModel.viewModelScope.launch {
                                    showProgress()
                                    val req = viewModel.viewText("c3e0829c0b7811efac5c00163e105ca9")
                                    dismissProgress()
                                    if (req.code == 0) {
                                        val bundle = Bundle()
                                        bundle.putString("url", req.data?.tMsg)
                                        bundle.putString("title", "用户服务协议")
                                        startActivity(WebViewAct1::class.java, bundle)
                                    } else {
                                        toasterr(req.msg)
                                    }
                                }
                            }

                        })
                    }

                }
            }

        }, 2000);
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every pending callback, so the delayed routing cannot start
        // activities after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
