/*
 * Shows a two-column grid of board cards. Each card has a row of testXList labels and one
 * read-only bar per testGroupList entry. update is the entry point: it sets the empty or content
 * state and builds a fresh outer adapter. Each card's convert then fills its two nested lists
 * through setAdapterNext and setAdapterSeekBar. Bars are scaled against the card's last x label
 * read as a number, and their styles come from drawables, indexed by row position.
 */
package com.zalvalio.lanli.fragment

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.FragmentBulletinBinding
import com.zalvalio.lanli.entity.ProjectInfoEntity
import com.zalvalio.lanli.entity.TestBean

class BulletinFragment : BaseVMFragment<NoViewModel, FragmentBulletinBinding>() {
    /**
     * Holds the adapter from the latest update call, and stays null until update first runs.
     */
    var adapter: CommonAdapter<ProjectInfoEntity.DataDTO.KbDTO>? = null
    override fun initData() {
        val list = mutableListOf<TestBean>()
        list.add(TestBean())
        list.add(TestBean())
        list.add(TestBean())
        list.add(TestBean())
    }

    override fun initParms(parms: Bundle?) {
    }

    override fun widgetClick(v: View?) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): BulletinFragment {
            return BulletinFragment()
        }
    }

    /**
     * Call only while the view binding exists, because every access here asserts that it is
     * non-null.
     */
    fun update(list: List<ProjectInfoEntity.DataDTO.KbDTO>) {
        if (list.size == 0) {
            // An empty list shows the empty state but still installs an adapter with no items
            // below it.
            viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.EMPTY
        } else {
            viewBinding!!.multiStateView.viewState = MultiStateView.ViewState.CONTENT
        }
        // A new adapter is built on every call instead of updating the old one, so the grid fully
        // rebinds to the given list.
        adapter = object :
            CommonAdapter<ProjectInfoEntity.DataDTO.KbDTO>(mContext, R.layout.item_board, list) {
            override fun convert(holder: ViewHolder, t: ProjectInfoEntity.DataDTO.KbDTO) {
                holder.setText(R.id.tv_testData, t.testData)
                holder.setText(R.id.tv_testName, t.testName)
                setAdapterNext(holder.getView(R.id.recyclerview1), t.testXList)
                // Treats the last x label as the scale maximum, so "120mm" becomes 120.0.
                // testXList must be non-empty, and its last entry must be numeric once "mm" is
                // removed.
                val max = t.testXList[t.testXList.size - 1].replace("mm", "").toDouble()
                setAdapterSeekBar(holder.getView(R.id.recyclerview), t.testGroupList, max)
            }
        }
        viewBinding!!.recyclerviewBoard.layoutManager = GridLayoutManager(mContext, 2)
        // Adds the 10dp spacing only when no decoration exists yet, because update can run again
        // on the same RecyclerView and each add would stack another gap.
        if (viewBinding!!.recyclerviewBoard.itemDecorationCount == 0) viewBinding!!.recyclerviewBoard.addItemDecoration(
            GridSpacingItemDecoration(
                2, Utils.dpToPx(
                    10f
                ), false
            )
        )
        viewBinding!!.recyclerviewBoard.adapter = adapter
    }

    fun setAdapterNext(recyclerview1: RecyclerView, list: List<String>) {
        // The span count equals the label count, so all labels share one row. The list must be
        // non-empty, since GridLayoutManager rejects a span count of 0.
        recyclerview1.layoutManager =
            GridLayoutManager(context, list.size)
        recyclerview1.adapter =
            object : CommonAdapter<String>(mContext, R.layout.item_text, list) {
                override fun convert(holder: ViewHolder, t: String) {
                    holder.setText(R.id.tv_titel, t)
                }
            }
    }

    fun setAdapterSeekBar(
        recyclerview: RecyclerView,
        list: List<ProjectInfoEntity.DataDTO.KbDTO.TestGroupListDTO>,
        total: Double
    ) {
        recyclerview.layoutManager =
            LinearLayoutManager(context)
        recyclerview.adapter =
            object : CommonAdapter<ProjectInfoEntity.DataDTO.KbDTO.TestGroupListDTO>(
                mContext,
                R.layout.item_seekbar,
                list
            ) {
                override fun convert(
                    holder: ViewHolder,
                    t: ProjectInfoEntity.DataDTO.KbDTO.TestGroupListDTO
                ) {
                    holder.setText(R.id.tv_groupName, t.groupName)
                    val progressBar: SeekBar = holder.getView(R.id.progress_bar)
                    // Falls back to the first style when the position has no drawable
                    var drawableRes = R.drawable.progress_style_h_scene1
                    try {
                        // The row position picks the style, so rows 0 to 9 get distinct styles.
                        // Later rows, or a position of -1, throw on the lookup and keep the
                        // default.
                        drawableRes = drawables[holder.getAdapterPosition()]
                    }catch (_: Exception){
                    }
                    progressBar.progressDrawable = ContextCompat.getDrawable(
                        mContext,
                        drawableRes
                    )
                    // Disabled so the bar only displays a value and cannot be dragged.
                    progressBar.isEnabled = false
                    // Gives a percentage of total: a targetVolume of 30 against a total of 120.0
                    // gives 25, which assumes the bar's maximum is 100.
                    val value = (t.targetVolume.toDouble() / total * 100).toInt()
                    progressBar.progress = value
                }
            }
    }
    /**
     * Ten bar styles in row order, read in setAdapterSeekBar by adapter position.
     */
    var drawables: ArrayList<Int> = arrayListOf<Int>(
        R.drawable.progress_style_h_scene1,
        R.drawable.progress_style_h_scene2,
        R.drawable.progress_style_h_scene3,
        R.drawable.progress_style_h_scene4,
        R.drawable.progress_style_h_scene5,
        R.drawable.progress_style_h_scene6,
        R.drawable.progress_style_h_scene7,
        R.drawable.progress_style_h_scene8,
        R.drawable.progress_style_h_scene9,
        R.drawable.progress_style_h_scene10
    )
}
