/*
 * Shows project equipment as a two-column grid of video tiles, each with an image and a title, and
 * opens a video player when a tile is tapped. initData builds the adapter once with an empty list.
 * After that, update switches the multi-state view between empty and content and hands the list to
 * setAdapter, which now only swaps the adapter's data. All view access goes through viewBinding!!,
 * so these calls need the binding to be in place.
 */
package com.zalvalio.lanli.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseVMFragment
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.viewmodel.NoViewModel
import cn.pk.mylibrary.widget.GridSpacingItemDecoration
import cn.pk.mylibrary.widget.MultiStateView
import com.zalvalio.lanli.R
import com.zalvalio.lanli.activity.MyVideoPlayerAct
import com.zalvalio.lanli.databinding.FragmentProjectVideoBinding
import com.zalvalio.lanli.entity.ProjectInfoEntity

class ProjectVideoFragment : BaseVMFragment<NoViewModel, FragmentProjectVideoBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): ProjectVideoFragment {
            return ProjectVideoFragment()
        }
    }

    /**
     * Stays null until the first setAdapter call, and its presence decides whether the grid is
     * built or only refilled.
     */
    private var adapter: CommonAdapter<ProjectInfoEntity.DataDTO.ProjectEquipmentListDTO>? = null

    override fun initData() {
        // Starting with an empty list means every later update call takes the refill branch.
        setAdapter(ArrayList())
    }

    fun setAdapter(list: ArrayList<ProjectInfoEntity.DataDTO.ProjectEquipmentListDTO>) {
        // The grid is built only once because addItemDecoration adds to the existing decorations,
        // so repeating it would stack the spacing.
        if (adapter == null) {
            adapter = object :
                CommonAdapter<ProjectInfoEntity.DataDTO.ProjectEquipmentListDTO>(
                    mContext,
                    R.layout.item_project_video,
                    list
                ) {
                override fun convert(
                    holder: ViewHolder,
                    t: ProjectInfoEntity.DataDTO.ProjectEquipmentListDTO
                ) {
                    GlideUtils.load(mContext, t.equipImg, holder.getView(R.id.image_bg))
                    holder.setText(R.id.tv_title, t.equipName)
                    // A tap sends the item's equipUrl under the key "url" to the player activity.
                    holder.itemView?.setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("url", t.equipUrl)
                        startActivity(MyVideoPlayerAct::class.java, bundle)
                    }
                }

            }
            // The span count of 2 must match the 2 given to the spacing decoration, which uses 18
            // dp between cells.
            viewBinding!!.recyclerviewVideo.layoutManager = GridLayoutManager(mContext, 2)
            viewBinding!!.recyclerviewVideo.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    Utils.dpToPx(18F),
                    false
                )
            )
            viewBinding!!.recyclerviewVideo.adapter=adapter
        } else {
            adapter?.setDatas(list)
        }
    }

    fun update(list: List<ProjectInfoEntity.DataDTO.ProjectEquipmentListDTO>) {
        // An empty list shows the EMPTY state and three items show CONTENT, and the adapter is
        // refilled in both cases.
        if (list.size == 0){
            viewBinding!!.multiStateView.viewState=MultiStateView.ViewState.EMPTY
        }else{
            viewBinding!!.multiStateView.viewState=MultiStateView.ViewState.CONTENT
        }
        setAdapter(list as ArrayList<ProjectInfoEntity.DataDTO.ProjectEquipmentListDTO>)
    }

    override fun widgetClick(v: View?) {

    }

    override fun initParms(parms: Bundle?) {

    }
}
