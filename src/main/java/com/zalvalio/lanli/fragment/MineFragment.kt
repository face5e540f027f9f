/*
 * Builds the account tab: a header with the user's photo, name, sex icon and company, above a
 * vertical list of function rows whose set depends on the stored identity state. initData wires
 * the header clicks and starts the header in the logged-out look. It then loads the identity
 * through the view model to fill the list, and requests the profile. onResume repeats the profile
 * request, refreshes the real-name badge and sets the exit button's label from whether
 * HttpUtils.TOKEN is empty. View-model requests run in its coroutine scope and write their results
 * back to the binding, and several click paths open LoginPhoneAct instead of their target when the
 * token is empty.
 */
package com.zalvalio.lanli.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.util.Utils
import com.pk.im.http.HttpUtil
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.AuthenticationAct
import com.zalvalio.lanli.activity.AuthenticationInfoAct
import com.zalvalio.lanli.activity.AuthenticationStatusAct
import com.zalvalio.lanli.activity.ChangeIdentityAct
import com.zalvalio.lanli.activity.CustomerServiceAct
import com.zalvalio.lanli.activity.LoginPhoneAct
import com.zalvalio.lanli.activity.MyInfoAct
import com.zalvalio.lanli.activity.MyPointsAct
import com.zalvalio.lanli.activity.OrderListAct
import com.zalvalio.lanli.activity.SettingAct
import com.zalvalio.lanli.activity.SignInAct
import com.zalvalio.lanli.activity.WebViewAct2
import com.zalvalio.lanli.databinding.FragmentMineBinding
import com.zalvalio.lanli.entity.TestBean
import com.zalvalio.lanli.popup.ExitPopup
import com.zalvalio.lanli.viewmodel.MineViewModel
import kotlinx.coroutines.launch

class MineFragment : BaseVMFragment<MineViewModel, FragmentMineBinding>() {
    /**
     * Replaced on each setAdapter call; convert reads its datas size to find the last row, and the
     * recycler receives it only after assignment, so it is set whenever rows bind.
     */
    private var adapter: CommonAdapter<TestBean>? = null
    var islogin = true

    companion object {
        @JvmStatic
        fun newInstance() = MineFragment()
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun initData() {
        getViewBinding()!!.top.title.text = "我的"
        getViewBinding()!!.top.title.setOnClickListener {
        }
        getViewBinding()?.let {
            it.tvExit.setOnClickListener(this)
        }
        getViewBinding()!!.let {
            it.imgUpdateInfo.setOnClickListener(this)
            it.tvLogin.setOnClickListener(this)
            it.imageHead.setOnClickListener(this)
            // Start in the logged-out look; personalInfo swaps linInfo and tvLogin back once a
            // profile arrives.
            gone(it.linInfo)
            visible(it.tvLogin)
        }
        // The list is built only after loadIdentity returns, which is why setAdapter is called
        // inside this coroutine rather than after it.
        getViewModel()!!.viewModelScope.launch {
            var identity = getViewModel()!!.loadIdentity()
            val list = arrayListOf<TestBean>()
            // Only states 1 and 2 add rows; a null identity or any other state leaves the list
            // empty, so the recycler shows nothing. The first TestBean argument is the id the
            // click switch in setAdapter dispatches on, and add order is display order.
            when (identity?.state) {
                1 -> {
                    list.add(TestBean(6, "我的询单", R.drawable.ic_my_xd))
                    list.add(TestBean(1, "我的签到", R.drawable.ic_my_qd))
                    list.add(TestBean(2, "我的积分", R.drawable.ic_my_jf))
                    list.add(TestBean(7, "动物报警福利", R.drawable.ic_my_fl))
                    list.add(TestBean(5, "我的客服", R.drawable.ic_my_kf))
                    list.add(TestBean(3, "系统设置", R.drawable.ic_my_set))
                }
                2 -> {
                    list.add(TestBean(1, "我的签到", R.drawable.ic_my_qd))
                    list.add(TestBean(7, "动物报警福利", R.drawable.ic_my_fl))
                    list.add(TestBean(2, "我的积分", R.drawable.ic_my_jf))
                    list.add(TestBean(3, "系统设置", R.drawable.ic_my_set))
                }
            }
            GlideUtils.loadCircle(
                mContext,
                cn.pk.mylibrary.R.drawable.def_logo,
                getViewBinding()!!.imageHead
            )
            setAdapter(list)
        }

        // personalInfo launches its own coroutine, so it does not wait for the identity load
        // above.
        personalInfo()
    }

    /**
     * 我的信息
     */
    fun personalInfo() {
        getViewModel()!!.viewModelScope.launch {
            // Only code 0 with non-null data and code 501 change the UI; any other code leaves the
            // header as it was.
            var result = getViewModel()!!.personalInfo()
            if (result.code == 0) {
                val data = result.data
                if (data != null) {
                    GlideUtils.loadCircle(
                        mContext,
                        data.userPhoto,
                        getViewBinding()!!.imageHead
                    )
                    getViewBinding()!!.tvUserName.text = data.userName + Utils.getTime()
                    // userSex "0" picks ic_nan; any other value, null included, picks ic_nv.
                    if ("0" == data.userSex) {
                        getViewBinding()!!.imgSex.setImageResource(R.drawable.ic_nan)
                    } else {
                        getViewBinding()!!.imgSex.setImageResource(R.drawable.ic_nv)
                    }
                    getViewBinding()!!.tvDes.text =
                        if (TextUtils.isEmpty(data.corpName)) "" else data.corpName
                    visible(getViewBinding()!!.linInfo)
                    gone(getViewBinding()!!.tvLogin)
                }
            } else if (result.code == 501) {
                // Code 501 wipes stored preferences and both HTTP helpers, then returns the header
                // to the logged-out look, like the logout in widgetClick but without delIdentity
                // or opening ChangeIdentityAct.
                SharePrefUtil.clear(mContext)
                HttpUtils.clear()
                HttpUtil.clear()
                getViewBinding()!!.tvExit.text = "立即登录"
                gone(getViewBinding()!!.linInfo)
                visible(getViewBinding()!!.tvLogin)
                GlideUtils.loadCircle(mContext, "", getViewBinding()!!.imageHead)
            }
        }
    }

    fun setAdapter(list: ArrayList<TestBean>) {
        adapter = object : CommonAdapter<TestBean>(
            mContext,
            R.layout.item_my_function,
            list
        ) {
            // Called for each bound row; holder and t are forced non-null.
            override fun convert(holder: ViewHolder?, t: TestBean?) {
                holder?.setImageResource(R.id.image, t!!.drawable)
                holder?.setText(R.id.tv_title, t!!.title)
                // Only the final row hides its divider, and invisible keeps its space; with 4
                // rows, position 3 equals size minus 1, so rows 0 to 2 keep theirs.
                if (holder!!.adapterPosition == adapter!!.datas.size - 1) {
                    invisible(holder.getView(R.id.view))
                } else {
                    visible(holder.getView(R.id.view))
                }
                // Setting a listener on each bind replaces the one left on a recycled view; the
                // switch keys on TestBean.id, not position, so reordering rows in initData needs
                // no change here.
                holder.itemView.setOnClickListener {
                    when (t?.id) {
                        1 -> {
                            // Ids 1 and 2 need a non-empty HttpUtils.TOKEN; without it the login
                            // screen opens and the target is skipped.
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                _startActivity(LoginPhoneAct::class.java)
                                return@setOnClickListener
                            }

                            _startActivity(SignInAct::class.java)
                        }
                        2 -> {
                            if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                                _startActivity(LoginPhoneAct::class.java)
                                return@setOnClickListener
                            }

                            _startActivity(MyPointsAct::class.java)
                        }
                        3 -> {
                            _startActivity(SettingAct::class.java)
                        }
                        4 -> {
                            // The progress dialog is dismissed before branching, so every returned
                            // result hides it. Routing: applyStatus "3" opens
                            // AuthenticationInfoAct, any other non-empty status
                            // AuthenticationStatusAct; an empty status, null data or code 500 open
                            // AuthenticationAct; other codes toast the message.
                            getViewModel()!!.viewModelScope.launch {
                                showProgress()
                                val result = getViewModel()!!.scFrameUserVipApplyview("2")
                                dismissProgress()
                                if (result.code == 0) {
                                    if (result.data != null) {
                                        if (!TextUtils.isEmpty(result.data?.applyStatus)) {
                                            if ("3" == result.data?.applyStatus) {
                                                _startActivity(AuthenticationInfoAct::class.java)
                                            } else {
                                                _startActivity(AuthenticationStatusAct::class.java)
                                            }
                                        } else {
                                            _startActivity(AuthenticationAct::class.java)
                                        }
                                    } else {
                                        _startActivity(AuthenticationAct::class.java)
                                    }
                                } else {
                                    if (result.code == 500) {
                                        _startActivity(AuthenticationAct::class.java)
                                    } else {
                                        showToast(1, result.msg)
                                    }
                                }
                            }
                        }
                        5 -> {
                            _startActivity(CustomerServiceAct::class.java)
                        }
                        6 -> {
                            _startActivity(OrderListAct::class.java)
                        }
                        7 -> {
                            // Fetches text by a fixed key and passes its tCode and tTitle as the
                            // "code" and "title" extras to WebViewAct2; a non-zero code shows the
                            // message through toasterr instead.
                            getViewModel()!!.viewModelScope.launch {
                                showProgress()
                                val result =
                                    getViewModel()!!.viewText("96b943302d0d11efac5c00163e105ca9")
                                dismissProgress()
                                if (result.code == 0) {
                                    val bundle = Bundle()
                                    bundle.putString("code", result.data?.tCode)
                                    bundle.putString("title", result.data?.tTitle)
                                    startActivity(WebViewAct2::class.java, bundle)
                                } else {
                                    toasterr(result.msg)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each call sets a fresh LinearLayoutManager, so repeated setAdapter calls replace both
        // manager and adapter.
        getViewBinding()!!.recyclerview.layoutManager = LinearLayoutManager(mContext)
        getViewBinding()!!.recyclerview.adapter = adapter
    }

    /**
     * Receives clicks from the views registered with this in initData.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.tv_exit -> {
                // With no token the button acts as a login entry, matching its "立即登录" label, and
                // no popup is shown.
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }
                islogin = true
                val exitPopup = ExitPopup(mContext)
                exitPopup.setPopupGravity(Gravity.CENTER)
                exitPopup.showPopupWindow()
                // The handler is attached after the popup is shown and runs only when the popup
                // reports confirmation.
                exitPopup.setOnSure(object : ExitPopup.OnSure {
                    override fun sure() {
                        // The safe call skips the whole logout if the view model is null.
                        // Otherwise it clears preferences and both HTTP helpers, calls
                        // delIdentity, resets the header to the default logo and logged-out look,
                        // and opens ChangeIdentityAct.
                        getViewModel()?.viewModelScope?.launch {
                            SharePrefUtil.clear(mContext)
                            HttpUtils.clear()
                            HttpUtil.clear()
                            getViewModel()?.delIdentity()
                            GlideUtils.loadCircle(
                                mContext,
                                cn.pk.mylibrary.R.drawable.def_logo,
                                getViewBinding()!!.imageHead
                            )
                            gone(getViewBinding()!!.linInfo)
                            visible(getViewBinding()!!.tvLogin)
                            getViewBinding()!!.tvExit.text = "立即登录"
                            _startActivity(ChangeIdentityAct::class.java)
                        }
                    }

                })
            }
            // The edit icon and the head image share one route, gated on the token like rows 1 and
            // 2.
            R.id.img_update_info, R.id.image_head -> {
                if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
                    _startActivity(LoginPhoneAct::class.java)
                    return
                }

                _startActivity(MyInfoAct::class.java)
            }
            R.id.tv_login -> {
                _startActivity(LoginPhoneAct::class.java)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Re-reads the profile and real-name status on every resume, so the header reflects
        // changes made while another screen was on top.
        personalInfo()
        scFrameUserVipApplyview()
        // The same two labels are written on logout and on a 501 response, keeping the button
        // consistent with the token.
        if (TextUtils.isEmpty(HttpUtils.TOKEN)) {
            getViewBinding()!!.tvExit.text = "立即登录"
        } else {
            getViewBinding()!!.tvExit.text = "退出账号"
        }
    }

    /**
     * 认证信息
     */
    fun scFrameUserVipApplyview() {
        getViewModel()!!.viewModelScope.launch {
            var result = getViewModel()!!.scFrameUserVipApplyview("2")
            // Hidden first, then shown only for code 0 with data whose applyStatus is "3", the
            // same status that sends row id 4 to AuthenticationInfoAct; failures and other
            // statuses leave it hidden.
            gone(getViewBinding()!!.linRealName)
            if (result.code == 0) {
                if (result.data != null) {
                    if (!TextUtils.isEmpty(result.data?.applyStatus)) {
                        if ("3" == result.data?.applyStatus) {
                            visible(getViewBinding()!!.linRealName)
                        }
                    }
                }
            }
        }
    }
}
