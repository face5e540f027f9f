/*
 * Shows the detail of one approval workflow, chosen by flowCode, and lets the current user act on
 * it. doBusiness sets the title and calls findFlowWorkflowDetailByFlowCode, which loads the detail
 * through the view model and fills the header. It then fills three lists: form rows decoded from
 * the billPostData JSON, a timeline of workflow steps, and action buttons decoded from btnJson and
 * filtered by userType. Buttons either open another screen or, after a confirm popup, post to a
 * URL taken from the button through a freshly built Retrofit client. After a successful post the
 * whole detail is loaded again.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cn.alvarel.k12_vision.http.HttpServiceKt
import cn.pk.mylibrary.adapter.CommonAdapter
import cn.pk.mylibrary.adapter.MyBaseAdapter
import cn.pk.mylibrary.adapter.MyBaseViewHolder
import cn.pk.mylibrary.adapter.ViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.widget.MaxRecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pk.im.act.PreViewAct
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActApproveInfoBinding
import com.zalvalio.lanli.entity.BtnJson1
import com.zalvalio.lanli.entity.DataBody
import com.zalvalio.lanli.entity.FormData
import com.zalvalio.lanli.entity.FormSubmitEntity
import com.zalvalio.lanli.entity.PicBean
import com.zalvalio.lanli.entity.TestBean
import com.zalvalio.lanli.entity.WorkflowDetailEntity
import com.zalvalio.lanli.popup.TipsPopup
import com.zalvalio.lanli.util.EntityUtils
import com.zalvalio.lanli.viewmodel.ApproveInfoViewModel

import java.lang.reflect.Type

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 *  审批详情
 **/
class ApproveInfoAct :
    BaseFullscreenVMActivity<ApproveInfoViewModel, ActApproveInfoBinding>() {
    private var state = 0
    /**
     * flowCode, flowCate and userType are copied from the launch bundle in initParms and default
     * to empty strings. flowCode selects the workflow to load, flowCate becomes the title, and
     * userType picks which button groups are shown.
     */
    var flowCode: String = ""
    var flowCate: String = ""
    var userType: String = ""

    /**
     * Only the back area in the top bar is handled; any other view id, or a null view, is ignored.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
        }
    }

    /**
     * Relies on flowCode and flowCate already holding the values that initParms copied from the
     * launch bundle.
     */
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)

        viewBinding.top.title.text=flowCate
        viewBinding.top.linLeft.setOnClickListener(this)
        findFlowWorkflowDetailByFlowCode()
    }


    /**
     * Replaced by a new adapter each time the detail is loaded, so a reload rebuilds the form rows
     * from scratch.
     */
    private var adapter: MyBaseAdapter? = null
    /**
     * An empty string returns early and leaves any earlier form list on screen. Otherwise the
     * string must be a JSON array of FormSubmitEntity objects.
     */
    fun recyclerview_billPost(s: String) {
        if (TextUtils.isEmpty(s)) {
            return
        }
        // The TypeToken captures the element type, which a plain List class would lose to erasure,
        // so Gson builds FormSubmitEntity items.
        val mToken = object : TypeToken<List<FormSubmitEntity>>() {}.type
        val list: List<FormSubmitEntity> = Gson().fromJson(s, mToken)
        val dataList = list as ArrayList<FormSubmitEntity>
        setDataAdapter(dataList)
    }


    /**
     * getLayoutID picks a layout from the row's type, and onBindView binds views by ids from that
     * same layout, so both must branch on type the same way. For example, a row of type imageMult3
     * with value "a.jpg,b.jpg" gets item_info_pic and a grid of two pictures. A row of any
     * unlisted type falls back to item_info_text.
     */
    private fun setDataAdapter(list: ArrayList<FormSubmitEntity>) {
        adapter = object : MyBaseAdapter() {
            override fun getLayoutID(position: Int): Int {
                val item = list[position]
                when (item.type) {
                    FormData.imageIDcard.name, FormData.imageSingle.name, FormData.imageMult3.name, FormData.imageMult9.name ->
                        //身份证,单选图片,多选图片
                        return R.layout.item_info_pic
                    FormData.array.name ->//循环项
                        return R.layout.item_info_right
                    FormData.hidden.name ->
                        //隐藏
                        return R.layout.item_form_hidden
                }
                return R.layout.item_info_text
            }

            override fun onBindView(holder: MyBaseViewHolder, position: Int) {
                holder.setText(R.id.tv_title, list[position].title)
                when (val type = list[position].type) {
                    FormData.imageIDcard.name, FormData.imageSingle.name, FormData.imageMult3.name, FormData.imageMult9.name -> {
                        // For picture rows the value is a comma-separated list of image URLs, and
                        // each row gets its own grid adapter.
                        setPicAapter(list[position].value, holder.getView(R.id.maxrecyclerview) as MaxRecyclerView)
                    }
                    FormData.array.name -> {
                        holder.setText(R.id.tips, "查看")
                    }
                    else -> {
                        holder.setText(R.id.tips, list[position].text)
                    }
                }
                // Every row gets a listener, but only array rows react. They pass their value as
                // CateParams and their title as cateName to ApproveInfoArrayAct.
                holder.itemView.setOnClickListener {

                    if (list[position].type == FormData.array.name) {
                        val bundle = Bundle()
                        bundle.putString("CateParams", list[position].value)
                        bundle.putString("cateName", list[position].title)
                        startActivity(ApproveInfoArrayAct::class.java, bundle)

                    }
                }
            }

            override fun getItemCount(): Int {
                return list.size
            }

            override fun clickable(): Boolean {
                return true
            }
        }
        viewBinding.recyclerviewBillPost.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerviewBillPost.adapter = adapter
    }

    /**
     * One buffer shared by every picture grid. It is cleared and refilled on each tap, so it only
     * holds the paths of the grid last tapped.
     */
    var classStyleEntities = java.util.ArrayList<String>()


    /**
     * Splits urls on commas and wraps each piece with PicBean(0) and its path. An empty string
     * gives an empty grid, while "a.jpg,,b.jpg" splits into three entries, the middle one with an
     * empty path.
     */
    fun setPicAapter(urls: String, picRecyclerview: MaxRecyclerView) {
        val list = ArrayList<PicBean>()
        if (!TextUtils.isEmpty(urls)) {
            for (path in urls.split(",")) {
                val picBean = PicBean(0)
                picBean.path = path
                list.add(picBean)
            }
        }
        val picAdapter = object : CommonAdapter<PicBean>(
            mContext, R.layout.item_pic, list
        ) {
            override fun convert(holder: ViewHolder, t: PicBean) {
                val image = holder.getView<ImageView>(R.id.img)
                val lin_del = holder.getView<LinearLayout>(R.id.lin_del)
                val img_add = holder.getView<ImageView>(R.id.img_add)

                // A state of 1 shows only the add placeholder. Any other state loads the path with
                // Glide and shows the image. The delete area is hidden in both branches.
                if (t.state == 1) {//编辑,新增
                    img_add?.visibility = View.VISIBLE
                    image?.visibility = View.GONE
                    lin_del?.visibility = View.GONE
                } else {//展示
                    GlideUtils.load(mContext, t.path, image)
                    img_add?.visibility = View.GONE
                    image?.visibility = View.VISIBLE
                    lin_del?.visibility = View.GONE
                }
                //点击删除
                lin_del?.setOnClickListener {
                    this.remove(holder.adapterPosition)
                    notifyDataSetChanged()
                }
                //放大
                image?.setOnClickListener {
                    // Gathers the paths of state-0 items in this grid, then opens PreViewAct at
                    // the tapped item's adapter position.
                    classStyleEntities.clear()
                    for (it1 in this.getDatas()) {
                        if (it1.state == 0) {//图片消息处理
                            classStyleEntities.add(it1.path)
                        }
                    }
                    val intent = Intent(mContext, PreViewAct::class.java)
                    intent.putStringArrayListExtra("preview_pic", classStyleEntities)
                    intent.putExtra("position", holder.adapterPosition)
                    intent.putExtra("columnNum", "")
                    startActivity(intent)
                }
            }
        }
        // Pictures are laid out three per row.
        picRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        picRecyclerview.adapter = picAdapter
    }
    /**
     * Flattens the buttons of every group whose userType equals this screen's userType, in list
     * order. For example, groups "a" with 2 buttons and "b" with 1, seen with userType "a", give 2
     * buttons and a grid of 2 columns. No matching group gives an empty grid.
     */
    fun setButton(
        list: List<BtnJson1>,
        recyclerView: MaxRecyclerView,
        info: WorkflowDetailEntity.DataDTO
    ) {
        val resultlist = ArrayList<BtnJson1.ButtonDTO>()
        for (it in list){
            if (it.userType.equals(userType)){
                for (it1 in it.button){
                    resultlist.add(it1)
                }
            }
        }
        val buttonAdapter = object : CommonAdapter<BtnJson1.ButtonDTO>(
            mContext, R.layout.item_button2, resultlist
        ) {
            override fun convert(holder: ViewHolder, t: BtnJson1.ButtonDTO) {
                var cardView= holder.getView(R.id.cardView) as CardView
                // backColor and color must be strings that Color.parseColor accepts, such as
                // "#RRGGBB". Otherwise binding throws IllegalArgumentException.
                cardView.setCardBackgroundColor(Color.parseColor(t.backColor))
                holder.setText(R.id.tv_state,t.text)
                (holder.getView(R.id.tv_state) as TextView).setTextColor(Color.parseColor(t.color))
                holder.itemView.setOnClickListener {
                    // "interface" and "edit" act only when active is "true". "circulation" opens
                    // its screen regardless of active, and any other operateType does nothing.
                    when(t.operateType){
                        "interface"->{
                            if ("true"== t.active){//交互
                                var tipsPopup =
                                    TipsPopup(mContext, "系统提示", t.msg, "确定")
                                tipsPopup.setPopupGravity(Gravity.CENTER)
                                tipsPopup.showPopupWindow()
                                tipsPopup.setData()
                                tipsPopup.setTipsClick(object : TipsPopup.TipsClick {
                                    override fun cancel() {
                                        tipsPopup.dismiss()
                                    }
                                    override fun sure() {
                                        tipsPopup.dismiss()
                                        // The post starts only from sure(); cancel() just closes
                                        // the popup.
                                        tipsSure(t.interfaceURL,t.enterParam,info)
                                    }

                                })
                            }
                        }
                        "edit"->{//编辑
                            if ("true"== t.active){
                                var bundle=Bundle()
                                // enterParam and info go into the bundle as JSON strings, so the
                                // receiving screen must parse them back.
                                bundle.putString("enterParam",Gson().toJson(t.enterParam))
                                bundle.putString("info",Gson().toJson(info))
                                bundle.putString("interface",t.interfaceURL)
                                // status 1 is passed only on the edit path.
                                bundle.putInt("status",1)
                                startActivity(FormSubmitAct::class.java,bundle)
                            }
                        }
                        "circulation"->{//传阅
                            var bundle=Bundle()
                            bundle.putString("enterParam",Gson().toJson(t.enterParam))
                            bundle.putString("interface",t.interfaceURL)
                            bundle.putString("info",Gson().toJson(info))
                            startActivity(ReadInTurnAct::class.java,bundle)
                        }
                    }
                }
            }
        }
        // GridLayoutManager needs at least one span
        recyclerView.layoutManager = GridLayoutManager(mContext, resultlist.size.coerceAtLeast(1))
        recyclerView.adapter = buttonAdapter

    }
    /**
     * Reassigned each time tipsSure runs, because the base URL comes from the pressed button.
     */
    var httpList: HttpServiceKt? = null
    /**
     * Logs every field of info. It then builds an OkHttp client that adds the stored token and
     * logs bodies, creates a Retrofit service rooted at url, and posts a DataBody that carries
     * only info.detailCode.
     */
    fun tipsSure(
        url: String,
        enterParam: List<BtnJson1.ButtonDTO.enterParamDTO>,
        info: WorkflowDetailEntity.DataDTO
    ) {
        val keyValueMap = EntityUtils.getKeyValueMap(info)
        val entrySet = keyValueMap.entries
        for (entry in entrySet) {
            val key = entry.key
            val value = entry.value
            Log.i("test23", "$key: $value")
        }
        synchronized(this@ApproveInfoAct) {
            val logInterceptor = HttpLoggingInterceptor(object :
                HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Log.d("k12app", message)
                }
            })
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
            // Keeps the token value out of the logged headers, since the level below BODY still
            // prints headers.
            logInterceptor.redactHeader("Authorization")
            val builder = OkHttpClient.Builder()
            // The token is read once, when the client is built, and defaults to an empty string.
            // Every request through this client carries it as the Authorization header.
            val token =
                SharePrefUtil.getString(MyApplication.instance.applicationContext, "Park", "")
            // Application interceptors run in the order they are added. The header is therefore
            // set before the logging interceptor sees the request.
            builder.addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {

                    val original: Request = chain.request()
                    val builder =
                        original.newBuilder()
                    val request = builder.header("Authorization", token)
                        .method(original.method, original.body)
                        .build()
                    return chain.proceed(request)
                }
            })
            builder.addInterceptor(logInterceptor)
            val retrofitAPI = Retrofit.Builder()
                .baseUrl("$url/") //设置公共Url
                .addConverterFactory(GsonConverterFactory.create()) //设置gson解析
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) //设置支持RxJava2.0
                .client(builder.build()) //设置OkHttpClient
                .build()
            httpList = retrofitAPI.create(HttpServiceKt::class.java)
            viewModel.viewModelScope.launch {
                // The call runs on the IO dispatcher. CancellationException is rethrown so that
                // scope cancellation still ends the coroutine, while any other exception shows its
                // message and stops this launch.
                val result = try { withContext(Dispatchers.IO) {
                    val dataBody = DataBody()
                    dataBody.detailCode=info.detailCode
                    httpList?.PostData(dataBody)
                } } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    toasterr(e.message ?: e.toString())
                    return@launch
                }
                // A code of 0 counts as success. Reloading then rebuilds the header, form, steps
                // and buttons from the new server state.
                if (result!!.code == 0) {
                    toast(result.msg)
                    //刷新
                    findFlowWorkflowDetailByFlowCode()
                } else {
                    toasterr(result.msg)
                }

            }
        }
    }

    /**
     * Builds the step timeline. Rows are numbered from 1 by adapter position. A detailStatus of
     * "0" or "1" uses the grey style, and any other value uses the selector style. The connector
     * view is hidden on the last row, so with three steps only rows 1 and 2 show it.
     */
    fun setAdapter(list: ArrayList<TestBean>) {

        adapter1 = object : CommonAdapter<TestBean>(mContext, R.layout.item_project_detail, list) {
            override fun convert(holder: ViewHolder?, t: TestBean) {
                holder?.setText(R.id.tv_title, t.title)
                holder?.setText(
                    R.id.tv_pos,
                    "" + (holder.adapterPosition + 1)
                )
                holder?.setText(R.id.tv_time, t.endDate)

                if ("0" == t.detailStatus || "1" == t.detailStatus) {
                    holder?.getView<View>(R.id.view_left)
                        ?.setBackgroundResource(R.drawable.shape_cecece_y)
                    holder?.getView<TextView>(R.id.tv_pos)
                        ?.setBackgroundResource(R.drawable.shape_cecece_y)
                    holder?.getView<TextView>(R.id.tv_title)?.setTextColor(
                        ContextCompat.getColor(
                            mContext, cn.pk.mylibrary.R.color._999999
                        )
                    )
                } else {
                    holder?.getView<View>(R.id.view_left)
                        ?.setBackgroundResource(R.drawable.selector_btn_y)
                    holder?.getView<TextView>(R.id.tv_pos)
                        ?.setBackgroundResource(R.drawable.selector_btn_y)
                    holder?.getView<TextView>(R.id.tv_title)?.setTextColor(
                        ContextCompat.getColor(
                            mContext, cn.pk.mylibrary.R.color._333333
                        )
                    )
                }
                // Reads the size from adapter1, which is assigned before any row binds, so the
                // check always uses the current list.
                if (holder!!.adapterPosition == adapter1!!.datas.size - 1) {
                    holder.setVisible(R.id.view_left, false)
                } else {
                    holder.setVisible(R.id.view_left, true)
                }
                // Each step row holds a nested list that shows t.des.
                setAdapter1(
                    holder.getView<View>(R.id.recyclerview) as MaxRecyclerView,
                    t.des,
                )

            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter1
    }

    /**
     * Always gives exactly one row. An empty str becomes one blank row instead of an empty list,
     * so the nested list never collapses.
     */
    private fun setAdapter1(
        recyclerView: MaxRecyclerView,
        str: String,
    ) {
        val list = ArrayList<String>()
        if (!TextUtils.isEmpty(str)) {
            list.add(str)
        } else {
            list.add("")
        }
        val adapter = object : CommonAdapter<String>(mContext, R.layout.item_approve_next, list) {
            override fun convert(holder: ViewHolder?, t: String) {
                holder?.setText(R.id.tv_title, t)


            }

        }
        recyclerView.layoutManager = LinearLayoutManager(
            mContext
        )
        recyclerView.adapter = adapter
    }

    /**
     * Kept in a field so that convert in setAdapter can compare positions against its data size.
     */
    var adapter1: CommonAdapter<TestBean>? = null

    /**
     * The progress view is shown before the call and dismissed after it returns. On code 0 with
     * data, the header is filled: userSex "1" picks one icon and any other value picks the other.
     * The step list is rebuilt only when workflowDetailVoList is non-null, and the buttons only
     * when btnJson is non-empty. A non-zero code shows the message and changes nothing.
     */
    fun findFlowWorkflowDetailByFlowCode() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.findFlowWorkflowDetailByFlowCode(
                flowCode
            )
            dismissProgress()
            if (result.code == 0) {
                var data = result.data
                if (data != null) {
                    GlideUtils.loadCircle(mContext, data.userPhoto, viewBinding.imgHead)
                    viewBinding.tvName.text = data.userName
                    if ("1" == data.userSex) {
                        viewBinding.imgSex.setImageResource(R.drawable.ic_nan)
                    } else {
                        viewBinding.imgSex.setImageResource(R.drawable.ic_nv)
                    }
                    viewBinding.tvDes.text = data.deptName
                    if (!TextUtils.isEmpty(data.billPostData)) {
                        recyclerview_billPost(data.billPostData)
                    }
                    var list=ArrayList<TestBean>()
                    if (data.workflowDetailVoList!=null){
                        for (it in data.workflowDetailVoList){
                            // An empty userNames is stored as "" in the step entry, together with
                            // the step's name, update time and status.
                            list.add(TestBean(it.detailName,if (TextUtils.isEmpty(it.userNames)) "" else it.userNames, it.updateTime,it.detailStatus))
                        }

                        setAdapter(list)
                    }
                    //按钮
                    if (!TextUtils.isEmpty(data.btnJson)){
                        val listType: Type = object : TypeToken<List<BtnJson1>?>() {}.type
                        val list1 = Gson().fromJson<List<BtnJson1>>(data.btnJson, listType)
                        setButton(list1,viewBinding.maxrecyclerview,data)
                    }
                }
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * A null bundle leaves every field at its default: state 0 and empty strings. Missing keys
     * fall back to the same defaults.
     */
    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            state = parms.getInt("state", 0)
            flowCode = parms.getString("flowCode", "")
            flowCate = parms.getString("flowCate", "")
            userType = parms.getString("userType", "")
        }
    }


}
