/*
 * Binds one form entry's picture grid. A cell with state 1 is the add slot, and any other state
 * shows an uploaded image with a delete control. Tapping the add slot calls act.addPic with this
 * form and maxpic. Delete removes that cell. Tapping an image gathers the paths of all state-0
 * pictures into act.classStyleEntities and opens the preview screen. Every cell height comes from
 * act.Lin_height.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import com.pk.im.act.PreViewAct
import com.zalvalio.lanli.R
import com.zalvalio.lanli.entity.CateParam
import com.zalvalio.lanli.entity.PicBean

class PicAdapter(
    private val act: FormArrayAct,
    private val form: CateParam,
    private val maxpic: Int,
    context: Context,
    layoutId: Int,
    data: ArrayList<PicBean>
) : CommonAdapter<PicBean>(context, layoutId, data) {
    override fun convert(holder: ViewHolder, t: PicBean) {
        var img: ImageView? = null
        var lin_del: LinearLayout? = null
        var img_add: ImageView? = null
        img = holder.getView<View>(R.id.img) as ImageView?
        lin_del = holder.getView<View>(R.id.lin_del) as LinearLayout?
        img_add = holder.getView<View>(R.id.img_add) as ImageView?
        var llp: ViewGroup.LayoutParams? = img?.layoutParams
        // Both the image and the add slot take act.Lin_height, so every cell has the same height.
        llp?.height = act.Lin_height
        img?.layoutParams = llp
        llp = img_add?.layoutParams
        llp?.height = act.Lin_height
        img_add?.layoutParams = llp
        // State 1 shows only the add icon; any other state loads the path through Glide and shows
        // the image and delete button.
        if (t.getState() == 1) {
            img_add?.visibility = View.VISIBLE
            img?.visibility = View.GONE
            lin_del?.visibility = View.GONE
        } else {
            GlideUtils.load(mContext, t.getPath(), img)
            img_add?.visibility = View.GONE
            img?.visibility = View.VISIBLE
            lin_del?.visibility = View.VISIBLE
        }
        holder.itemView?.setOnClickListener {
            if (t.getState() == 1) {
                act.addPic(form, maxpic)
            }
        }
        lin_del?.setOnClickListener {
            // adapterPosition is read at click time, so it is still correct after earlier
            // removals.
            remove(holder.adapterPosition)
            notifyDataSetChanged()
        }
        img?.setOnClickListener {
            // classStyleEntities must already exist, or !! throws.
            act.classStyleEntities!!.clear()
            // 只预览已上传的图片
            for (j in datas) {
                if (j.state == 0) {
                    act.classStyleEntities!!.add(j.path)
                }
            }
            val intent = Intent(mContext, PreViewAct::class.java)
            intent.putStringArrayListExtra("preview_pic", act.classStyleEntities)
            // The minus one fits a list whose first cell is the add slot: with [add, A, B],
            // tapping B at position 2 opens preview index 1, which is B's place among the state-0
            // paths.
            intent.putExtra("position", holder.adapterPosition - 1)
            intent.putExtra("columnNum", "")
            act.startActivity(intent)
        }
    }
}
