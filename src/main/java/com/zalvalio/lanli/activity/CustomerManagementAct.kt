/*
 * Shows one customer across three tabbed pages (information, projects and costs) in a ViewPager2
 * that only the tab row can move. doBusiness builds the tabs and pages, then loads the customer
 * detail by conCode and hands it to each page once that page has a view. Every posted UpdateEvent
 * repeats the load, so the activity registers on the EventBus at start and unregisters in
 * onDestroy.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.google.android.material.tabs.TabLayout
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActCustomerManagementBinding
import com.zalvalio.lanli.event.UpdateEvent
import com.zalvalio.lanli.fragment.CostFragment
import com.zalvalio.lanli.fragment.CustomerProjectFragment
import com.zalvalio.lanli.fragment.InformationFragment
import com.zalvalio.lanli.viewmodel.CustomerManagementViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class CustomerManagementAct:BaseFullscreenVMActivity<CustomerManagementViewModel,ActCustomerManagementBinding>() {
    /**
     * Tab labels, in the same order as the pages in fragments, because a tab's position is used as
     * the page index.
     */
    private val strlist = ArrayList<String>()
    var fragments: ArrayList<Fragment>? = ArrayList<Fragment> ()
    var conCode: String = ""
    var userCode: String = ""
    var cusCode: String = ""
    var updateDate: String = ""
    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        EventBus.getDefault().register(this)
        viewBinding!!.top.title.text = "客户管理"
        viewBinding.top.linLeft.setOnClickListener(this)
        strlist.add("资料")
        strlist.add("项目")
        strlist.add("费用")
        addTab()
        //fragment
        initAdapterFragment()
        findScCrmCustomerDetailByConCode()
    }
    fun findScCrmCustomerDetailByConCode(){
        // Runs on the view model's scope, so the request is cancelled if the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.findScCrmCustomerDetailByConCode(conCode)
            dismissProgress()
            // A code of 0 is success; any other code shows the server message, and a success with
            // null data changes nothing.
            if(result.code == 0){
                val data = result.data
                data?.let {
                    fragments!!.forEach {
                        // A page gets the customer once its view exists, before or after this answer.
                        it.viewLifecycleOwnerLiveData.removeObservers(this@CustomerManagementAct)
                        it.viewLifecycleOwnerLiveData.observe(this@CustomerManagementAct) { owner -> if (owner != null) {
                        if(it is InformationFragment){
                            it.update(info = data,updateDate)
                        }
                        if(it is CustomerProjectFragment){
                            it.update(conCode = data.conCode)
                        }
                        if(it is CostFragment){
                            it.update(userCode = "",conCode = data.conCode)
                        }
                        } }
                    }
                }
            }else{
                toasterr(result.msg)
            }
        }
    }
    /**
     * Each UpdateEvent reloads the detail and sends it again to all three pages.
     */
    @Subscribe
    fun event(event: UpdateEvent){
        findScCrmCustomerDetailByConCode()
    }
    fun addTab(){
        for(str in strlist) {
            viewBinding!!.tablayout.addTab(viewBinding!!.tablayout.newTab().setText(str))
        }
        viewBinding!!.tablayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Changing tabs is the only way to change pages, because swiping is turned off in
                // initAdapterFragment.
                viewBinding!!.viewpager2.setCurrentItem(tab!!.position,true)
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    fun initAdapterFragment(){
        // Fragments the manager already holds, as after the activity is recreated, are reused by
        // type. This keeps each list entry the instance actually shown, not a new copy with no
        // view.
        val restored = (mContext as FragmentActivity).supportFragmentManager.fragments
        fragments!!.add(restored.firstOrNull { it is InformationFragment } ?: InformationFragment.newInstance()!!)
        fragments!!.add(restored.firstOrNull { it is CustomerProjectFragment } ?: CustomerProjectFragment.newInstance()!!)
        fragments!!.add(restored.firstOrNull { it is CostFragment } ?: CostFragment.newInstance()!!)
        // With all three pages kept off screen, each one builds its view and gets the customer
        // update before it is first shown.
        viewBinding!!.viewpager2.offscreenPageLimit = strlist.size
        viewBinding!!.viewpager2.adapter = AdapterFragmentPager(mContext as FragmentActivity,
            strlist.size,
            fragments!!)
        viewBinding!!.viewpager2.offscreenPageLimit = strlist.size
        viewBinding!!.viewpager2.isUserInputEnabled = false
    }
    /**
     * The page count comes from itemsCount but the pages come from the list, so both must be the
     * same size or createFragment reads past the end.
     */
    class AdapterFragmentPager (fragmentActivity: FragmentActivity, itemsCount: Int,
                                var fragments: ArrayList<Fragment>):
        FragmentStateAdapter(fragmentActivity){
        val itemsCount = itemsCount
        override fun getItemCount(): Int {
            return this@AdapterFragmentPager.itemsCount
        }
        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance, so updates sent through fragments reach the page on
            // screen.
            return fragments[position]
        }
    }
    override fun initParms(parms: Bundle?) {
        parms?.let {
            conCode = it.getString("conCode","")
            cusCode = it.getString("cusCode","")
            updateDate = it.getString("updateDate","")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in doBusiness, so the bus stops delivering to this
        // activity.
        EventBus.getDefault().unregister(this)
    }
}
