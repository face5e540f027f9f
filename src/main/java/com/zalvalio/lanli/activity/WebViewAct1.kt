/*
 * Displays a title and an HTML snippet passed in through the starting intent. Both arrive as
 * string extras named "title" and "url". The "url" value is rendered as formatted text in a
 * TextView rather than loaded as a web page.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActHtmlBinding

class WebViewAct1 : BaseFullscreenVMActivity<NoViewModel, ActHtmlBinding>() {

    // Getter renamed so it does not clash with Activity.getTitle()
    @get:JvmName("getTitle_2")
    var title = ""
    /**
     * Despite its name, holds HTML markup that doBusiness shows in tvDes.
     */
    var url = ""
    var str = "<!--版权声明：试题（含题干、答案、解析）由学科网授权提供，受版权保护--><div class=\\\"qml-stem\\\" data-copyright=\\\"xkw.com-COPYRIGHT_TOKEN_PLACEHOLDER\\\"><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">___________ her name? (<span style=\\\"font-family: 'Times New Roman'\\\" qml-space-size=\\\"4\\\">&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</span>)</span></p ><p style=\\\"text-align: left;\\\"><span style=\\\"font-family: 宋体;\\\">—</span><span style=\\\"font-family: 'Times New Roman';\\\">Her name is Lily.</span></p ><div class=\\\" qml-og\\\"><table class=\\\"qml-og\\\" style=\\\"width:100%\\\"><tr><td>A.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">What’s</span></span></td><td>B.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Who’s</span></span></td><td colspan=\\\"1\\\">C.&nbsp;<span class=\\\"qml-op\\\"><span style=\\\"font-family: 'Times New Roman';\\\">Where’s</span></span></td></tr></table></div></div>"

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        try {
            // A missing extra makes getStringExtra return null, and Kotlin's toString on null
            // gives the text "null", which then appears as the title.
            title = intent.getStringExtra("title").toString()
        } catch (e: Exception) {
        }
        try {
            url = intent.getStringExtra("url").toString()
        } catch (e: Exception) {
        }
        viewBinding.top.title.text = title
        viewBinding.top.linLeft.setOnClickListener(this)
        // Html.fromHtml parses the markup into styled text, so tags such as p and span change
        // formatting instead of showing as text.
        viewBinding.tvDes.text= Html.fromHtml(url)
    }

    override fun initParms(parms: Bundle?) {
    }


}
