/*
 * Runs a daily sign-in screen with a month calendar that marks the days the user has signed, a
 * points total, a rules text and a sign-in button. doBusiness wires the click listeners, then
 * starts three separate coroutines: one loads the rules text, one loads the current month's
 * sign-in days and one loads the personal points. The year and month buttons scroll the calendar,
 * and the calendar's month and year callbacks update the header and reload that month's sign-in
 * days. The year and month fields track the displayed month. The sign flag is set once today's
 * date appears in the loaded days, and after that it blocks further sign-in taps.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.Utils

import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActSignInBinding
import com.zalvalio.lanli.entity.SignSaveBody
import com.zalvalio.lanli.popup.SignInPopup
import com.zalvalio.lanli.viewmodel.SignInViewModel

import kotlinx.coroutines.launch

/**
 * 签到
 */
class SignInAct : BaseFullscreenVMActivity<SignInViewModel, ActSignInBinding>(),
    CalendarView.OnMonthChangeListener, CalendarView.OnYearChangeListener {

    /**
     * Seeded from calendarView.curYear in doBusiness, changed in place by the year buttons and
     * overwritten by both calendar callbacks.
     */
    var year: Int = 0
    /**
     * Starts at 0 and is written only in onMonthChange, but onYearChange reads it to build the
     * month string.
     */
    var month: Int = 0
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            R.id.lin_last_year -> {
                Log.i("test15", "year=" + year)
                Log.i("test15", "curYear=" + viewBinding.calendarView.curYear)
                // The field is decremented before the scroll, so it already holds the target year.
                // For example, year 2024 with curMonth 3 scrolls to 2023-03-01.
                viewBinding.calendarView.scrollToCalendar(--year, viewBinding.calendarView.curMonth, 1)
            }
            R.id.lin_last_month -> {
                // The smooth scroll fires onMonthChange, which reloads that month's data.
                viewBinding.calendarView.scrollToPre(true)
            }
            R.id.lin_next_year -> {
                Log.i("test15", "year=" + year)
                Log.i("test15", "curYear=" + viewBinding.calendarView.curYear)
                viewBinding.calendarView.scrollToCalendar(++year, viewBinding.calendarView.curMonth, 1)
            }
            R.id.lin_next_month -> {
                viewBinding.calendarView.scrollToNext(true)
            }
            //签到
            R.id.tv_sign_in -> {
               // Once viewMonthSignInfo has found today among the signed days, taps do nothing.
               if (sign) return
                viewModel.viewModelScope.launch {
                    Utils.getCurrentMonth()
                    personalInfo()
                    showProgress()
                    // Sends the current time as signDate with signType "1".
                    var body = SignSaveBody()
                    body.signDate = Utils.getCurrentTime()
                    body.signType = "1"
                    val result = viewModel.userSignSave(body)
                    dismissProgress()
                    result.run {
                        // A non-zero code means failure, so the message is shown and nothing is
                        // refreshed.
                        if (code != 0) {
                            showToast(1, msg)
                            return@launch
                        }
                        val signInPopup = SignInPopup(mContext)
                        signInPopup.popupGravity = Gravity.CENTER
                        signInPopup.showPopupWindow()
                        // Reloading the current month sets sign and the button state, and the
                        // points are fetched again.
                        viewMonthSignInfo(Utils.getCurrentMonth())
                        personalInfo()
                    }
                }
            }
        }
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = "签到"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linLastYear.setOnClickListener(this)
        viewBinding.linLastMonth.setOnClickListener(this)
        viewBinding.linNextYear.setOnClickListener(this)
        viewBinding.linNextMonth.setOnClickListener(this)
        viewBinding.tvSignIn.setOnClickListener(this)
        year = viewBinding.calendarView.curYear
        viewBinding.tvDate.text =
            "${viewBinding.calendarView.curYear}年 ${viewBinding.calendarView.curMonth}月"
        viewBinding.calendarView.setOnMonthChangeListener(this)
        viewBinding.calendarView.setOnYearChangeListener(this)
        // These three calls each launch their own coroutine and are not awaited, so they run at
        // the same time.
        viewText()
        viewMonthSignInfo(Utils.getCurrentMonth())
        personalInfo()
    }


    /**
     * Set to true only in viewMonthSignInfo, and nothing here resets it to false.
     */
    var sign = false
    /**
     * Expects date as "year-month" split on "-". For example, "2024-03" is parsed to year 2024 and
     * month 3.
     */
    fun viewMonthSignInfo(date: String) {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.viewMonthSignInfo(date)
            dismissProgress()
            result.run {
                if (code != 0) {
                    showToast(1, msg)
                    return@launch
                }
                // If data is null, the marks from the previously shown month stay on the calendar.
                if (data == null) return@launch
                var year = date.split("-")[0].toInt()
                var month = date.split("-")[1].toInt()
                var map = mutableMapOf<String, Calendar>()
                // Each element is a day number. Its scheme is keyed by Calendar.toString(), so a
                // day that appears twice ends up as one entry.
                data!!.forEach {
                    Log.i("test22", "-" + year + "-" + month + "-" + it)
                    map[getSchemeCalendar(
                        year,
                        month,
                        it,
                        Color.parseColor("#FF0058D4"),
                        "假"
                    ).toString()] =
                        getSchemeCalendar(
                            year,
                            month,
                            it,
                            Color.parseColor("#FF0058D4"),
                            "假"
                        )
                }
                // Replaces the whole scheme map rather than adding to it.
                viewBinding.calendarView.setSchemeDate(map)
                try {
                    // The third "-" part of the current time must parse as an Int. If it does not,
                    // the empty catch leaves the button as it was.
                    val now = Utils.getCurrentTime().split("-")
                    val curDay = now[2].toInt()
                    val isCurMonth = now[0].toInt() == year && now[1].toInt() == month
                    data!!.forEach {
                        // return@forEach only moves on to the next element and does not stop the
                        // loop.
                        if (isCurMonth && it == curDay) {
                            sign = true
                            return@forEach
                        }
                    }
                    if (sign) {
                        viewBinding.tvSignIn.text = "已签到"
                        viewBinding.tvSignIn.setBackgroundResource(R.drawable.shape_f4f4f4_y)
                        viewBinding.tvSignIn.setTextColor(
                            ContextCompat.getColor(
                                mContext!!,
                                cn.pk.mylibrary.R.color._999999
                            )
                        )
                    } else {
                        // Only the text is reset here, and the background and colour set above are
                        // left in place.
                        viewBinding.tvSignIn.text = "立即签到"
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * 获取个人信息
     */
    fun personalInfo() {
        // Errors are ignored without any message, and the points view keeps its old value.
        viewModel!!.viewModelScope.launch {
            val result = viewModel!!.personalInfo()
            result.run {
                if (code != 0) {
                    return@launch
                }
                data?.let {
                    // The value is parsed as a Double and truncated, so "12.8" shows as 12. An
                    // empty value shows as "0".
                    viewBinding.tvIntegral.text = if (TextUtils.isEmpty(it.userIntegral))"0" else it.userIntegral.toDouble().toInt().toString()
                }
            }

        }
    }

    fun viewText() {
        viewModel.viewModelScope.launch {
            // Takes the rules text for a fixed identifier and renders its tMsg as HTML in tvGz.
            val result = viewModel.viewText("7ec46302e5ba11eeb34a00163e105ca9")
            result.run {
                if (code != 0) {
                    toasterr(msg)
                    return@launch
                }
                viewBinding.tvGz.text = Html.fromHtml(data?.tMsg)
            }

        }
    }

    /**
     * Marks days 24 and 25 of the calendar's current month with the same colour and text,
     * replacing any existing marks.
     */
    fun SetCalendar() {
        var year = viewBinding.calendarView.curYear;
        var month = viewBinding.calendarView.curMonth;
        //假日标记
        Log.i("test15", "year=" + year)
        Log.i("test15", "month=" + month)
        var map = mutableMapOf<String, Calendar>()
        map[getSchemeCalendar(
            year,
            month,
            25,
            Color.parseColor("#FF0058D4"),
            "假"
        ).toString()] =
            getSchemeCalendar(
                year,
                month,
                25,
                Color.parseColor("#FF0058D4"),
                "假"
            )
        map[getSchemeCalendar(
            year,
            month,
            24,
            Color.parseColor("#FF0058D4"),
            "假"
        ).toString()] =
            getSchemeCalendar(
                year,
                month,
                24,
                Color.parseColor("#FF0058D4"),
                "假"
            )
        viewBinding.calendarView.setSchemeDate(map)

    }

    /**
     * 生成带标记颜色和标记文字的日历日期
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        // Builds a Calendar that is used both as the map value and, through toString(), as its
        // key.
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = (color) //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = (text)
        return calendar
    }

    /**
     * Pads the month to two digits before reloading. For example, year 2024 and month 3 give
     * "2024-03".
     */
    override fun onMonthChange(year: Int, month: Int) {
        viewBinding.tvDate.text = "${year}年 ${month}月"
        this.year = year
        this.month = month
        viewMonthSignInfo("$year-" + if (month < 10) "0$month" else month.toString())

    }

    /**
     * Reuses the month from the last onMonthChange, so the header and the request show that month
     * in the new year.
     */
    override fun onYearChange(year: Int) {
        viewBinding.tvDate.text = "${year}年 ${month}月"
        this.year = year
        viewMonthSignInfo("$year-" + if (month < 10) "0$month" else month.toString())
    }
}
