/*
 * Binds each PicBean of a form's picture grid to a cell. Entries with state 1 show the add button,
 * and all others load their path into the image and show a delete control. Taps call back into
 * FormSubmitAct to add pictures, remove an entry in place, or open PreViewAct with the paths of
 * every state-0 entry, gathered into the activity's shared classStyleEntities list.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.util.GlideUtils
import com.pk.im.act.PreViewAct
import com.zalvalio.lanli.R
import com.zalvalio.lanli.entity.CateParam
import com.zalvalio.lanli.entity.PicBean

/**
 * 提交单图片适配器
 */
class FormSubmitActPicAdapter internal constructor(
    private val act: FormSubmitAct,
    private val form: CateParam,
    private val maxpic: Int,
    context: Context,
    layoutId: Int,
    list: java.util.ArrayList<PicBean>
) : CommonAdapter<PicBean>(context, layoutId, list) {
    override fun convert(holder: ViewHolder, t: PicBean) {
        val img = holder.getView<ImageView>(R.id.img)
        val lin_del = holder.getView<LinearLayout>(R.id.lin_del)
        val img_add = holder.getView<ImageView>(R.id.img_add)
        // Both the image and the add button take their height from act.Lin_height; a missing view
        // leaves its params untouched.
        val lp = img?.layoutParams
        lp?.height = act.Lin_height
        img?.layoutParams = lp
        val lp1 = img_add?.layoutParams
        lp1?.height =  act.Lin_height
        img_add?.layoutParams = lp1
        if (t.state == 1) {
            img_add?.visibility = View.VISIBLE
            img?.visibility = View.GONE
            lin_del?.visibility = View.GONE
        } else {
            GlideUtils.load(mContext, t.path, img)
            img_add?.visibility = View.GONE
            img?.visibility = View.VISIBLE
            lin_del?.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // Only the add entry reacts to a cell tap; the form and maxpic are forwarded to the
            // activity.
            if (t.state == 1) act.addPic(form, maxpic)
        }
        lin_del?.setOnClickListener {
            // The position is read at click time, not bind time, so it reflects earlier removals.
            val index = holder.adapterPosition
            remove(index)
            notifyDataSetChanged()
        }
        img?.setOnClickListener {
            // The shared list is cleared first, so repeated previews never accumulate paths from
            // earlier taps.
            act.classStyleEntities.clear()
            for (bean in datas) {
                if (bean.state == 0) {
                    act.classStyleEntities.add(bean.path)
                }
            }
            val intent = Intent(mContext, PreViewAct::class.java)
            intent.putStringArrayListExtra("preview_pic", act.classStyleEntities)
            // This is the adapter position minus one; with a single add entry at the head, tapping
            // position 2 opens preview index 1, the same picture in the filtered list.
            intent.putExtra("position", holder.adapterPosition - 1)
            intent.putExtra("columnNum", "")
            act.startActivity(intent)
        }
    }

}
