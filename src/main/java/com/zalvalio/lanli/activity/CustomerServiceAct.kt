/*
 * Customer service screen with two ways to get in touch from its click handler: a phone dial and a
 * web chat page.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActCustomerServiceBinding
import com.zalvalio.lanli.viewmodel.CustomerServiceViewModel

/**
 * 我的客服
 */
class CustomerServiceAct:BaseFullscreenVMActivity<CustomerServiceViewModel,ActCustomerServiceBinding>() {
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.lin_tel->{
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call, so no call permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:00000000000")))
            }
            R.id.lin_kf->{
                // The chat page opens in PayWebViewAct, which gets its title and address from the
                // title and url extras.
                val intent = Intent(mContext,PayWebViewAct::class.java)
                intent.putExtra("title","客服")
                intent.putExtra("url","https://work.weixin.qq.com/kfid/YOUR_KF_ID")
                startActivity(intent)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = "我的客服"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linTel.setOnClickListener(this)
        viewBinding.linKf.setOnClickListener(this)
    }

    override fun initParms(parms: Bundle?) {

    }
}
