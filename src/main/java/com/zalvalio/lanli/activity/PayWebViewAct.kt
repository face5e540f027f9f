/*
 * Shows a payment web page whose title and URL come from intent extras. The WebView is configured
 * for zoom, wide viewport and JavaScript. Links using the weixin: scheme are handed to the system
 * as view intents, and the screen closes once one launches. Every other link loads inside the same
 * WebView.
 */
package com.zalvalio.lanli.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.DefWebviewBinding

/**
 * 微信支付
 */
class PayWebViewAct : BaseFullscreenVMActivity<NoViewModel, DefWebviewBinding>() {
    /**
     * Both start empty and are filled from the intent extras in doBusiness.
     */
    var title = ""
    var url=""

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context?) {
        try {
            // getStringExtra gives null for a missing extra, and Kotlin's toString on null yields
            // the text "null".
            title = intent.getStringExtra("title").toString()
        } catch (e: java.lang.Exception) {
        }
        try {
            url = intent.getStringExtra("url").toString()
        } catch (e: java.lang.Exception) {
        }

        initStatusBar(R.color._ffffff)
        viewBinding.top.title.text = title
        viewBinding.top.linLeft.setOnClickListener(this)
        changeStatusBarTextImgColor(true)

        val webSettings: WebSettings = viewBinding.x5webview.getSettings()

        // 支持缩放(适配到当前屏幕)
        viewBinding.x5webview.getSettings().setSupportZoom(true);
        // 启用内置缩放控件
        webSettings.setBuiltInZoomControls(true)
        /** 支持viewport宽度 */
        webSettings.setUseWideViewPort(true)
        /** 内容缩放至屏幕宽度 */
        webSettings.setLoadWithOverviewMode(true)
        // 设置默认编码
        webSettings.setDefaultTextEncodingName("utf-8")
        // 启用JavaScript
        viewBinding.x5webview.settings.javaScriptEnabled = true
        //设置在js中能够打开新窗口
        viewBinding.x5webview.settings.javaScriptCanOpenWindowsAutomatically = true;
        //获取焦点
        viewBinding.x5webview.requestFocus()
        //网页内跳转的关键
        viewBinding.x5webview.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // The WebView cannot load this scheme itself, so it goes to an external app; if no
                // app handles it, the exception is swallowed and the page stays open.
                return if (url.startsWith("weixin:")) { //加载的url是微信格式的
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = Uri.parse(url)
                    try {
                        startActivity(intent) //打开微信
                        finish() //关闭自己这个页面
                    } catch (e: ActivityNotFoundException) {
                    }
                    true
                } else {
                    //其他链接在当前页面加载
                    view.loadUrl(url)
                    // Returning true after loadUrl means the navigation is done here by hand, so
                    // links do not open an external browser.
                    true
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        })

        // The first load comes after the client is set, so redirects from the first page also pass
        // through shouldOverrideUrlLoading.
        viewBinding.x5webview.loadUrl(url)
    }
}
