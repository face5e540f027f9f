/*
 * Shows a paged list of equipment that can be filtered by type and searched by name. The tab strip
 * and the first popup set equipType, and the search box sets equipName. Each of these starts an
 * auto-refresh, whose refresh and load-more callbacks both call ProjectEquipmentlist. That method
 * sends the current page and filters through the view model, then updates the adapter and the
 * empty or content state. Tapping a row opens a detail screen chosen by that row's type.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.widget.MultiStateView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActDeviceManagementBinding
import com.zalvalio.lanli.entity.ProjectEquipmentBody
import com.zalvalio.lanli.entity.ProjectEquipmentEntity
import com.zalvalio.lanli.entity.SelectEntity
import com.zalvalio.lanli.popup.TypePopup
import com.zalvalio.lanli.viewmodel.ApproveViewModel
import kotlinx.coroutines.launch

//设备管理
class DeviceManagementAct: BaseFullscreenVMActivity<ApproveViewModel, ActDeviceManagementBinding>() {

    /**
     * Null until setAdapter runs at the end of doBusiness. ProjectEquipmentlist dereferences it
     * with !!, so no load may start before the adapter is created.
     */
    private var adapter: CommonAdapter<ProjectEquipmentEntity.DataDTO.ListDTO>? = null

    /**
     * Request filters, sent with every load. equipType starts equal to the first tab entry's code,
     * so the first load uses that filter.
     */
    var equipType = ""
    var equipName = ""
    /**
     * pageNum is 1-based. A refresh resets it to 1, and a load-more raises it before the request
     * and lowers it again if the request fails.
     */
    var pageSize = 20
    var pageNum = 1

    /**
     * list1 backs both the tab strip and the lin1 popup. Tab position i reads list1[i], so their
     * order must match.
     */
    private var list1:ArrayList<SelectEntity>  = arrayListOf()
    private var list2:ArrayList<SelectEntity>  = arrayListOf()
    private var list3:ArrayList<SelectEntity>  = arrayListOf()

    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context?) {

        viewBinding.top.title.text="设备管理"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.lin1.setOnClickListener(this)


        viewBinding.edContent.setOnEditorActionListener{ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)) {
                // An Enter key sends both a down and an up event; acting only on ACTION_UP runs
                // the search once. A send action with a null event searches directly.
                if (event == null || event.action == KeyEvent.ACTION_UP) {
                    Hidekeyboard()
                    // The search text is read only when the search is sent, not on each keystroke.
                    // The refresh that follows sends it with page 1.
                    equipName = viewBinding.edContent.text.toString()
                    viewBinding.smartRefresh.autoRefresh(200)
                }
                true //返回true，保留软键盘。false，隐藏软键盘
            } else {
                false
            }
        }



        // Both paging gestures go through one loader. The flag chooses between resetting and
        // appending.
        viewBinding.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                ProjectEquipmentlist(false)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                ProjectEquipmentlist(true)
            }
        })


        // Each entry pairs a label with the equipType code sent in the request. The same codes are
        // matched in the row click handler in setAdapter.
        list1.add(SelectEntity("全部",true,""))
        list1.add(SelectEntity("试验操作设备1",false,"2"))
        list1.add(SelectEntity("温控设备",false,"9"))
        list1.add(SelectEntity("监控设备",false,"1"))
        list1.forEach {
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(it.title))
        }

        // This listener is attached after the tabs are added, so selecting the first added tab
        // does not fire it. The initial load comes from the autoRefresh at the end of doBusiness.
        viewBinding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only onTabSelected reloads, so tapping the current tab again does nothing.
                equipType = list1[tab!!.position].code
                viewBinding.smartRefresh.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

        // Creates an empty adapter before the first load, so the load's results have somewhere to
        // go.
        setAdapter(arrayListOf())
        viewBinding.smartRefresh.autoRefresh(200)
    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->finish()
            R.id.lin1->{
                // Each click builds a new popup, anchored under the row and as wide as the row.
                val popup = TypePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.width = viewBinding.lin1.width
                popup.showPopupWindow(viewBinding.lin1)
                popup.setAdapter(list1)
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: ArrayList<SelectEntity>) {
                        // If several entries come back selected, the last one in the list sets
                        // both tv1 and equipType.
                        for (entity in list){
                            if(entity.isSelect){
                                viewBinding.tv1.text = entity.title
                                equipType = entity.code
                            }
                        }
                        // Keeps the returned list so the next popup opens with this selection,
                        // then reloads from page 1 with the new type.
                        list1 = list
                        viewBinding.smartRefresh.autoRefresh()
                    }
                })
            }
            R.id.lin2->{
                val popup = TypePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.width = viewBinding.lin2.width
                popup.showPopupWindow(viewBinding.lin2)
                popup.setAdapter(list2)
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    // This popup and the lin3 popup only update their label and stored list. They
                    // change no request field and start no reload.
                    override fun sure(list: ArrayList<SelectEntity>) {
                        for (entity in list){
                            if(entity.isSelect){
                                viewBinding.tv2.text = entity.title
                            }
                        }
                        list2 = list
                    }
                })
            }
            R.id.lin3->{
                val popup = TypePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.width = viewBinding.lin3.width
                popup.showPopupWindow(viewBinding.lin3)
                popup.setAdapter(list3)
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: ArrayList<SelectEntity>) {
                        for (entity in list){
                            if(entity.isSelect){
                                viewBinding.tv3.text = entity.title
                            }
                        }
                        list3 = list
                    }
                })
            }
        }
    }

    /**
     * Builds the request from the current page and filter fields, then applies the result to the
     * adapter.
     */
    fun ProjectEquipmentlist(refresh:Boolean){

        if(refresh){
            // For example, after two load-mores pageNum is 3, and a refresh sets it back to 1.
            pageNum=1
        }else{
            pageNum+=1
        }



        var body = ProjectEquipmentBody()

        body.pageNum = pageNum
        body.pageSize = pageSize
        body.equipName = equipName
        body.equipType = equipType
        
        
        viewModel.viewModelScope.launch {
            val result = viewModel.ProjectEquipmentlist(body)
            // Both animations are finished because the loader does not track which gesture started
            // it.
            viewBinding.smartRefresh.finishRefresh()
            viewBinding.smartRefresh.finishLoadMore()
            // A nonzero code is treated as failure. A failed refresh clears the list. A failed
            // load-more undoes the increment: if page 3 fails, pageNum goes back to 2, and the
            // next load-more asks for page 3 again.
            if(result.code!=0){
                if (refresh ) {
                    adapter?.clearDatas()
                } else {
                    pageNum-=1
                }
            }else{
                if (refresh ) {
                    adapter?.setDatas(result.data?.list)
                } else {
                    // Compares the items already shown with the server total before appending. For
                    // example, with total 40 and 40 rows shown, the new page is dropped. This
                    // early return also skips the state update below.
                    if(adapter!!.datas.size>=result.data!!.total){
                        return@launch
                    }
                    adapter?.addDatas(result.data?.list)
                }
            }

            // The adapter's item count after the update decides between the content view and the
            // empty view.
            if(adapter?.datas?.size!! >0 ) {
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.CONTENT
            }else{
                viewBinding.multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }


    /**
     * Replaces the adapter and attaches it to the list with a vertical linear layout.
     */
    fun setAdapter(list: ArrayList<ProjectEquipmentEntity.DataDTO.ListDTO>){
        adapter = object : CommonAdapter<ProjectEquipmentEntity.DataDTO.ListDTO>(mContext, R.layout.item_device, list) {
            override fun convert(holder: ViewHolder, t: ProjectEquipmentEntity.DataDTO.ListDTO) {
                // The image loads through GlideUtils. Factory and date are shown with their
                // Chinese labels.
                GlideUtils.load(mContext, t.equipUrl, holder.getView<ImageView>(R.id.img))
                holder.setText(R.id.tv_equipName, t.equipName)
                holder.setText(R.id.tv_equipFactory, "生产厂家："+t.equipFactory)
                holder.setText(R.id.tv_equipManuDate, "生产日期："+t.equipManuDate)
                holder.itemView.setOnClickListener{

                    val bundle = Bundle()
                    bundle.putString("equipCode", t.equipCode)
                    // The equipType "9" opens DeviceInfoAct, and "2" or "1" opens DeviceInfoAct1.
                    // Each screen gets equipCode in its bundle. Any other type does nothing when
                    // tapped.
                    when (t.equipType) {
                        "9"  -> startActivity(DeviceInfoAct::class.java,bundle)
                        "2"  -> startActivity(DeviceInfoAct1::class.java,bundle)
                        "1"  -> startActivity(DeviceInfoAct1::class.java,bundle)
                        else -> ""
                    }
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter

    }
}
