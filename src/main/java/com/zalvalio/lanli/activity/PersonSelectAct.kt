/*
 * Lets the user pick circulation recipients from a list fetched through the view model, and
 * returns their names and user codes to the caller. initParms reads the codes chosen earlier.
 * doBusiness wires the clicks, installs an empty adapter and then starts the fetch, which marks
 * those codes as selected before filling the adapter. Each DataDTO's isSelect flag holds the
 * selection, and the header select-all icon is kept in step from both the header toggle and row
 * taps. Confirming joins the selected names and codes with commas into the result intent.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActPersonSelectBinding
import com.zalvalio.lanli.entity.PersonEntity
import com.zalvalio.lanli.entity.PersonEntity.DataDTO
import com.zalvalio.lanli.viewmodel.PersonSelectViewModel
import kotlinx.coroutines.launch

/**
 * 传阅对象选择人员
 * */
class PersonSelectAct : BaseFullscreenVMActivity<PersonSelectViewModel, ActPersonSelectBinding>() {

    var adapter: CommonAdapter<DataDTO>? = null
    /**
     * Header toggle flips this value, while row taps recompute it from all rows.
     */
    var all_select = false // 判断当前最新状态，true 全选，false 全不选
    /**
     * Comma-separated codes from the launching bundle, for example "a,b". Fetched entries whose
     * userCode matches any of them start selected.
     */
    var zfUserCode = "" // 传过来已经选中的id

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> finish()
            R.id.lin_select_all -> {
                // The new state is applied to every row, so a partial selection becomes fully
                // selected on the first tap.
                all_select = !all_select
                if (all_select) {
                    viewBinding.image.setImageResource(R.drawable.gx_sel)
                } else {
                    viewBinding.image.setImageResource(R.drawable.gx_nor)
                }
                adapter!!.datas.forEach {
                    it.isSelect = all_select
                }
                adapter?.notifyDataSetChanged()
            }
            R.id.tv_sure -> {
                if (adapter == null) {
                    toast("请先勾选传阅对象")
                    return
                }
                val names = StringBuilder()
                // This local builder shadows the field, so the codes passed in are left unchanged.
                val zfUserCode = StringBuilder()
                adapter!!.datas.forEach {
                    if (it.isSelect) {
                        names.append(it.userName).append(",")
                        zfUserCode.append(it.userCode).append(",")
                    }
                }
                // Names and codes are appended together, so empty names means no row is selected.
                if (names.isEmpty()) {
                    toast("请先勾选传阅对象")
                    return
                }
                val intent = Intent()
                // deleteCharAt drops the trailing comma. Selecting A and B appends "A,B," and
                // returns "A,B"; the codes are trimmed the same way.
                intent.putExtra("names", names.deleteCharAt(names.length - 1).toString())
                intent.putExtra("zfUserCode", zfUserCode.deleteCharAt(zfUserCode.length - 1).toString())
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.run {
            title.text = "选择传阅对象"
            linLeft.setOnClickListener(this@PersonSelectAct)
        }
        viewBinding.linSelectAll.setOnClickListener(this@PersonSelectAct)
        viewBinding.tvSure.setOnClickListener(this@PersonSelectAct)
        // An empty adapter is attached before the fetch, so setDatas and the header buttons have a
        // target.
        setAdapter(arrayListOf())
        findScFrameUserVipList()
    }

    fun findScFrameUserVipList() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.findScFrameUserVipList()
            dismissProgress()
            // Code 0 means success. Any other code shows the returned message and leaves the list
            // empty.
            if (result.code == 0) {
                val list = result.data
                if (list != null) {
                    // Every entry whose userCode equals any passed code is marked. Passed codes
                    // with no matching entry are ignored.
                    if (!TextUtils.isEmpty(zfUserCode)) {
                        val split = zfUserCode.split(",")
                        split.forEach { code: String ->
                            list.forEach { i ->
                                if (code == i.userCode) {
                                    i.isSelect = true
                                }
                            }
                        }
                    }
                    adapter?.setDatas(list)
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    fun setAdapter(list: ArrayList<DataDTO>) {
        adapter = object : CommonAdapter<PersonEntity.DataDTO>(mContext, R.layout.item_person_select, list) {
            override fun convert(holder: ViewHolder, t: DataDTO) {
                GlideUtils.loadCircle(mContext, t.userPhoto, holder.getView<ImageView>(R.id.image_photo))
                holder.setText(R.id.tv_title, t.userName)
                if (t.isSelect) {
                    holder.getView<ImageView>(R.id.image)?.setImageResource(R.drawable.gx_sel)
                } else {
                    holder.getView<ImageView>(R.id.image)?.setImageResource(R.drawable.gx_nor)
                }
                // The listener is set again on each bind, so it always toggles the entry currently
                // shown in that row.
                holder.itemView?.setOnClickListener {
                    t.isSelect = !t.isSelect
                    // Rechecking every row keeps the header icon checked only while all rows are
                    // selected.
                    all_select = adapter!!.datas.all { it.isSelect }
                    if (all_select) {
                        viewBinding.image.setImageResource(R.drawable.gx_sel)
                    } else {
                        viewBinding.image.setImageResource(R.drawable.gx_nor)
                    }
                    notifyDataSetChanged()
                }
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    override fun initParms(parms: Bundle?) {
        parms?.run {
            // A missing key gives an empty string, so no rows are preselected.
            zfUserCode = getString("zfUserCode", "")
        }
    }
}
