/*
 * Lists alarms in a RecyclerView and links each row's on/off icon to a calendar event. doBusiness
 * fills the list with five TestBean rows and binds them through a CommonAdapter. Tapping a row's
 * icon flips its state between 1 and 0, then either adds one fixed weekly event with id 1 or calls
 * deleteAllCalendarEventIds, and redraws the list. The add button opens AddAlarmClockAct, and no
 * task data is passed to it here.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActAlarmClockBinding
import com.zalvalio.lanli.entity.TestBean
import com.zalvalio.lanli.util.CalendarReminderUtils
import com.zalvalio.lanli.viewmodel.AlarmClockViewModel
import java.text.SimpleDateFormat

/**
 * @Description: 闹钟
 */
class AlarmClockAct : BaseFullscreenVMActivity<AlarmClockViewModel, ActAlarmClockBinding>(){

    /**
     * Built in setAdapter, so it stays null until doBusiness has run.
     */
    private var adapter: CommonAdapter<TestBean>?=null

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{
                finish()
            }
            R.id.image_add->{
                _startActivity(AddAlarmClockAct::class.java)
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="闹钟"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.imageAdd.setOnClickListener(this)

        val list=ArrayList<TestBean>()
        list.add(TestBean())
        list.add(TestBean())
        list.add(TestBean())
        list.add(TestBean())
        list.add(TestBean())

        setAdapter(list)
    }

    private fun setAdapter(list:ArrayList<TestBean>){

        adapter=object : CommonAdapter<TestBean>(mContext, R.layout.item_alarm_clock, list) {
            override fun convert(holder:ViewHolder?, t: TestBean?) {
                // State 1 shows ic_set. Any other state, or a null bean, shows ic_set_no_set.
                if (t!=null && t.state==1){
                    holder?.setImageResource(R.id.image_state,R.drawable.ic_set)
                }else{
                    holder?.setImageResource(R.id.image_state,R.drawable.ic_set_no_set)
                }

                // The listener is set again on every bind and captures that row's bean, so a
                // recycled holder acts on its current item.
                holder?.getView<ImageView>(R.id.image_state)?.setOnClickListener {
                    if (t != null) {
                        t.state= if (t.state==1) 0 else 1
                    }
                    // Switching on schedules event id 1; switching off removes the app's events.
                    if (t?.state == 1) addCalendarEvent(1) else CalendarReminderUtils.deleteAllCalendarEventIds(this@AlarmClockAct)
                    // Rebinds every row so the icon matches the flipped state.
                    notifyDataSetChanged()
                }

            }
        }

        viewBinding.recyclerview.layoutManager= LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter=adapter
    }

    override fun initParms(parms: Bundle?) {}



    //添加日历事件
    fun addCalendarEvent(eventId:Long){
        // deleteAllCalendarEventIds is called before adding. The event then spans a fixed
        // two-minute window, with its reminder 0 minutes before the start. Its RRULE is
        // FREQ=WEEKLY with all seven BYDAY values, so it repeats every day.
        CalendarReminderUtils.deleteAllCalendarEventIds(this)
        //事件标题，事件要做得事情
        val title="完成11号小白鼠实验"
        //事件描述
        val desc="实验提醒"
        //开始时间
        val start=getTime("2023-12-19 13:40")
        //结束时间
        val end= getTime("2023-12-19 13:42")

        //事件提醒的设定
        val remindBeforeTime = 0
        //关联个人日历提醒
        val remindIndependent = true
        //设置事件循环规则
        val rrule = "FREQ=WEEKLY;INTERVAL=1;BYDAY=MO,TU,WE,TH,FR,SA,SU"//每周
        //日历操作
        CalendarReminderUtils.addCalendarEvent(this, eventId, title, desc, start, end, remindBeforeTime, remindIndependent, rrule)
    }



    /**
     * 将yyyy-MM-dd HH:mm 转为 long
     */
    fun getTime(inputDateStr: String): Long {
        // The pattern has no seconds field and parses in the device's default time zone.
        val withoutSConversionFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // Stays 0 when parsing throws, so bad input gives 0 rather than an error.
        var startTime = 0L
        try {
            // Date.time gives milliseconds since the epoch, the unit passed on as the event's
            // start and end.
            startTime = withoutSConversionFormat.parse(inputDateStr).time
        } catch (e: Exception) {

        }
        return startTime
    }
}
