/*
 * Builds a message screen of two tabs, each paired with a ViewPager2 page holding a
 * ConversationFragment, and keeps tab and page selection in step both ways. The tabs and pages are
 * only built after loadIdentity returns asynchronously: state 1 hides the tab bar, state 2 shows
 * it, and any other state or a null result leaves the screen empty. EventBus registration happens
 * in initData and is undone in onDestroyView. Each time the fragment is shown again without a
 * token, it offers a login prompt.
 */
package com.zalvalio.lanli.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseVMFragment
import com.google.android.material.tabs.TabLayout
import com.pk.im.entity.ConversationInfo
import com.pk.im.event.MessageEvent
import com.zalvalio.lanli.activity.Login1Act
import com.zalvalio.lanli.databinding.FragmentMessageBinding
import com.zalvalio.lanli.popup.TipsPopup1
import com.zalvalio.lanli.viewmodel.MessageViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 消息
 */
class MessageFragment : BaseVMFragment<MessageViewModel, FragmentMessageBinding>(){
    companion object {
        @JvmStatic
        fun newInstance() = MessageFragment()
    }

    /**
     * Drives the tab count, the page count and each page's argument; it stays empty until
     * loadIdentity returns.
     */
    private var strlist=ArrayList<String>()
    private  var conversationInfoList=ArrayList<ConversationInfo>()
    var fragments:ArrayList<Fragment>?=ArrayList<Fragment>()

    override fun initData() {
        viewBinding!!.top.title.text = "消息"
        EventBus.getDefault().register(this)

        // Order matters: tabs are added before the adapter and listeners, so the two tab indexes
        // match the two page positions.
        viewModel!!.viewModelScope.launch {
            viewModel!!.loadIdentity()?.apply {
                when(state){
                        // Both pages are still built here, but the tab bar is hidden and swiping
                        // is disabled, so nothing in this class moves the pager off its first
                        // page.
                        1->{
                            strlist.add("工作")
                            strlist.add("客户")
                            addTab()
                            viewBinding!!.tablayout.gone()
                            initAdapterFragment()
                            OnTabSelectedListener()

                    }
                     2->{
                         strlist.add("工作")
                         strlist.add("客户")
                         addTab()
                         initAdapterFragment()
                         OnTabSelectedListener()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun addTab(){
        // Adds one tab per label, in list order.
        for ((pos,str) in strlist.withIndex()) {
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText(str))
        }
    }
    fun initAdapterFragment(){
        for ((pos,str) in strlist.withIndex()) {
            // Each page gets a one-based argument: the "工作" page receives 1 and "客户" receives 2.
            fragments!!.add(ConversationFragment.newInstance(pos+1)!!)
        }

        // With two pages and a limit of 2, both pages are kept alive rather than recreated on
        // switching.
        viewBinding!!.viewpager2.offscreenPageLimit=strlist.size
        viewBinding!!.viewpager2.adapter=AdapterFragmentPager(
            (mContext as FragmentActivity),
            strlist.size,
            fragments!!
        )

        viewBinding!!.viewpager2.offscreenPageLimit=strlist.size
        // Swiping is off, so page changes come only from tab selection.
        viewBinding!!.viewpager2.setUserInputEnabled(false)//禁止滑动

    }


    fun OnTabSelectedListener(){
        viewBinding!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                 viewBinding!!.viewpager2.setCurrentItem(tab!!.position,true)
                Log.i("test","tablayout"+tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        // Reverse sync from pager to tab. Calling select() on an already selected tab goes to
        // onTabReselected, which is empty, so the two listeners do not loop.
        viewBinding!!.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {

                viewBinding!!.tablayout.getTabAt(position)?.select()
                Log.i("test","viewpager2"+position)
            }
        })
    }
    /**
     * Receives MessageEvent posts while registered; it only logs them.
     */
    @Subscribe()
    fun event(event: MessageEvent){

        Log.i("test22","event="+event.message)

    }

    //首页切换fragment触发事件
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs only when the fragment becomes visible through show/hide, not on first creation.
        if(!hidden){
           showLogin()
        }
    }

    fun showLogin(){
        // The prompt appears only when TOKEN is null or empty.
        if(!TextUtils.isEmpty(HttpUtils.TOKEN)) return
        var popup: TipsPopup1 = TipsPopup1(mContext)
        popup.setPopupGravity(Gravity.CENTER)
        popup.showPopupWindow()
        popup.setRightTitle("去登录")
        popup.setTitle("您还未登录，请先登录")
        // Confirming opens the login screen and then closes the popup.
        popup.setSel(object : TipsPopup1.Sel{
            override fun sure() {
                _startActivity(Login1Act::class.java)
                popup.dismiss()
            }
        })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this) //注销
        fragments?.clear()
        fragments=null

    }


    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {

    }
    /**
     * Returns the prebuilt fragment instances by position. itemsCount must not exceed the size of
     * fragments, or createFragment would index past the list.
     */
    class AdapterFragmentPager(
        fragmentActivity: FragmentActivity,
        itemsCount: Int,
        var fragments: ArrayList<Fragment>,
    ) :
        FragmentStateAdapter(fragmentActivity) {
        val itemsCount: Int = itemsCount
        override fun getItemCount(): Int {
            return itemsCount
        }

        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }
    }
}
