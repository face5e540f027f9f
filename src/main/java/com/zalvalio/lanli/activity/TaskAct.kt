/*
 * Shows a paged list of project tasks in a fullscreen activity, optionally split into two tabs,
 * and lets each row open a chat, dial a number, edit its reminder or run action buttons described
 * by the server. doBusiness wires the pull-to-refresh callbacks and an empty adapter, then
 * findMyProjectTaskLeader loads a leader flag and two dictionaries before building the tabs and
 * starting a refresh. Every refresh or load-more goes through findMyProjectTask, which reads the
 * shared pageNum, pageSize and status fields and fills the single row adapter. Row buttons are
 * decoded from each task's JSON and either open another screen or, through tipsSure, call a
 * Retrofit service built for the button's own URL after a confirmation popup.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import cn.alvarel.k12_vision.http.HttpServiceKt
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.widget.MaxRecyclerView
import cn.pk.mylibrary.widget.MultiStateView

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pk.im.entity.ChatInfoBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActTaskBinding
import com.zalvalio.lanli.entity.BtnJson1
import com.zalvalio.lanli.entity.DictListEntity
import com.zalvalio.lanli.entity.MyProjectTaskEntity
import com.zalvalio.lanli.entity.TaskBody
import com.zalvalio.lanli.popup.TipsPopup
import com.zalvalio.lanli.util.EntityUtils
import com.zalvalio.lanli.viewmodel.TaskViewModel

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 项目任务页
 */
class TaskAct : BaseFullscreenVMActivity<TaskViewModel, ActTaskBinding>() {

    /**
     * Hands a fixed list of fragments to a ViewPager2; itemsCount is used as given, so it must not
     * exceed fragments.size or createFragment throws IndexOutOfBoundsException for the extra
     * positions.
     */
    class AdapterFragmentPager(
        fragmentActivity: FragmentActivity,
        val itemsCount: Int,
        var fragments: ArrayList<Fragment>
    ) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return itemsCount
        }

        override fun createFragment(position: Int): Fragment {
            return fragments.get(position)
        }
    }

    override fun widgetClick(v: View?) {
        // Only the top bar's back area is handled here; any other clicked view is ignored.
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /**
     * setAdapter must run before any refresh completes, because findMyProjectTask dereferences
     * adapter with !! when it appends rows or checks the row count.
     */
    override fun doBusiness(mContext: Context?) {
        getViewBinding().top.constraintlayout.setBackgroundResource(R.drawable.ic_top_bg_project)
        getViewBinding()!!.top.title.text = "任务"
        getViewBinding().top.linLeft.setOnClickListener(this)
        getViewBinding().smartRefresh.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                findMyProjectTask(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                findMyProjectTask(false)
            }
        })

        // The profile request runs in its own coroutine, alongside the task loading below;
        // userCode stays empty until it returns, and a non-null data with a null userCode throws
        // on !!.
        viewModel.viewModelScope.launch {
            val result = viewModel.personalInfo()
            if (result.data != null)
                userCode = result.data!!.userCode!!
        }
        val ts = ArrayList<MyProjectTaskEntity.DataDTO.ListDTO>()
        // 数据适配器
        setAdapter(ts)
        findMyProjectTaskLeader()
    }

    override fun onResume() {
        super.onResume()
        // Each return to the screen reloads page 1 after 500 ms, so the list is reloaded whenever
        // the user comes back from the chat, alarm, form or read-in-turn screens this activity
        // starts.
        getViewBinding().smartRefresh.autoRefresh(500)
    }

    fun findMyProjectTaskLeader() {
        viewModel.viewModelScope.launch {
            showProgress()
            // The leader flag and both dictionaries are fetched one after another in one
            // coroutine, and the progress dialog covers all three; type and tasktype are stored
            // before any tab or refresh is created here.
            val result = viewModel.findMyProjectTaskLeader()
            val result1 = viewModel.getDictList("item_type")
            val result2 = viewModel.getDictList("task_state")
            type = result1.data
            tasktype = result2.data
            dismissProgress()
            if (result.code == 0) {
                // data is compared through its string form, so a Boolean true or the string "true"
                // shows the two tabs; any other value, null included, hides the tab bar and leaves
                // strlist empty, so addTab adds nothing.
                if ("${result.data}" == "true") {
                    strlist.add("我的")
                    strlist.add("下级")
                    visible(getViewBinding()!!.tablayout)
                } else {
                    gone(getViewBinding()!!.tablayout)
                }
                // Tabs and their listener are set up only when the request succeeds with code 0;
                // otherwise the list is filled only by the onResume refresh.
                addTab()
                OnTabSelectedListener()
                getViewBinding().smartRefresh.autoRefresh(500)
            }
        }
    }

    /**
     * 项目任务
     */
    fun findMyProjectTask(refresh: Boolean) {
        // Pages are 1-based: a refresh restarts at 1, and each load-more asks for the next page,
        // so from page 1 a load-more requests page 2.
        if (refresh) {
            pageNum = 1
        } else {
            pageNum += 1
        }
        viewModel.viewModelScope.launch {
            val result = viewModel.findMyProjectTask(pageSize, pageNum, status)
            // Both indicators are stopped whatever action started the request, so the header or
            // footer never stays spinning.
            getViewBinding().smartRefresh.finishRefresh()
            getViewBinding().smartRefresh.finishLoadMore()
            when (result.code) {
                0 -> {
                    if (refresh) {
                        adapter?.setDatas(result.data?.list)
                    } else {
                        // With code 0, data is dereferenced with !!; once the adapter holds total
                        // rows or more the coroutine returns without adding or updating the view
                        // state, e.g. total 45 with 20 per page fills after three pages and the
                        // next load-more adds nothing.
                        if (adapter!!.datas.size >= result.data!!.total)
                            return@launch
                        adapter?.addDatas(result.data?.list)
                    }
                }

                else -> {
                    // A failed refresh empties the list, while a failed load-more steps pageNum
                    // back so the next attempt asks for the same page again.
                    if (refresh) {
                        adapter?.clearDatas()
                    } else {
                        pageNum -= 1
                    }
                }
            }
            // The empty view is shown only when the adapter holds no rows after the update above.
            if (adapter?.datas?.size!! > 0) {
                getViewBinding().multiStateView.viewState = MultiStateView.ViewState.CONTENT
            } else {
                getViewBinding().multiStateView.viewState = MultiStateView.ViewState.EMPTY
            }
        }
    }

    // 数据适配器
    private var adapter: CommonAdapter<MyProjectTaskEntity.DataDTO.ListDTO>? = null

    /**
     * convert runs for each bound row and reads the activity's type and status fields at bind
     * time, so rows bound before the dictionaries arrive show no type label until rebound.
     */
    private fun setAdapter(list: ArrayList<MyProjectTaskEntity.DataDTO.ListDTO>) {
        adapter =
            object : CommonAdapter<MyProjectTaskEntity.DataDTO.ListDTO>(
                mContext,
                R.layout.item_task, list
            ) {
                override fun convert(holder: ViewHolder, t: MyProjectTaskEntity.DataDTO.ListDTO) {
                    holder.setText(R.id.tv_taskName, t.taskName)
                    holder.setText(R.id.tv_taskNoticeMinutes, "提前${t.taskNoticeMinutes}分钟提醒")
                    holder.setText(
                        R.id.tv_time,
                        if (TextUtils.isEmpty(
                                t.taskNoticeTime
                            )
                        ) "" else t.taskNoticeTime
                    )
                    GlideUtils.loadCircle(
                        mContext,
                        t.userPhoto,
                        holder.getView(R.id.userPhoto) as ImageView
                    )
                    holder.setText(R.id.tv_userName, t.userName)
                    // btnJson holds a JSON array of BtnJson1 groups; each bind parses it again and
                    // gives the row's button strip a new adapter through setButton.
                    if (!TextUtils.isEmpty(t.btnJson)) {
                        val listType: Type = object : TypeToken<List<BtnJson1?>?>() {}.type
                        val list: List<BtnJson1> = gson.fromJson(t.btnJson, listType)
                        setButton(
                            list,
                            holder.getView(R.id.maxrecyclerview) as MaxRecyclerView,
                            t
                        )
                    }
                    // The label comes from the first item_type dictionary entry whose dictValue
                    // equals taskNoticeType; with no match the text is left unchanged, and when
                    // the dictionary is null neither text nor visibility is touched.
                    val typeList = this@TaskAct.type
                    if (typeList != null) {
                        for (bean in typeList) {
                            if (bean.dictValue == t.taskNoticeType) {
                                holder.setText(R.id.tv_taskNoticeType, bean.dictLabel)
                                break
                            }
                        }
                        // A taskNoticeType of "1" hides the type label; any other value shows it.
                        if ("1" == t.taskNoticeType) {
                            holder.setVisible(R.id.tv_taskNoticeType, false)
                        } else {
                            holder.setVisible(R.id.tv_taskNoticeType, true)
                        }
                    }
                    // The lin2 block is shown only while the second tab is selected, which sets
                    // status to 2.
                    if (status == 2) {
                        holder.setVisible(R.id.lin2, true)
                    } else {
                        holder.setVisible(R.id.lin2, false)
                    }
                    //0 未读1 已读
                    if (t.taskState == 1) {
                        // view_read is shown only for taskState 1; any other value hides it.
                        holder.setVisible(R.id.view_read, true)
                    } else {
                        holder.setVisible(R.id.view_read, false)
                    }
                    (holder.getView(R.id.image_chat) as ImageView?)?.setOnClickListener {
                        // The current user's profile is fetched on every tap; the sender fields
                        // come from it and the receiver fields from the row, while tophoto and
                        // toname keep ChatInfoBean's own values when the row's are empty.
                        viewModel.viewModelScope.launch {
                            showProgress()
                            val result = viewModel.personalInfo()
                            dismissProgress()
                            // Only code 0 opens the chat, passing the bean as a Serializable under
                            // "info"; any other code does nothing beyond closing the progress
                            // dialog.
                            when (result.code) {
                                0 -> {
                                    var bean = ChatInfoBean()
                                    bean.from = result.data?.userCode
                                    bean.to = t.userCode
                                    bean.fromname = result.data?.userName
                                    bean.fromphoto = result.data?.userPhoto
                                    if (!TextUtils.isEmpty(t.userPhoto)) {
                                        bean.tophoto = t.userPhoto
                                    }
                                    if (!TextUtils.isEmpty(t.userName)) {
                                        bean.toname = t.userName
                                    }

                                    val bundle = Bundle();
                                    bundle.putSerializable("info", bean);
                                    startActivity(ChatAct::class.java, bundle);
                                }
                                else -> {}
                            }
                        }
                    }
                    (holder.getView(R.id.image_phone) as ImageView).setOnClickListener {
                        // ACTION_DIAL opens the dialer with the number filled in; it does not
                        // place the call itself.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + t.userMobile)))
                    }
                    (holder.getView(R.id.lin1) as LinearLayout?)?.setOnClickListener {
                        // The row's reminder fields are handed to AddAlarmClockAct under the same
                        // key names it reads.
                        val bundle = Bundle()
                        bundle.putString("taskCode", t.taskCode)
                        bundle.putString("taskWeek", t.taskWeek)
                        bundle.putInt("taskCount", t.taskCount)
                        bundle.putString("taskNoticeTime", t.taskNoticeTime)
                        startActivity(AddAlarmClockAct::class.java, bundle)
                    }

                }
            }
        // The task list scrolls vertically with a plain LinearLayoutManager.
        getViewBinding().recyclerview.layoutManager = LinearLayoutManager(mContext)
        getViewBinding().recyclerview.adapter = adapter
    }

    /**
     * One Gson instance is shared by every row bind that decodes btnJson.
     */
    val gson = Gson()

    /**
     * Flattens the buttons of every BtnJson1 group, in order, into one horizontal strip; backColor
     * and color must be strings Color.parseColor accepts, such as "#RRGGBB", or binding the button
     * throws IllegalArgumentException.
     */
    fun setButton(list: List<BtnJson1>, recyclerView: MaxRecyclerView, info: MyProjectTaskEntity.DataDTO.ListDTO) {
        val btnlist = ArrayList<BtnJson1.ButtonDTO>()
        for (item in list) {
            for (button in item.button) {
                btnlist.add(button)
            }
        }
        val adapter =
            object : CommonAdapter<BtnJson1.ButtonDTO>(mContext, R.layout.item_button, btnlist) {
                override fun convert(holder: ViewHolder, t: BtnJson1.ButtonDTO) {
                    val cardView = holder.getView(R.id.cardView) as CardView
                    cardView.setCardBackgroundColor(Color.parseColor(t.backColor))
                    holder.setText(R.id.tv_state, t.text)
                    (holder.getView(R.id.tv_state) as TextView).setTextColor(Color.parseColor(t.color))
                    holder.itemView.setOnClickListener {
                        // Three operateType values are handled and any other does nothing;
                        // "interface" and "edit" act only when active is the string "true", while
                        // "circulation" ignores active.
                        when (t.operateType) {
                            "interface" -> {
                                if ("true" == t.active) {
                                    // Only the popup's sure callback calls tipsSure with the
                                    // button's interfaceURL; cancel just closes it.
                                    val popup = TipsPopup(mContext, "系统提示", t.msg, "确定")
                                    popup.popupGravity = Gravity.CENTER
                                    popup.showPopupWindow()
                                    popup.setData()
                                    popup.setTipsClick(object : TipsPopup.TipsClick {
                                        override fun cancel() {
                                            popup.dismiss()
                                        }

                                        override fun sure() {
                                            popup.dismiss()
                                            tipsSure(
                                                t.interfaceURL,
                                                t.enterParam, info
                                            )
                                        }

                                    })
                                }
                            }
                            "edit" -> {
                                if ("true" == t.active) {
                                    // The edit form receives the button's enterParam list and the
                                    // whole task as JSON strings, plus status 1.
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "enterParam",
                                        Gson().toJson(t.enterParam)
                                    )//参数名集合
                                    bundle.putString("info", Gson().toJson(info))
                                    bundle.putString(
                                        "interface",
                                        t.interfaceURL
                                    )//表单接口
                                    bundle.putInt("status", 1)//表单提交接口
                                    startActivity(FormSubmitAct::class.java, bundle)
                                }
                            }
                            "circulation" -> {
                                // ReadInTurnAct gets the same parameter list and form URL as the
                                // edit form, plus the task code and the task as JSON, but no
                                // status value.
                                val bundle = Bundle()
                                bundle.putString(
                                    "enterParam",
                                    Gson().toJson(t.enterParam)
                                )//参数名集合
                                bundle.putString(
                                    "interface",
                                    t.interfaceURL
                                )//表单接口
                                bundle.putString("taskCode", info.taskCode)
                                bundle.putString("info", Gson().toJson(info))
                                startActivity(ReadInTurnAct::class.java, bundle)
                            }
                        }
                    }
                }
            }
        // Buttons sit side by side in a horizontally scrolling row inside the list item.
        recyclerView.layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
        recyclerView.adapter = adapter
    }

    var httpList: HttpServiceKt? = null
    /**
     * Builds a new OkHttp client and Retrofit instance for each call, with url plus "/" as base
     * URL, since Retrofit rejects a base URL that does not end in a slash; only the task code from
     * info goes into the request body.
     */
    fun tipsSure(
        url: String,
        enterParam: List<BtnJson1.ButtonDTO.enterParamDTO>,
        info: MyProjectTaskEntity.DataDTO.ListDTO
    ) {

        // Every key and value of the task is written to the info log under tag test23 before the
        // request.
        for (entry in EntityUtils.getKeyValueMap(info).entries) {
            Log.i("test23", "${entry.key}: ${entry.value}")
        }

        // The lock covers building the client and assigning httpList; the launched coroutine runs
        // its request after the lock is released.
        synchronized(this) {
            // 1 日志拦截器
            val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Log.d("k12app", message)
                }
            })
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // 不在日志中输出 token
            loggingInterceptor.redactHeader("Authorization")
            // 2 OkHttpClient
            val builder = OkHttpClient.Builder()
            //设置本地token
            val context = MyApplication.instance.applicationContext
            // The header value is read once when the client is built, so every request from this
            // client sends the value stored at that moment.
            val token = SharePrefUtil.getString(context, "Park", "")
            //addInterceptor 拦截器----作用是添加头部
            builder.addInterceptor(object : Interceptor {
                // Copies each request with the Authorization header set, replacing any existing
                // value, and keeps the original method and body.
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val builder = request.newBuilder()
                    val headerRequest =
                        builder.header("Authorization", token) // 头部的键值对
                            .method(request.method, request.body)
                            .build() // 完成 build
                    return chain.proceed(headerRequest) // 责任链 执行
                }
            })
            // Interceptors run in the order added, so the logged request already carries the
            // Authorization header, which redactHeader masks in the log.
            builder.addInterceptor(loggingInterceptor)
            // 3 Retrofit
            val retrofit = Retrofit.Builder()
                .baseUrl(url + "/")
                .addConverterFactory(GsonConverterFactory.create()) // Bean的实体解析器
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // RxJava2 的解析器
                .client(builder.build())
                .build()
            // 4 动态代理
            httpList = retrofit.create(HttpServiceKt::class.java)
            // The call runs on the IO dispatcher; only IOException and HttpException become an
            // error toast, other exceptions propagate, and a null result from an unset httpList
            // throws on !!.
            viewModel.viewModelScope.launch {
                val taskBody = TaskBody()
                taskBody.taskCode = info.taskCode
                val result = try {
                    withContext(Dispatchers.IO) {
                        httpList?.TaskData(taskBody)
                    }
                } catch (e: IOException) {
                    toasterr("请求失败")
                    return@launch
                } catch (e: HttpException) {
                    toasterr("请求失败")
                    return@launch
                }
                // On code 0 the server message is toasted and page 1 is reloaded at once; any
                // other code shows the message as an error.
                if (result!!.code == 0) {
                    toast(result.msg)
                    getViewBinding().smartRefresh.autoRefresh()
                } else {
                    toasterr(result.msg)
                }
            }
        }
    }

    /**
     * Holds the task_state dictionary; type holds the item_type dictionary, which the row binder
     * uses for labels.
     */
    var tasktype: List<DictListEntity.DataBean>? = null

    var type: List<DictListEntity.DataBean>? = null

    /**
     * Tab titles, filled only when the leader flag is true: index 0 is "我的" and index 1 is "下级".
     */
    private val strlist = ArrayList<String>()

    /**
     * 添加Tab
     */
    fun addTab() {
        // One tab is added per title in list order, so tab positions match strlist indexes.
        for (i in strlist) {
            getViewBinding()!!.tablayout.addTab(getViewBinding()!!.tablayout.newTab().setText(i))
        }
    }

    /**
     * 监听切换
     */
    var status = 1
    /**
     * Each selection maps position to status as position + 1, so the first tab requests status 1
     * and the second status 2, then reloads page 1; the listener is added once per call.
     */
    fun OnTabSelectedListener() {
        getViewBinding()!!.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                Log.i("test", "tablayout" + tab!!.position)
                pos = tab.position
                status = pos + 1
                getViewBinding().smartRefresh.autoRefresh(500)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Index of the last selected tab, written only by the tab listener.
     */
    private var pos = 0

    /**
     * No parameters are read from the starting bundle.
     */
    override fun initParms(parms: Bundle?) {
    }

    /**
     * Filled asynchronously from the profile request started in doBusiness; empty until that
     * returns.
     */
    private var userCode: String = ""
    /**
     * pageSize is sent unchanged with every page request; pageNum is 1-based and changed only by
     * findMyProjectTask.
     */
    var pageSize = 20
    var pageNum = 1
}
