/*
 * Displays a read-only form built from a JSON string passed in the CateParams extra, one row per
 * FormSubmitEntity. recyclerview_billPost parses that JSON with Gson and hands the list to
 * setDataAdapter. setDataAdapter picks a row layout by each entry's type: image types get a
 * three-column picture grid through setPicAapter, array entries get a "查看" link, and all other
 * types show their value as text. Tapping an array row opens another ApproveInfoArrayAct with that
 * row's value as the new CateParams, so nested forms are shown one level per screen.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.MyBaseAdapter
import cn.pk.mylibrary.adapter.MyBaseViewHolder
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.widget.MaxRecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pk.im.act.PreViewAct
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActApproveInfoArrayBinding
import com.zalvalio.lanli.entity.FormData
import com.zalvalio.lanli.entity.FormSubmitEntity
import com.zalvalio.lanli.entity.PicBean
import com.zalvalio.lanli.viewmodel.AboutUsViewModel
import java.lang.reflect.Type

class ApproveInfoArrayAct :
    BaseFullscreenVMActivity<AboutUsViewModel, ActApproveInfoArrayBinding>() {
    /**
     * Raw JSON of the form entries; if it stays empty, nothing is listed.
     */
    var CateParams = ""
    var cateName = ""
    private var adapter: MyBaseAdapter? = null

    // 图片集合
    var classStyleEntities = ArrayList<String>() //展示的图片集
    /**
     * Missing extras leave both fields as empty strings.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            CateParams = parms.getString("CateParams", "")
            cateName = parms.getString("cateName", "")
        }
    }

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text = cateName
        viewBinding.top.linLeft.setOnClickListener(this)
        recyclerview_billPost(CateParams)
    }

    fun recyclerview_billPost(CateParams: String) {
        // An empty string means there are no entries, so the list is left without an adapter.
        if (TextUtils.isEmpty(CateParams)) return
        var listType: Type

        listType = object : TypeToken<List<FormSubmitEntity>>() {}.type
        val data: List<FormSubmitEntity> = Gson().fromJson(CateParams, listType)
        // Gson builds List types as ArrayList, which this cast relies on.
        setDataAdapter(data as ArrayList<FormSubmitEntity>)

    }


    private fun setDataAdapter(list: ArrayList<FormSubmitEntity>) {

        adapter = object : MyBaseAdapter() {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun onBindView(holder: MyBaseViewHolder, position: Int) {
                holder.setText(R.id.tv_title, list[position].title)
                val type = list[position].type
                // The same four image types must also be matched in getLayoutID. Otherwise the
                // holder would lack the maxrecyclerview view that this branch casts.
                if (type == FormData.imageIDcard.name || type == FormData.imageSingle.name || type == FormData.imageMult3.name || type == FormData.imageMult9.name) {
                    val value = list[position].value
                    setPicAapter(value, holder.getView(R.id.maxrecyclerview) as MaxRecyclerView)
                } else if (type == FormData.array.name) {
                    holder.setText(R.id.tips, "查看")
                } else {
                    holder.setText(R.id.tips, list[position].value)
                }
                holder.itemView.setOnClickListener {
                    // Only array rows react to taps; other rows ignore them.
                    if (list[position].type == FormData.array.name) {
                        //跳转子界面
                        val bundle = Bundle()
                        // For an array entry, the value is itself a JSON list of entries, which
                        // the child screen parses the same way.
                        bundle.putString("CateParams", list[position].value)
                        bundle.putString("cateName", list[position].title)
                        startActivity(ApproveInfoArrayAct::class.java, bundle)
                    }
                }
            }

            // Picks the row layout from the entry type; onBindView assumes the views of the layout
            // chosen here.
            override fun getLayoutID(position: Int): Int {
                val type = list[position].type
                if (type == FormData.imageIDcard.name || type == FormData.imageSingle.name || type == FormData.imageMult3.name || type == FormData.imageMult9.name) {
                    return R.layout.item_info_pic
                } else if (type == FormData.array.name) {
                    return R.layout.item_info_right
                } else {
                    return R.layout.item_info_text
                }
            }

            override fun clickable(): Boolean {
                return true
            }


        }
        viewBinding.recyclerviewBillPost.layoutManager =
            LinearLayoutManager(mContext)
        viewBinding.recyclerviewBillPost.adapter = adapter

    }

    /**
     * Turns a comma-separated URL string into picture items. For example, "a.jpg,b.jpg" gives two
     * items in a three-column grid, and an empty string gives an empty grid.
     */
    fun setPicAapter(urls: String, picRecyclerview: MaxRecyclerView) {
        var picDatas = ArrayList<PicBean>()
        if (!TextUtils.isEmpty(urls)) {
            val splitPic = urls.split(",")
            splitPic.forEach {
                val picBean = PicBean(0)
                picBean.path = it
                picDatas.add(picBean)
            }
        }
        var picAdapter = object : CommonAdapter<PicBean>(mContext, R.layout.item_pic, picDatas) {
            override fun convert(holder: ViewHolder, t: PicBean) {
                val img = holder.getView(R.id.img) as ImageView?
                val lin_del =
                    holder.getView(R.id.lin_del) as LinearLayout?
                val img_add =
                    holder.getView(R.id.img_add) as ImageView?
                if (t.state == 1) {
                    img_add?.visibility = View.VISIBLE
                    img?.visibility = View.GONE
                    lin_del?.visibility = View.GONE
                } else {
                    GlideUtils.load(mContext, t.path, img)
                    img_add?.visibility = View.GONE
                    img?.visibility = View.VISIBLE
                    lin_del?.visibility = View.GONE
                }

                lin_del?.setOnClickListener {
                    remove(holder.adapterPosition)
                    notifyDataSetChanged()
                }
                img?.setOnClickListener {

                    // Collects only the state-0 items from the adapter data as the preview list,
                    // keeping adapter order.
                    classStyleEntities.clear()
                    for (picDatum in datas) {
                        if (picDatum.state == 0)
                            classStyleEntities.add(picDatum.path)
                    }
                    // 点击查看大图
                    val intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", classStyleEntities) //预览的图片数据
                    // The tapped row's position is sent as the picture to show first.
                    intent.putExtra("position", holder.adapterPosition) //展示指定的图片 position
                    intent.putExtra("columnNum", "") //一行展示的条目数
                    startActivity(intent)
                }


            }

        }
        picRecyclerview.setLayoutManager(GridLayoutManager(mContext, 3))
        picRecyclerview.adapter = picAdapter

    }
}
