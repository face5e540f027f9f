/*
 * Edits one alarm task on a fullscreen screen. initParms copies the task code, weekly flag, count
 * and notice time from the launching Bundle into fields, and doBusiness shows them in the count
 * box, the switch and the time wheels. Settling the hour or minute wheel writes back into hour,
 * minute and taskNoticeTime. The day, name and remark rows open bottom popups that update their
 * labels. The right top-bar button builds a FlowTaskeditBody from the fields and sends it through
 * the view model in a coroutine, and the screen closes when the result code is 0.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.lifecycle.viewModelScope
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.widget.WheelView
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.AddAlarmClockBinding
import com.zalvalio.lanli.entity.FlowTaskeditBody
import com.zalvalio.lanli.entity.SelectEntity
import com.zalvalio.lanli.popup.DaySelectPopup
import com.zalvalio.lanli.popup.EditPopup
import com.zalvalio.lanli.viewmodel.AddAlarmClockViewModel
import kotlinx.coroutines.launch

/**
 * @Description: 新增闹钟
 */
class AddAlarmClockAct : BaseFullscreenVMActivity<AddAlarmClockViewModel, AddAlarmClockBinding>(){

    /**
     * Shared with DaySelectPopup. doBusiness seeds it with the seven weekdays, and it is then
     * replaced by whatever list the popup confirms, so reopening the popup shows the last choice.
     */
    var daylist=ArrayList<SelectEntity>()

    /**
     * These default to empty strings and are overwritten by initParms when a Bundle arrives.
     */
    var taskCode:String=""
    var taskWeek:String=""
    var taskCount:String=""
    var taskNoticeTime:String=""
    /**
     * Two-digit strings, first parsed from taskNoticeTime and then replaced by each wheel
     * selection. taskNoticeTime is rebuilt from both, so if only the hour wheel has reported, "08"
     * gives "08:".
     */
    var hour:String=""
    var minute:String=""

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.lin_day->{
                val popup=DaySelectPopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
                popup.setAdapter(daylist)
                popup.setOnSelectClick(object :DaySelectPopup.OnSelectClick{
                    override fun sure(list: ArrayList<SelectEntity>) {
                        daylist=list
                        // Joins the selected titles, each followed by a space, so picking the
                        // first and third days gives "周一 周三 ".
                        val stringBuffer=StringBuffer()
                        for (bean in daylist){
                            if (bean.isSelect){
                                stringBuffer.append(bean.title).append(" ")
                            }
                        }
                        viewBinding.tvDay.text=stringBuffer.toString()
                    }
                })
            }
            R.id.lin_name->{
                val popup=EditPopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
                popup.setTitle("闹钟名称")
                popup.setOnSelectClick(object :EditPopup.OnSelectClick{
                    override fun sure(str: String) {
                        viewBinding.tvName.text=str
                    }
                })
            }
            R.id.lin_remarks->{
                val popup=EditPopup(mContext)
                popup.setPopupGravity(Gravity.BOTTOM)
                popup.showPopupWindow()
                popup.setTitle("闹钟备注")
                popup.setOnSelectClick(object :EditPopup.OnSelectClick{
                    override fun sure(str: String) {
                        viewBinding.tvRemarks.text=str
                    }
                })
            }
            R.id.lin_right->{
                // Switch on is sent as "1" and off as "0", the same values doBusiness checks when
                // restoring the switch.
                taskWeek= if (viewBinding.switchButton.isChecked) "1" else "0"
                taskCount=viewBinding.edCount.text.toString()
                // An empty count box stops here, before any progress dialog or request.
                if (TextUtils.isEmpty(taskCount)){
                    toasterr("请输出提醒次数")
                    return
                }
                // Runs in the view model's scope so the suspend call FlowTaskedit can complete. On
                // a non-zero code the screen stays open and shows the returned msg.
                viewModel.viewModelScope.launch {
                    showProgress()
                    val data=FlowTaskeditBody()
                    data.taskCode=taskCode
                    data.taskWeek=taskWeek
                    data.taskCount=Integer.parseInt(taskCount)
                    data.taskNoticeTime=taskNoticeTime
                    val result=viewModel.FlowTaskedit(data)
                    dismissProgress()
                    if (result.code==0){
                        toast("保存成功")
                        finish()
                    }else{
                        toasterr(result.msg)
                    }
                }

            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="编辑闹钟"
        // When the Bundle had no taskCount this shows "0", because initParms stores getInt's
        // default. With no Bundle at all it shows empty text.
        viewBinding.edCount.setText(taskCount)
        if ("1"==taskWeek){
            viewBinding.switchButton.isChecked=true
        }else{
            viewBinding.switchButton.isChecked=false
        }

        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.top.linRight.setOnClickListener(this)
        viewBinding.linDay.setOnClickListener(this)
        viewBinding.linName.setOnClickListener(this)
        viewBinding.linRemarks.setOnClickListener(this)
        // All seven days start unselected, with ids 1 for Monday through 7 for Sunday.
        daylist.add(SelectEntity("周一",false,1))
        daylist.add(SelectEntity("周二",false,2))
        daylist.add(SelectEntity("周三",false,3))
        daylist.add(SelectEntity("周四",false,4))
        daylist.add(SelectEntity("周五",false,5))
        daylist.add(SelectEntity("周六",false,6))
        daylist.add(SelectEntity("周日",false,7))

        initwheel()
    }

    /**
     * 初始化选择轮
     */
    fun initwheel(){
        //时分选择
        val list=ArrayList<String>()
        list.add("上午")
        list.add("下午")

        val hourlist=ArrayList<String>()
        // The hours are 1 to 23, padded to two digits, so 5 becomes "05", and midnight comes last
        // as "00". Entry i sits at index i-1.
        for (i in 1..24){
            if (i==24){
                hourlist.add("00")
            }else if (i<10){
                hourlist.add("0"+i)
            }else{
                hourlist.add(i.toString()+"")
            }
        }
        // Minutes "00" to "59", so each index equals its minute value.
        val minutelist=ArrayList<String>()
        for (i in 0..59){
            if (i<10){
                minutelist.add("0"+i)
            }else{
                minutelist.add(i.toString()+"")
            }
        }

        // For example, "07:30" gives hour "07" and minute "30", and an hour "24" saved earlier is
        // read as "00". A value without ":" leaves both empty, and no wheel index will match.
        if (!TextUtils.isEmpty(taskNoticeTime)){
            val timeArr=  taskNoticeTime.split(":")
            if (timeArr.size>1){
                hour=if (timeArr[0]=="24") "00" else timeArr[0]
                minute=timeArr[1]
            }
        }

        // The index stays -1 when the stored text is not in the list, for example an unpadded
        // "7".
        var hourindex=-1
        var minuteindex=-1
        for (i in hourlist.indices){
            if (hourlist[i] == hour){
                hourindex=i
                break
            }
        }
        for (i in minutelist.indices){
            if (minutelist[i] == minute){
                minuteindex=i
                break
            }
        }

        viewBinding.topWheelview.wheelview.setOffset(2)
        viewBinding.topWheelview.wheelview.setItems(list)
        viewBinding.topWheelview.wheelview.setOnWheelViewListener(object :WheelView.OnWheelViewListener(){
            override fun onSelected(mselectedIndex: Int, item: String) {
            }
        })
        // Queued on the UI thread so it runs after the items set above.
        viewBinding.topWheelview.wheelview.post { viewBinding.topWheelview.wheelview.startScrollerTask() }

        viewBinding.topWheelview.wheelview1.setOffset(2)
        viewBinding.topWheelview.wheelview1.setItems(hourlist)
        viewBinding.topWheelview.wheelview1.setOnWheelViewListener(object :WheelView.OnWheelViewListener(){
            override fun onSelected(mselectedIndex: Int, item: String) {
                // Replaces only the hour half, keeping the current minute, for example "09" with
                // minute "15" gives "09:15".
                hour= item
                taskNoticeTime=hour+":"+minute
            }
        })
        viewBinding.topWheelview.wheelview1.post {
            viewBinding.topWheelview.wheelview1.startScrollerTask()
            // With no match the wheel falls back to index 2, which is "03" in the hour list and
            // "02" in the minute list.
            if (hourindex!=-1){
                viewBinding.topWheelview.wheelview1.setSeletion(hourindex)
            }else{
                viewBinding.topWheelview.wheelview1.setSeletion(2)
            }
        }

        viewBinding.topWheelview.wheelview2.setOffset(2)
        viewBinding.topWheelview.wheelview2.setItems(minutelist)
        viewBinding.topWheelview.wheelview2.setOnWheelViewListener(object :WheelView.OnWheelViewListener(){
            override fun onSelected(mselectedIndex: Int, item: String) {
                minute= item
                taskNoticeTime=hour+":"+minute
            }
        })
        viewBinding.topWheelview.wheelview2.post {
            viewBinding.topWheelview.wheelview2.startScrollerTask()
            if (minuteindex!=-1){
                viewBinding.topWheelview.wheelview2.setSeletion(minuteindex)
            }else{
                viewBinding.topWheelview.wheelview2.setSeletion(2)
            }
        }

    }

    /**
     * A null Bundle leaves every field as it was. Missing keys give empty strings, except
     * taskCount, which becomes "0".
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            taskCode=it.getString("taskCode","")
            taskWeek=it.getString("taskWeek", "")
            taskCount=it.getInt("taskCount",0).toString()
            taskNoticeTime=it.getString("taskNoticeTime","")
        }
    }
}
