/*
 * Hosts a single ProjectFragment as the root fragment inside fl_container; it reads no parameters
 * and handles no clicks.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.viewmodel.NoViewModel

import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActProjectBinding

import me.yokeyword.fragmentation.SupportFragment

class ProjectAct : BaseFullscreenVMActivity<NoViewModel, ActProjectBinding>() {
    override fun initParms(parms: Bundle?) {
    }
    /**
     * A single slot, filled in doBusiness before being handed to loadMultipleRootFragment.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(1)
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(false)
        mFragments[0] =
            com.zalvalio.lanli.fragment.ProjectFragment.newInstance()
        // The 0 selects index 0 of mFragments as the fragment shown first.
        loadMultipleRootFragment(
            R.id.fl_container,
            0,
            *mFragments
        )
    }

    override fun widgetClick(v: View?) {

    }
}
