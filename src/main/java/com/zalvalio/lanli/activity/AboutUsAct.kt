/*
 * Shows the about page: it sets the title and version, then asks the view model for a text record
 * by a fixed key. On code 0 it renders that record's tMsg as HTML in the web view; otherwise it
 * shows the error message. The request runs in the view model's scope, so it is cancelled when the
 * view model is cleared.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.AppUtils
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActAboutUsBinding
import com.zalvalio.lanli.viewmodel.AboutUsViewModel
import kotlinx.coroutines.launch

class AboutUsAct : BaseFullscreenVMActivity<AboutUsViewModel, ActAboutUsBinding>() {
    override fun initParms(parms: Bundle?) {

    }

    /**
     * Only the top bar's back button is handled, and it closes the screen.
     */
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left-> finish()
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "关于我们"
        viewBinding.top.linLeft.setOnClickListener(this)
        // For example, version name 1.2.0 is shown as v1.2.0.
        viewBinding.tvVerison.text=  "v${AppUtils.getVersionName(mContext)}"
        viewModel.viewModelScope.launch {
            val result = viewModel.viewText("99cd1444ebd611eeb34a00163e105ca9")

            if (result.code == 0){
                val data = result.data
                // A null data or tMsg loads an empty page.
                init(data?.tMsg)
            }else{
                toasterr(result.msg)
            }
        }
    }

    /**
     * The web view is configured on every call. The HTML is then loaded with a null base URL, so
     * relative links in it have no base to resolve against.
     */
    fun init(htmlContent: String?){

        viewBinding.webview.getSettings().setJavaScriptEnabled(true)
        viewBinding.webview.getSettings().setAllowFileAccess(false)
        viewBinding.webview.getSettings().setPluginState(WebSettings.PluginState.ON)
        viewBinding.webview.getSettings().setDomStorageEnabled(true)
        viewBinding.webview.getSettings().setAllowContentAccess(true)
        viewBinding.webview.getSettings().setLoadsImagesAutomatically(true)
        viewBinding.webview.getSettings().setAllowFileAccessFromFileURLs(false)
        viewBinding.webview.getSettings().setAllowUniversalAccessFromFileURLs(false)
        viewBinding.webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        viewBinding.webview.setWebChromeClient(WebChromeClient())
        viewBinding.webview.loadDataWithBaseURL(null, htmlContent ?: "", "text/html", "UTF-8", null)
    }

}
