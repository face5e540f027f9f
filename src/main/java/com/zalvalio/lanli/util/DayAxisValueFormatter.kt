package com.zalvalio.lanli.util

import com.github.mikephil.charting.charts.LineChart

/**
 * X-axis labels of [chart] as days: 3f shows "3日".
 */
class DayAxisValueFormatter(chart: LineChart) : ValueFormatter() {

    override fun getFormattedValue(value: Float): String = super.getFormattedValue(value) + "日"
}
