/*
 * Shows a project's data images. getData asks the view model for the project detail by projCode,
 * then loads up to three comma-separated image paths from kbData into image1 to image3, and
 * tapping an image opens PreViewAct1 with its full URL. projCode comes from the arguments Bundle
 * that newInstance builds and initParms reads, so it is set before initData calls getData. The
 * multi-state view switches to EMPTY or CONTENT only after a successful response that has data,
 * and an error code shows a toast instead. initChart and generateDataLine hold MPAndroidChart
 * setup for a LineChart and its line data sets.
 */
package com.zalvalio.lanli.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.widget.MultiStateView

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.zalvalio.lanli.activity.PreViewAct1
import com.zalvalio.lanli.databinding.FragmentProjectDataBinding
import com.zalvalio.lanli.util.DayAxisValueFormatter
import com.zalvalio.lanli.util.ValueFormatter
import com.zalvalio.lanli.viewmodel.ProjectDataViewModel

import kotlinx.coroutines.launch

class ProjectDataFragment : BaseVMFragment<ProjectDataViewModel, FragmentProjectDataBinding>() {

    private val colors = arrayOf("#dd11f5", "#0a4ef7", "#0eb3ec", "#7ac401", "#edd603", "#f28611", "#e51411")

    var projCode: String = ""
    private val V_AxisMaximum = 40f

    val sets = ArrayList<ILineDataSet>()

    override fun initParms(parms: Bundle?) {
        // This throws if the fragment was created without arguments. newInstance always attaches a
        // Bundle, and a missing key yields an empty code.
        projCode = parms!!.getString("projCode", "")
    }

    override fun initData() {
        getData()
    }

    override fun widgetClick(v: View?) {
    }

    companion object {
        @JvmStatic
        fun newInstance(projCode: String): ProjectDataFragment {
            val fragment = ProjectDataFragment()
            val bundle = Bundle()
            bundle.putString("projCode", projCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The left axis starts at zero with a dashed grey grid. The right axis also starts at zero
     * with count labels, not forced, but it draws no labels, line or grid, so only the left scale
     * is visible.
     */
    private fun initChart(chart: LineChart, tempEden: Float, count: Int) {
        chart.description.isEnabled = false
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)//缩放X轴和Y轴
        chart.setDrawGridBackground(false)
        val xAxisFormatter: ValueFormatter = DayAxisValueFormatter(chart)

        val xAxis: XAxis = chart.getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)//第一个表格，内部*
        xAxis.setDrawAxisLine(true)//第一个表头线，*内部
        xAxis.setLabelCount(10) //分割点
        // A granularity of 1 keeps x labels from repeating at fractional steps when the chart is
        // zoomed.
        xAxis.granularity = 1f
        xAxis.valueFormatter = xAxisFormatter //X轴标签格式

        val yAxis: YAxis = chart.getAxisLeft() //获取左侧y轴线条
        yAxis.setSpaceTop(10F) //中间轴距离最大值的距离
        yAxis.setDrawAxisLine(false) //不画中间轴
        yAxis.axisMinimum = 0f

        val rightAxis: YAxis = chart.getAxisRight() //获取右侧y轴线条
        rightAxis.setLabelCount(count, false)
        rightAxis.setDrawGridLines(false)
        rightAxis.axisMinimum = 0f

        chart.getAxisRight().setDrawLabels(false) //右侧y轴 标签不绘制
        chart.getAxisRight().setDrawAxisLine(false) //y轴线
        chart.getAxisRight().setDrawGridLines(false) //右侧y轴网格线 隐藏
        chart.getAxisLeft().setDrawGridLines(true) //左侧y轴网格线 显示
        chart.getAxisLeft().setGridColor(Color.parseColor("#999999")) //网格线的颜色
        chart.getAxisLeft().setGridLineWidth(1f) //网格线的宽度
        chart.getAxisLeft().enableGridDashedLine(15f, 5f, 0f) //决定网格虚线的样子


        chart.setDragXEnabled(true) //X轴是否滑动 默认True
        chart.setDragYEnabled(false) //Y轴是否滑动 默认True
        chart.setTouchEnabled(true) //是否支持触屏事件，如果false，图标不能显示点击现象
        chart.setDragEnabled(false)

        // The legend sits centered above the plot with circle markers.
        val legend = chart.getLegend()
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.form = Legend.LegendForm.CIRCLE
    }

    /**
     * Returns one linear data set for entryList, labelled lable and drawn in the given color, with
     * no point circles or value text, ready to add to a chart's LineData.
     */
    private fun generateDataLine(chart: LineChart, lable: String, color: Int, entryList: ArrayList<Entry>): LineDataSet {
        val set: LineDataSet = LineDataSet(entryList, lable)
        set.lineWidth = 1.5f //折线宽度
        set.mode = LineDataSet.Mode.LINEAR
        set.circleRadius = 1.0f //点大小
        set.setDrawCircles(false)
        //线的颜色
        set.color = color
        set.setDrawValues(false)
        return set
    }

    fun getData() {
        // Runs in the view model's scope, so the request is tied to the view model's lifetime
        // rather than the fragment's view.
        getViewModel()!!.viewModelScope.launch {
            var result = getViewModel()!!.findProjectDetailByProjCode(projCode)
            if (result.code == 0) {
                if (result.data != null) {
                    // Paths are split on commas and kept in order: "a.jpg,b.jpg" fills image1 and
                    // image2 and leaves image3 as it was.
                    var list = result.data?.kbData!!.split(",")
                    if (list.size > 0){
                        // Each image and its preview use BASE_URL plus the relative path. The
                        // click listener captures list, so it opens the same URL it loaded.
                        GlideUtils.load(mContext!!, HttpUtils.BASE_URL + list[0], getViewBinding()!!.image1)
                        getViewBinding()!!.image1.setOnClickListener {
                            startActivity(PreViewAct1::class.java, Bundle().apply { putString("url", HttpUtils.BASE_URL + list[0]) })
                        }
                    }
                    if (list.size > 1){
                        GlideUtils.load(mContext!!, HttpUtils.BASE_URL + list[1], getViewBinding()!!.image2)
                        getViewBinding()!!.image2.setOnClickListener {
                            startActivity(PreViewAct1::class.java, Bundle().apply { putString("url", HttpUtils.BASE_URL + list[1]) })
                        }
                    }
                    if (list.size > 2){
                        GlideUtils.load(mContext!!, HttpUtils.BASE_URL + list[2], getViewBinding()!!.image3)
                        getViewBinding()!!.image3.setOnClickListener {
                            startActivity(PreViewAct1::class.java, Bundle().apply { putString("url", HttpUtils.BASE_URL + list[2]) })
                        }
                    }
                    // This checks the raw kbData after the images load. When data is null, the
                    // view state is left unchanged.
                    if (TextUtils.isEmpty(result.data!!.kbData)){
                        getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
                    }else{
                        getViewBinding()!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
                    }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }
}
