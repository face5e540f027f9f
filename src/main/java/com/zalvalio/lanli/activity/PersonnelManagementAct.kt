package com.zalvalio.lanli.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.widget.MultiStateView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActPersonnelManagementBinding
import com.zalvalio.lanli.entity.BtnJson
import com.zalvalio.lanli.entity.PersonManageEntity
import com.zalvalio.lanli.view.CircleProgressBar
import com.zalvalio.lanli.viewmodel.PersonnelManagementViewModel
import kotlinx.coroutines.launch

class PersonnelManagementAct : BaseFullscreenVMActivity<PersonnelManagementViewModel, ActPersonnelManagementBinding>() {
    /**
     * Search text sent with every request; it changes only when a search is submitted, so
     * refreshes and load-more reuse the last submitted keyword.
     */
    var keyword = ""
    var pageSize = 20
    var pageNum = 1
    var gson: Gson = Gson()
    private var adapter: CommonAdapter<PersonManageEntity.DataDTO.ListDTO>? = null

    override fun initParms(parms: Bundle?) {

    }

    override fun widgetClick(v: View?) {
        when(v?.id){
            R.id.lin_left->{ finish()}
        }
    }

    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.title.text = "人员管理"
        getViewBinding().top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        getViewBinding().top.linLeft.setOnClickListener(this)

        // Reacts to the IME send action or to a hardware Enter key; any other action returns false
        // so default handling goes on.
        getViewBinding().edContent.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                val action = event?.action
                // An Enter key sends both a down and an up event, so searching only on ACTION_UP,
                // or on a null event from the IME action, runs the search once. Returning true
                // consumes both events.
                if (event == null || action == KeyEvent.ACTION_UP) {
                    Hidekeyboard()
                    keyword = getViewBinding().edContent.text.toString()
                    personManageList(true)
                }
                return@OnEditorActionListener true
            }
            false
        })

        getViewBinding().smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                personManageList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                personManageList(false)
            }
        })
        setAdapter(ArrayList())
        getViewBinding().smartRefresh.autoRefresh()
    }
    /**
     * Worked case for pageNum: a refresh sets it to 1, and a first load-more raises it to 2. If
     * that request fails, it drops back to 1, so the next load-more asks for page 2 again.
     */
    fun personManageList(isRef: Boolean) {
        if (isRef) { // 当前是刷新
            pageNum = 1
        } else { // 当前是加载
            pageNum++
        }
        getViewModel().viewModelScope.launch {
            val personManageEntity = getViewModel().personManageList(keyword, pageSize, pageNum)
            // Both indicators are finished because the same coroutine serves refresh and
            // load-more, whichever one started it.
            getViewBinding().smartRefresh.finishRefresh()
            getViewBinding().smartRefresh.finishLoadMore()
            if (personManageEntity.code == 0) {
                if (isRef) {
                    adapter?.setDatas(personManageEntity.data?.list)
                } else {
                    // With 20 rows shown and total 20, load-more returns here without appending.
                    // This also skips the state-view update below, and pageNum keeps its
                    // incremented value.
                    if (adapter!!.datas.size >= personManageEntity.data!!.total) {
                        return@launch
                    }
                    adapter?.addDatas(personManageEntity.data?.list)
                }
            } else {
                toasterr(personManageEntity.msg)
                // On failure, a refresh empties the list, while load-more only rolls back the page
                // counter and keeps the rows already shown.
                if (isRef) adapter?.clearDatas() else pageNum--
            }

            // The adapter's row count decides the state view: zero rows shows EMPTY, and one or
            // more shows CONTENT.
            if (adapter?.datas?.size!! > 0) {
                getViewBinding().multiStateView.setViewState(MultiStateView.ViewState.CONTENT)
            } else {
                getViewBinding().multiStateView.setViewState(MultiStateView.ViewState.EMPTY)
            }
        }
    }


    /**
     * Creates a new adapter over the given list, replacing any earlier one. It also defines how
     * each row is bound and attaches the adapter with a vertical LinearLayoutManager.
     */
    fun setAdapter(arrayList: ArrayList<PersonManageEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<PersonManageEntity.DataDTO.ListDTO>(mContext, R.layout.item_person, arrayList) {
            override fun convert(holder: ViewHolder, t: PersonManageEntity.DataDTO.ListDTO) {
                val img_head = holder.getView<ImageView>(R.id.img_head)
                GlideUtils.load(mContext, t.userHeader, img_head)
                holder.setText(R.id.tv_name, t.userName)
                holder.setText(R.id.tv_des, t.postName)
                holder.setText(R.id.tv_projName, t.projName)
                // Joins the start and end times with a dash, so "2020" and "2021" would show as
                // "2020-2021".
                holder.setText(R.id.tv_date, t.proBeginTime + "-" + t.proEndTime)
                holder.setText(R.id.tv_state, t.proStatusStr)
                if(!TextUtils.isEmpty(t.statusColor)){
                    // A non-empty statusColor is parsed as JSON, and its first button's text and
                    // color override proStatusStr; an empty button list is skipped, and an
                    // unparseable colour leaves the text colour unchanged.
                    val btnJson = gson.fromJson(t.statusColor, BtnJson::class.java)
                    btnJson?.remarks?.button?.takeIf { b -> b.isNotEmpty() }?.let {
                        holder.setText(R.id.tv_state,it[0].text)
                        try {
                            holder.getView<TextView>(R.id.tv_state).setTextColor(Color.parseColor(it[0].backColor))
                        } catch (e: RuntimeException) {
                        }
                    }
                }

                // The percentage string is rounded to the nearest whole number, so "66.6" becomes
                // 67. A null or non-numeric value throws inside the try and leaves 0.
                var percentage = 0
                try {
                    percentage = Math.round(t.percentage!!.toDouble()).toInt()
                } catch (e: java.lang.Exception) {
                }
                val progressBar = holder.getView<CircleProgressBar>(R.id.progressBar)
                if (progressBar != null) {
                    progressBar.setProgress(percentage)
                }

                // Only the exact string "0" picks ic_nan. Any other value, null included, picks
                // ic_nv.
                if ("0" == t.userSex) {
                    holder.setImageResource(R.id.img_sex, R.drawable.ic_nan)
                } else {
                    holder.setImageResource(R.id.img_sex, R.drawable.ic_nv)
                }
                // The click passes teamCode on its own and the whole row object as a Serializable
                // extra under "info".
                holder.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("teamCode", t.teamCode)
                    bundle.putSerializable("info", t)
                    startActivity(PersonInfoAct::class.java, bundle)
                }
            }
        }
        getViewBinding().recyclerview.layoutManager = LinearLayoutManager(mContext)
        getViewBinding().recyclerview.adapter = adapter
    }
}
