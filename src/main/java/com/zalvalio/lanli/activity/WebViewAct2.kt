/*
 * Shows a header title and an HTML snippet fetched by code. doBusiness reads the "title" and
 * "code" intent extras, puts the title in the top bar, then starts a coroutine that asks the view
 * model for the text. A zero result code passes the returned tMsg to init, which sets up the
 * WebView and renders the markup as an in-memory page. Any other code shows the message as an
 * error toast. The back area in the top bar closes the screen through widgetClick.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActWebBinding
import com.zalvalio.lanli.viewmodel.SignInViewModel
import kotlinx.coroutines.launch

/**
 * 富文本
 */
class WebViewAct2 : BaseFullscreenVMActivity<SignInViewModel, ActWebBinding>() {

    var title = ""
    var code = ""

    var str = "<!--版权声明：试题（含题干、答案、解析）由学科网授权提供，受版权保护--><div class=\\\"qml-stem\\\" data-copyright=\\\"xkw.com-1704955646-105041704416420600-ngDeumvL1cqWm1_Opi2syVv-RnlD6ZX9Vrme9yIVZsKk5DrSr2i9EfHprxZS0uYz\\\"><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">___________ her name? (<span style=\\\"font-family: 'Times New Roman'\\\" qml-space-size=\\\"4\\\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span>)</span></p ><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">Her name is Lily.</span></p ><div class=\\\" qml-og\\\"><table class=\\\"qml-og\\\" style=\\\"width:100%\\\"><tr><td>A.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">What’s</span></span></td><td>B.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Who’s</span></span></td><td colspan=\\\"1\\\">C.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Where’s</span></span></td></tr></table></div></div>"

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        try {
            // The string template turns a missing extra into the literal text "null" rather than
            // an empty string; if an exception is thrown, the field keeps its empty default.
            title = "${intent.getStringExtra("title")}"
        } catch (e: Exception) {
        }
        try {
            code = "${intent.getStringExtra("code")}"
        } catch (e: Exception) {
        }
        viewBinding.top.title.text = title
        viewBinding.top.linLeft.setOnClickListener(this)
        // Runs in the view model's scope, so the request is cancelled if that view model is
        // cleared; viewText suspends, and its result is handled here.
        viewModel.viewModelScope.launch {
            val result = viewModel.viewText(code)
            // Zero is the success code; a null data or tMsg still reaches init and shows an empty
            // page.
            if(result.code==0){
                init(result.data?.tMsg)
            }else{
                toasterr(result.msg)
            }
        }

    }

    /**
     * Settings are applied before any content is loaded, so the rendered markup can run scripts
     * and use DOM storage from its first load.
     */
    fun init(htmlContent:String?) {
        viewBinding.webview.settings.javaScriptEnabled = true // 启用js功能
        viewBinding.webview.settings.allowFileAccess = true
        viewBinding.webview.settings.pluginState = WebSettings.PluginState.ON
        viewBinding.webview.settings.domStorageEnabled = true //适应h5的数据存储
        viewBinding.webview.settings.allowContentAccess = true //允许访问内容
        viewBinding.webview.settings.loadsImagesAutomatically = true// 加载图片
        viewBinding.webview.settings.allowFileAccessFromFileURLs = true
        viewBinding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        // The client is set before loading. The content then goes in through loadDataWithBaseURL
        // with a null base URL, so relative links in the markup have no origin to resolve against,
        // and a null argument renders an empty page.
        viewBinding.webview.webChromeClient = WebChromeClient()
        //如果已经是字符串可以直接调用下面的方法
        viewBinding.webview.loadDataWithBaseURL(null, (htmlContent ?: ""), "text/html", "UTF-8", null);

    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            // Matches the linLeft view wired in doBusiness; any other id is ignored.
            R.id.lin_left -> {
                finish()
            }
        }
    }
}
