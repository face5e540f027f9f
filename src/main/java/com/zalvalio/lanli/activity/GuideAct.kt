package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.bingoogolapple.bgabanner.BGABanner
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActGuideBinding
import com.zalvalio.lanli.entity.LeadEntity
import com.zalvalio.lanli.viewmodel.GuideViewModel
import kotlinx.coroutines.launch

/**
 * @Description 引导页
 * Shown once after the privacy consent. Entering records the consent (lead state 1), so the next
 * start routes past the splash popup, and goes on to the role choice.
 */
class GuideAct : BaseFullscreenVMActivity<GuideViewModel, ActGuideBinding>() {

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
    }

    override fun doBusiness(mContext: Context?) {
        val pages = listOf(R.layout.layout_guide_one, R.layout.layout_guide_two, R.layout.layout_guide_three, R.layout.layout_guide_four)
            .map { View.inflate(this, it, null) }
        // The banner shows the enter button on the last page only and reports its tap here; it
        // must know the button before setData builds the pages.
        viewBinding.bannerGuideForeground.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0, BGABanner.GuideDelegate {
            viewModel.viewModelScope.launch {
                val lead = LeadEntity()
                lead.state = 1
                viewModel.insertLead(lead)
                _startActivity(ChangeIdentityAct::class.java)
                finish()
            }
        })
        viewBinding.bannerGuideForeground.setData(pages)
    }
}
