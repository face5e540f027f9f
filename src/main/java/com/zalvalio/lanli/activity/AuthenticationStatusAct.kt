/*
 * Shows the status of a verification record along with its details. doBusiness styles the header
 * and wires the back arrow and retry button to widgetClick. It then fetches the record and maps
 * its status to a label, an icon and the retry button's visibility. Last, it fills in the name,
 * masked ID number, address and both ID card photos. Retrying opens the submission screen and
 * closes this one.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActAuthenticationStatusBinding
import com.zalvalio.lanli.viewmodel.AuthenticationStatusViewModel
import kotlinx.coroutines.launch

//认证状态
class AuthenticationStatusAct : BaseFullscreenVMActivity<AuthenticationStatusViewModel, ActAuthenticationStatusBinding>() {


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            //重新认证
            R.id.tv_sure -> {
                // Calling finish after the start removes this screen, so leaving AuthenticationAct
                // does not come back to it.
                _startActivity(AuthenticationAct::class.java)
                finish()
            }
        }
    }

    override fun initParms(parms: Bundle?) {

    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "我的认证"
        viewBinding.top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        viewModel.viewModelScope.launch {
            showProgress()
            val it = viewModel.scFrameUserVipApplyview("2")
            dismissProgress()
            if (it.data != null) {
                val displayUser = it.data
                // Statuses 0 and 1 both show the under-review label and icon and hide retry; 5
                // shows the failure label and reveals retry; any other value leaves these three
                // views as they were.
                when (displayUser.applyStatus) {
                    "0" -> {
                        viewBinding.tvStatus.text = "审核中"
                        viewBinding.imgStatus.setImageResource(R.drawable.ic_a_shz)
                        gone(viewBinding.tvSure)
                    }
                    "1" -> {
                        viewBinding.tvStatus.text = "审核中"
                        viewBinding.imgStatus.setImageResource(R.drawable.ic_a_shz)
                        gone(viewBinding.tvSure)
                    }
                    "5" -> {
                        viewBinding.tvStatus.text = "认证失败"
                        viewBinding.imgStatus.setImageResource(R.drawable.ic_rz_err)
                        visible(viewBinding.tvSure)
                    }
                }
                viewBinding.tvUserName.text = displayUser.realName
                if (!TextUtils.isEmpty(displayUser.idCardNumber)) {
                    try {
                        // Same masking as the info screen: the first and last three characters
                        // surround nine asterisks, and the raw number is shown when it is under
                        // three characters.
                        val mStr1 = displayUser.idCardNumber!!.substring(0, 3)
                        val mStr2 = displayUser.idCardNumber!!.substring(displayUser.idCardNumber!!.length - 3)
                        viewBinding.tvIdCardNumber.text = mStr1 + "*********" + mStr2
                    } catch (e: Exception) {
                        viewBinding.tvIdCardNumber.text = displayUser.idCardNumber
                    }
                }
                viewBinding.tvAreaCode.text = displayUser.addrAddr + if (TextUtils.isEmpty(displayUser.addrDes)) "" else displayUser.addrDes
                // The front and back ID card photos load into imgZ and imgF respectively.
                GlideUtils.load(mContext, displayUser.idCardFrontPhoto, viewBinding.imgZ)
                GlideUtils.load(mContext, displayUser.idCardBackPhoto, viewBinding.imgF)
            }

        }
    }

}
