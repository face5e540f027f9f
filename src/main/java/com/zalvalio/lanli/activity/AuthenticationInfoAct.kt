/*
 * Shows a verification record: after setup it fetches the record in the view model's scope and
 * fills in the name, a masked ID number and the address, while the header's back arrow closes the
 * screen.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActAuthenticationInfoBinding
import com.zalvalio.lanli.viewmodel.AuthenticationStatusViewModel
import kotlinx.coroutines.launch

//认证信息
class AuthenticationInfoAct : BaseFullscreenVMActivity<AuthenticationStatusViewModel, ActAuthenticationInfoBinding>() {


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的认证"
        viewBinding.top.linLeft.setOnClickListener(this)
        // The progress indicator brackets the request, and the coroutine is cancelled if the view
        // model is cleared.
        viewModel.viewModelScope.launch {
            showProgress()
            val it = viewModel.scFrameUserVipApplyview("2")
            dismissProgress()
            if (it.data != null) {
                val displayUser = it.data
                viewBinding.tvUserName.text = displayUser.realName
                if (!TextUtils.isEmpty(displayUser.idCardNumber)) {
                    try {
                        // Keeps the first three and last three characters around nine asterisks;
                        // for a number under three characters, substring throws and the catch
                        // shows the number unmasked.
                        val mStr1 = displayUser.idCardNumber!!.substring(0, 3)
                        val mStr2 = displayUser.idCardNumber!!.substring(displayUser.idCardNumber!!.length - 3)
                        viewBinding.tvIdCardNumber.text = mStr1 + "*********" + mStr2
                    } catch (e: Exception) {
                        viewBinding.tvIdCardNumber.text = displayUser.idCardNumber
                    }
                }
                // The description is appended straight after the address with no separator, and
                // only when it is non-empty.
                viewBinding.tvAreaCode.text = displayUser.addrAddr + if (TextUtils.isEmpty(displayUser.addrDes)) "" else displayUser.addrDes
            }
        }

    }

}
