/*
 * Shows a paged list of workflow items that can be narrowed by a search text, a flow category, a
 * handle type and a status, and lets the user act on each item through buttons described by the
 * item's own data. Each dropdown is a TypePopup whose confirm callback writes one filter field and
 * calls autoRefresh on the SmartRefresh layout. The layout's onRefresh and onLoadMore both call
 * findFlowWorkflowList, which sends every filter and the page number through ApproveViewModel and
 * fills the shared adapter. onResume loads the user's code before refreshing, because each row
 * compares that code with the item's userCode to pick its caption and its button set. A row's
 * buttons open other screens, or after a confirm popup POST to a URL carried by the button through
 * a Retrofit client built for that call.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import cn.alvarel.k12_vision.http.HttpServiceKt
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MaxRecyclerView
import cn.pk.mylibrary.widget.MultiStateView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActApproveBinding
import com.zalvalio.lanli.entity.BtnJson1
import com.zalvalio.lanli.entity.CategoryEntity
import com.zalvalio.lanli.entity.DataBody
import com.zalvalio.lanli.entity.FlowWorkflowEntity
import com.zalvalio.lanli.entity.SelectEntity
import com.zalvalio.lanli.popup.TipsPopup
import com.zalvalio.lanli.popup.TypePopup
import com.zalvalio.lanli.util.EntityUtils
import com.zalvalio.lanli.viewmodel.ApproveViewModel

import java.io.IOException
import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApproveAct : BaseFullscreenVMActivity<ApproveViewModel, ActApproveBinding>() {
    /**
     * Created once in doBusiness through setAdapter with an empty list; findFlowWorkflowList then
     * replaces its data on refresh or appends to it on load-more.
     */
    private var adapter: CommonAdapter<FlowWorkflowEntity.DataDTO.ListDTO>? = null
    var httpList: HttpServiceKt? = null
    /**
     * Category cache: set after the first successful flowCategory request and reused afterwards;
     * it stays null when that request fails, so the next tap on lin1 asks again.
     */
    var list: List<CategoryEntity.DataDTO>? = null
    private val list1 = ArrayList<SelectEntity>()
    private val list2 = ArrayList<SelectEntity>()
    /**
     * Holds the fixed status choices added in doBusiness; it is a var because the status popup's
     * confirmed list is stored here, so the next popup opens with the last choice still marked.
     */
    private var list3 = ArrayList<SelectEntity>()

    /**
     * Filled in onResume and empty until personalInfo returns; rows bound before then compare item
     * codes against an empty string.
     */
    var userCode = ""
    var pageSize = 10
    /**
     * One-based page index: a refresh resets it to 1, and a load-more increments it before sending
     * the request.
     */
    var pageNum = 1
    /**
     * Each filter below is sent unchanged to findFlowWorkflowList, and an empty string stands for
     * no filter on that field.
     */
    var searchValue = ""
    var flowCate = ""
    var sysFlowHandleType = ""
    var sysFlowSpStatus = ""
    var gson = Gson()

    override fun initParms(parms: Bundle?) {
    }


    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_sure -> {
                _startActivity(ApplyAct::class.java)
            }

            R.id.lin1 -> {
                //流程分类
                flowCategory()
            }

            // Unlike categories, handle-type options are not cached: the dictionary is requested
            // every time this row is tapped.
            R.id.lin2 -> {
                getViewModel().viewModelScope.launch {
                    showProgress()
                    val result1 = getViewModel().getDictList("sys_flow_handle_type")
                    dismissProgress()
                    if (result1.code == 0) {
                        val list = ArrayList<SelectEntity>()
                        // The catch-all entry carries the code "all", which the confirm callback
                        // turns back into an empty filter.
                        list.add(SelectEntity("全部", false, "all"))
                        result1.data!!.forEach {
                            list.add(SelectEntity(it.dictLabel, false, it.dictValue))
                        }
                        list.forEach {
                            // Marks the current choice. With sysFlowHandleType empty, only the
                            // "all" entry is marked; with a stored code, only the entry whose code
                            // matches it is marked.
                            if (it.code == sysFlowHandleType || (sysFlowHandleType.isEmpty() && "all" == it.code)) {
                                it.isSelect = true
                            }
                        }

                        val popup = TypePopup(mContext)
                        popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        // The popup takes the width of the row it drops from; the !! throws if the
                        // binding or its width is null.
                        popup.width = getViewBinding()?.lin2?.width!!
                        popup.showPopupWindow(getViewBinding()?.lin2)
                        popup.setAdapter(list)
                        popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                            override fun sure(list: java.util.ArrayList<SelectEntity>) {
                                // Every selected entry overwrites the filter and the label, so if
                                // more than one is selected the last one wins.
                                list.forEach {
                                    if (it.isSelect) {
                                        if ("all" == it.code) {
                                            sysFlowHandleType = ""
                                        } else {
                                            sysFlowHandleType = it.code
                                        }
                                        getViewBinding()?.tv2?.text = it.title
                                    }
                                }
                                // Starts a refresh after a 500 ms delay; onRefresh then reloads
                                // from page 1 with the new filter.
                                getViewBinding()?.smartRefresh?.autoRefresh(500)
                            }

                        })
                    } else {
                        toasterr(result1.msg)
                    }

                }
            }

            R.id.lin3 -> {
                // The status popup needs no request: it reuses list3, built in doBusiness.
                val popup = TypePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.width = getViewBinding()?.lin3?.width!!
                popup.showPopupWindow(getViewBinding()?.lin3)
                popup.setAdapter(list3)
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: java.util.ArrayList<SelectEntity>) {
                        list.forEach {
                            if (it.isSelect) {
                                getViewBinding()?.tv3?.text = it.title
                                // Id 0 is the catch-all entry and clears the filter; ids 1 and 2
                                // are sent as the strings "1" and "2".
                                if (it.id == 0) {
                                    sysFlowSpStatus = ""
                                } else {
                                    sysFlowSpStatus = it.id.toString()
                                }
                            }
                        }

                        getViewBinding()?.smartRefresh?.autoRefresh(500)

                        list3 = list
                    }

                })
            }
        }
    }

    /**
     * Every view registered here with this as its listener is dispatched through widgetClick.
     */
    override fun doBusiness(mContext: Context?) {
        getViewBinding()?.top?.title?.text = "审 批"
        getViewBinding()?.top?.linLeft?.setOnClickListener(this)

        getViewBinding()?.lin1?.setOnClickListener(this)
        getViewBinding()?.lin2?.setOnClickListener(this)
        getViewBinding()?.lin3?.setOnClickListener(this)
        getViewBinding()?.tvSure?.setOnClickListener(this)

        getViewBinding()?.edContent?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Accepts either the keyboard's send action or an Enter key event; returning true
                // consumes the event.
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // A hardware Enter arrives as both a down and an up event, and only the up is
                    // acted on; a soft-keyboard action comes with a null event. Either way the
                    // search runs once per press.
                    if (event == null || event.action == KeyEvent.ACTION_UP) {
                        Hidekeyboard()
                        // searchValue is read only here, so editing the text without pressing send
                        // leaves the filter unchanged.
                        searchValue = getViewBinding()?.edContent?.text.toString()
                        getViewBinding()?.smartRefresh?.autoRefresh()
                    }
                    return true
                }
                return false
            }

        })

        getViewBinding()?.smartRefresh?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                findFlowWorkflowList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                findFlowWorkflowList(false)
            }

        })

        // Fixed status choices; the ids are what the status popup maps to sysFlowSpStatus.
        list3.add(SelectEntity("全部", false, 0))
        list3.add(SelectEntity("我的发起", false, 1))
        list3.add(SelectEntity("我的审批", false, 2))

        // Attaches an empty adapter so that findFlowWorkflowList always has one to fill; its
        // adapter?. calls would do nothing without it.
        setAdapter(ArrayList())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a detail or form screen reloads the list.
        // personalInfo is awaited first so userCode is set before rows bind; if it returns no
        // data, the previous userCode is kept.
        getViewModel().viewModelScope.launch {
            val result = getViewModel().personalInfo()
            result.data?.let {
                userCode = it.userCode
            }

            getViewBinding()?.smartRefresh?.autoRefresh(500)
        }


    }

    /**
     * Called only from the refresh layout's callbacks. It moves pageNum, requests that page with
     * the current filters, then updates the adapter and the empty/content view state.
     */
    fun findFlowWorkflowList(refresh: Boolean) {
        if (refresh) {
            pageNum = 1
        } else {
            pageNum++
        }
        getViewModel().viewModelScope.launch {
            val result = getViewModel().findFlowWorkflowList(
                searchValue,
                flowCate,
                sysFlowHandleType,
                sysFlowSpStatus,
                pageSize,
                pageNum
            )
            // Both indicators are stopped before the result is checked, so whichever one is
            // running also stops on failure.
            getViewBinding()?.smartRefresh?.finishRefresh()
            getViewBinding()?.smartRefresh?.finishLoadMore()

            if (result.code == 0) {
                if (refresh) {
                    adapter?.setDatas(result.data?.list)
                } else {
                    Log.i("test23", Gson().toJson(adapter!!.datas))
                    // Stops appending once the list already holds total rows. Example with total
                    // 23 and pageSize 10: pages 1 to 3 bring 10, 10 and 3 rows; the next load-more
                    // sees 23 >= 23 and returns, which also skips the view-state update below.
                    if (adapter!!.datas.size >= result.data!!.total) return@launch
                    result.data!!.list.forEach {
                        adapter?.datas?.add(it)
                    }
                    adapter?.notifyDataSetChanged()
                    Log.i("test23", Gson().toJson(adapter!!.datas))
                }
            } else {
                // A failed refresh clears the old rows so results for earlier filters are not
                // shown. A failed load-more keeps what is already listed and steps pageNum back,
                // so the next load-more asks for the same page again.
                if (refresh) {
                    adapter?.clearDatas()
                } else {
                    pageNum--
                }
            }

            // Chooses the view state by the adapter's row count after a success or a failure; the
            // !! throws if the adapter was never created.
            if (adapter?.datas?.size!! > 0) {
                getViewBinding()?.multiStateView?.viewState = MultiStateView.ViewState.CONTENT
            } else {
                getViewBinding()?.multiStateView?.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    fun flowCategory() {
        getViewModel().viewModelScope.launch {
            // The request runs only while the cache is empty; once it is filled, later taps open
            // the popup at once.
            if (list == null) {
                showProgress()
                val result = getViewModel().flowCategory()
                dismissProgress()
                if (result.code == 0) {
                    list = result.data
                }
            }

            list?.let {
                list1.clear()

                // The catch-all entry has an empty code and is marked when no category filter is
                // set.
                if (TextUtils.isEmpty(flowCate)) {
                    list1.add(SelectEntity("全部", true, ""))
                } else {
                    list1.add(SelectEntity("全部", false, ""))
                }

                // Each category is marked when its cateCode equals the stored flowCate.
                it.forEach { it1 ->
                    if (it1.cateCode == flowCate) {
                        list1.add(SelectEntity(it1.cateName, true, it1.cateCode))

                    } else {
                        list1.add(SelectEntity(it1.cateName, false, it1.cateCode))
                    }
                }

                val popup = TypePopup(mContext)
                popup.popupGravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                popup.width = getViewBinding()?.lin1?.width!!
                popup.showPopupWindow(getViewBinding()?.lin1)
                popup.setAdapter(list1)
                popup.setOnSelectClick(object : TypePopup.OnSelectClick {
                    override fun sure(list: java.util.ArrayList<SelectEntity>) {
                        list.forEach {
                            if (it.isSelect) {
                                getViewBinding()?.tv1?.text = it.title
                                // The catch-all entry's empty code clears the filter directly, so
                                // no mapping is needed here, unlike the handle-type popup.
                                flowCate = it.code
                            }
                        }

                        getViewBinding()?.smartRefresh?.autoRefresh(500)
                    }

                })
            }
        }
    }

    /**
     * Builds the row adapter around the given list. Each row's caption, status colour and inner
     * button list are all derived from the item and from userCode.
     */
    fun setAdapter(list: ArrayList<FlowWorkflowEntity.DataDTO.ListDTO>) {
        adapter = object : CommonAdapter<FlowWorkflowEntity.DataDTO.ListDTO>(
            mContext, R.layout.item_approve, list
        ) {
            override fun convert(holder: ViewHolder, t: FlowWorkflowEntity.DataDTO.ListDTO) {
                // The caption differs depending on whether the current user submitted the item.
                if (userCode == t.userCode) {
                    holder.setText(R.id.tv_userName, "您提交的" + t.flowCate)
                } else {
                    holder.setText(R.id.tv_userName, t.userName + "提交给您的" + t.flowCate)
                }
                holder.setText(
                    R.id.tv_flowName,
                    if (TextUtils.isEmpty(t.flowCate)) "" else t.flowCate
                )
                holder.setText(
                    R.id.tv_detailStatusStr,
                    if (TextUtils.isEmpty(t.detailStatusStr)) "" else t.detailStatusStr
                )
                holder.setText(
                    R.id.tv_flowDes,
                    if (TextUtils.isEmpty(t.flowDes)) "" else t.flowDes
                )
                holder.setText(
                    R.id.tv_updateTime,
                    if (TextUtils.isEmpty(t.updateTime)) "" else t.updateTime
                )

                // The status colour comes from Utils.getColor on detailStatus; its result goes to
                // Color.parseColor, which throws on a string it cannot parse.
                if (!TextUtils.isEmpty(t.detailStatus)) {
                    holder.setTextColor(
                        R.id.tv_detailStatusStr,
                        Color.parseColor(t?.detailStatus?.let { it1 -> Utils.getColor(it1) })
                    )
                }

                if (!TextUtils.isEmpty(t.btnJson)) {
                    // The TypeToken keeps the generic element type, so Gson can parse btnJson as a
                    // JSON array of BtnJson1 objects.
                    val type1 = object : TypeToken<List<BtnJson1>>() {}.type
                    setButton(
                        gson.fromJson(t.btnJson, type1),
                        holder.getView(R.id.maxrecyclerview), t
                    )
                }

                holder.itemView?.setOnClickListener {
                    val bundle = Bundle()
                    // Tells the detail screen whether the item belongs to the viewer ("self") or
                    // is one the viewer handles ("check").
                    var userType = if (t.userCode == userCode) "self" else "check"

                    if (holder.adapterPosition == 1) {
                        bundle.putInt("state", 1)
                    } else {
                        bundle.putInt("state", 0)
                    }
                    bundle.putString("flowCode", t.flowCode)
                    bundle.putString("flowCate", t.flowCate)
                    bundle.putString("userType", userType)
                    startActivity(ApproveInfoAct::class.java, bundle)
                }
            }
        }
        getViewBinding()?.recyclerview?.layoutManager = LinearLayoutManager(mContext)
        getViewBinding()?.recyclerview?.adapter = adapter
    }


    /**
     * Gathers the buttons of every BtnJson1 entry whose userType matches the viewer's role. For
     * example, if btnJson holds one "self" entry and one "check" entry, an item submitted by the
     * current user shows only the "self" buttons.
     */
    fun setButton(
        list: List<BtnJson1>,
        recyclerView: MaxRecyclerView,
        info: FlowWorkflowEntity.DataDTO.ListDTO
    ) {
        val list1 = ArrayList<BtnJson1.ButtonDTO>()
        var userType = if (info.userCode == userCode) "self" else "check"
        list.forEach {
            if (it.userType == userType) {
                it.button.forEach { it1 ->
                    list1.add(it1)
                }
            }
        }

        val adapter = object : CommonAdapter<BtnJson1.ButtonDTO>(
            mContext, R.layout.item_button, list1
        ) {
            override fun convert(holder: ViewHolder, t: BtnJson1.ButtonDTO) {
                // backColor and color are both passed through Color.parseColor, so a colour string
                // it cannot parse throws while the row is being bound.
                holder.getView<CardView>(R.id.cardView)
                    .setCardBackgroundColor(Color.parseColor(t.backColor))
                holder.setText(R.id.tv_state, t.text)
                holder.getView<TextView>(R.id.tv_state).setTextColor(Color.parseColor(t.color))

                holder.itemView.setOnClickListener {
                    // operateType chooses the action; any other value makes the button do nothing.
                    when (t.operateType) {
                        "circulation" -> {
                            val bundle = Bundle()
                            // enterParam and the whole item are passed as JSON strings, because
                            // the bundle carries only simple values.
                            bundle.putString("enterParam", Gson().toJson(t.enterParam))
                            bundle.putString("interface", t.interfaceURL)
                            bundle.putString("info", Gson().toJson(info))
                            startActivity(ReadInTurnAct::class.java, bundle)
                        }
                        "edit" -> {
                            // The "edit" and "interface" actions act only when active is exactly
                            // the string "true"; "circulation" does not check it.
                            if ("true" == t.active) {
                                val bundle = Bundle()
                                bundle.putString("enterParam", Gson().toJson(t.enterParam))
                                bundle.putString("info", Gson().toJson(info))
                                bundle.putString("interface", t.interfaceURL)
                                bundle.putInt("status", 1)
                                startActivity(FormSubmitAct::class.java, bundle)
                            }
                        }
                        "interface" -> {
                            if ("true" == t.active) {
                                val popup = TipsPopup(
                                    mContext,
                                    "系统提示",
                                    t.msg,
                                    "确定"
                                )
                                popup.popupGravity = Gravity.CENTER
                                popup.showPopupWindow()
                                popup.setData()
                                popup.setTipsClick(object : TipsPopup.TipsClick {
                                    override fun cancel() {
                                        popup.dismiss()
                                    }

                                    override fun sure() {
                                        popup.dismiss()
                                        // The popup is dismissed before the request starts, and
                                        // the request goes to the button's interfaceURL.
                                        tipsSure(t.interfaceURL, t.enterParam, info)
                                    }

                                })
                            }
                        }
                    }
                }
            }
        }

        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
    }


    /**
     * Builds an OkHttp/Retrofit client aimed at the given URL, sends the item's detailCode, then
     * reports the result and refreshes the list on success.
     */
    fun tipsSure(
        url: String,
        enterParam: List<BtnJson1.ButtonDTO.enterParamDTO>,
        info: FlowWorkflowEntity.DataDTO.ListDTO
    ) {
        // Logs each field of the item as a key/value pair.
        val hashMap = EntityUtils.getKeyValueMap(info)
        for ((key, value) in hashMap) {
            Log.i("test23", "$key: $value")

        }

        synchronized(this) {
            val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Log.d("k12app", message)
                }

            })
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            // keep the token out of the request log
            interceptor.redactHeader("Authorization")
            val builder = OkHttpClient.Builder()
            // The token comes from the "Park" preference; the default is an empty string.
            val token = SharePrefUtil.getString(
                MyApplication.getInstance().applicationContext,
                "Park", ""
            )
            // Sets the Authorization header on each request, replacing any existing value, while
            // keeping the original method and body.
            builder.addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val builder: Request.Builder = request.newBuilder()
                chain.proceed(builder.header("Authorization", token).method(request.method, request.body).build())
            })
            // Application interceptors run in the order they are added, so the logger sees the
            // request after the header has been set.
            builder.addInterceptor(interceptor)
            val retrofit = Retrofit.Builder()
                .baseUrl(url + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build()

            // A new service replaces httpList on every call, so httpList always targets the most
            // recent URL.
            httpList = retrofit.create(HttpServiceKt::class.java)
            getViewModel().viewModelScope.launch {
                // The request runs on the IO dispatcher; the body carries only the item's
                // detailCode.
                val baseResult = withContext(Dispatchers.IO) {
                    val dataBody = DataBody()
                    dataBody.detailCode = info.detailCode
                    // Network and HTTP errors become a null result, while any other exception
                    // propagates out of the coroutine.
                    try {
                        httpList?.PostData(dataBody)
                    } catch (e: IOException) {
                        null
                    } catch (e: HttpException) {
                        null
                    }

                }
                // A null result fails this check and falls through to the error toast with a
                // fallback message; a success shows the server message and reloads the list.
                if (baseResult?.code == 0) {
                    toast(baseResult.msg)
                    getViewBinding()?.smartRefresh?.autoRefresh()
                } else {
                    toasterr(baseResult?.msg ?: "请求失败")
                }
            }

        }


    }


}
