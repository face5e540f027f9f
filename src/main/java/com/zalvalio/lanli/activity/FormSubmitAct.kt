/*
 * Builds a form at runtime from a JSON list of CateParam cells, lets the user fill it, and submits
 * it. The cells come either from a template fetched by cateCode or, when status is 1, from a
 * workflow entry passed in the launch bundle, with its saved answers merged back in. Each row's
 * cellType picks its layout in the adapter and decides which picker a tap opens. Every picker
 * writes into list[sel_pos]: edit holds the shown text and value holds the submitted value, and
 * then the adapter is refreshed. That makes sel_pos shared state that must be set by the row tap
 * before any picker callback runs. On confirm, required cells are checked and every row is turned
 * into a FormSubmitEntity, then either saved as a new bill through the view model or posted as a
 * status change to the address in Interface.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.View.OnFocusChangeListener
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.alvarel.k12_vision.http.HttpServiceKt
import cn.alvarel.k12_vision.http.HttpUtils
import cn.pk.mylibrary.adapter.MyBaseAdapter
import cn.pk.mylibrary.adapter.MyBaseViewHolder
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.entity.ResponseResult
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MaxRecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.style.cityjd.JDCityConfig
import com.lljjcoder.style.cityjd.JDCityPicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.permissionx.guolindev.PermissionX
import com.pk.im.engine.GlideEngine
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActFormSubmitBinding
import com.zalvalio.lanli.entity.CateParam
import com.zalvalio.lanli.entity.DeptEntity
import com.zalvalio.lanli.entity.FlowBillBaseBody
import com.zalvalio.lanli.entity.FlowWorkflowEntity
import com.zalvalio.lanli.entity.FormData
import com.zalvalio.lanli.entity.FormSubmitEntity
import com.zalvalio.lanli.entity.PicBean
import com.zalvalio.lanli.entity.SelectEntity
import com.zalvalio.lanli.entity.TypeEntity
import com.zalvalio.lanli.entity.UploadFileEntity
import cn.pk.mylibrary.popup.PermissionPopup
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.popup.SelectPopup
import com.zalvalio.lanli.popup.WheelViewPopup
import com.zalvalio.lanli.util.MoneyInputFilter1
import com.zalvalio.lanli.util.MoneyInputFilter2
import com.zalvalio.lanli.util.MoneyInputFilter4
import com.zalvalio.lanli.viewmodel.FormSubmitViewModel
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import java.io.File
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A screen that renders one row per CateParam in list and collects the answers. initParms fills
 * the launch fields that doBusiness then reads to choose between restoring a workflow entry and
 * loading a fresh template.
 */
class FormSubmitAct : BaseFullscreenVMActivity<FormSubmitViewModel, ActFormSubmitBinding>() {

    /**
     * Shown in the top bar by doBusiness. It is also passed to FormArrayAct, from a row's own
     * title, when a nested array row is opened.
     */
    var cateName = ""
    /**
     * Used twice: as the template code sent to FlowTemplateCateview, and as billType when a new
     * bill is saved.
     */
    var cateCode = ""
    var enterParam = ""
    /**
     * Rows of the form, read directly by the adapter on every bind. Any code that replaces or
     * edits it must call notifyDataSetChanged for the screen to follow.
     */
    var list = arrayListOf<CateParam>()

    /**
     * Reassigned by tipsSure, getType and showDept, each with a client built for its own base
     * address. The value left here is whichever of these was built last.
     */
    lateinit var httpList: HttpServiceKt

    var adapter: MyBaseAdapter? = null
    /**
     * Index into list of the row whose picker is open. It is set in the row click and ID-card
     * frame clicks, and read later by the picker, popup, upload and activity-result callbacks.
     */
    var sel_pos = 0
    var classStyleEntities = arrayListOf<String>()
    /**
     * Request code for FormArrayAct. onActivityResult handles only results carrying this code.
     */
    private var RequestCode = 10
    /**
     * When 1, the screen edits an existing bill described by info and confirm goes through
     * tipsSure. Any other value means a new bill built from the fetched template.
     */
    var status = 0
    /**
     * Parsed from infotext in doBusiness only when status is 1. The confirm path reads its
     * billCode with a non-null assertion.
     */
    var info: FlowWorkflowEntity.DataDTO.ListDTO? = null
    var infotext = ""
    /**
     * Base address for the status post in tipsSure. A slash is appended to it before it is given
     * to Retrofit.
     */
    var Interface = ""

    /**
     * Handles the back arrow and the confirm button. Confirm validates all rows first and sends
     * nothing when any required cell is empty.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.tv_sure -> {
                // An empty list means no template was loaded, for example after the "暂无数据" path,
                // so confirm does nothing.
                if (list.size == 0) return
                var issuc = true
                var tips = ""
                val list1 = arrayListOf<FormSubmitEntity>()
                for (form in list) {
                    // Required cells are judged by value or uploaded pictures, not by the shown
                    // text, so a row that displays text but holds an empty value still fails.
                    // Only the first missing title is reported: if cells "Name" and "Date" are
                    // both empty, the toast reads "请填写Name".
                    if (form.cellIsMust == "1" && TextUtils.isEmpty(form.value) && (form.pics == null || form.pics.none { it.state != 1 })) {
                        issuc = false
                        if (TextUtils.isEmpty(tips))
                            tips = form.cellTitle
                    }

                    // One entity per row is built even when validation fails. The list is only
                    // used after the loop, once every row has been checked.
                    val entity = FormSubmitEntity()
                    entity.key = form.cellKey
                    entity.type = form.cellType
                    entity.title = form.cellTitle
                    // A list holding at least one picture is sent as its paths. Entries with
                    // state 1 are skipped, so [placeholder, a.jpg, b.jpg] becomes "a.jpg,b.jpg".
                    if (form.pics != null && form.pics.any { it.state != 1 }) {
                        val builder = StringBuilder()
                        for (bean in form.pics) {
                            if (bean.state != 1) {
                                builder.append(bean.path).append(",")
                            }
                        }
                        if (builder.isNotEmpty()) {
                            entity.value = builder.deleteCharAt(builder.length - 1).toString()
                        } else {
                            entity.value = ""
                        }
                    } else {
                        // Rows without uploaded pictures send value and text separately. A null
                        // value or text becomes "", so the JSON carries empty strings instead of
                        // nulls.
                        entity.value = form.value
                        if (TextUtils.isEmpty(form.value))
                            entity.value = ""
                        entity.text = form.edit
                        if (TextUtils.isEmpty(form.edit))
                            entity.text = ""
                    }
                    list1.add(entity)
                }
                // Validation is reported only after the loop, so the toast names the first empty
                // required row in list order.
                if (!issuc) {
                    toasterr("请填写$tips")
                    return
                }
                // Editing an existing bill sends the same serialised rows through tipsSure and
                // skips the save call.
                if (status == 1) {
                    tipsSure(info!!.billCode, Gson().toJson(list1))
                    return
                }
                // New-bill path: billType comes from cateCode and billData is the JSON array of
                // entities. A result code of 0 closes the screen, and any other code shows the
                // server message.
                viewModel.viewModelScope.launch {
                    showProgress()

                    val body = FlowBillBaseBody()
                    body.billType = cateCode

                    val billData = Gson().toJson(list1)
                    Log.i("test22", billData)

                    body.billData = billData

                    // Suspends until the view model returns. The progress dialog is dismissed
                    // before the result is checked, so it closes on both outcomes.
                    val result = viewModel.saveFlowBillBase(body)

                    dismissProgress()

                    if (result.code == 0) {
                        toast("提交成功")
                        finish()
                    } else {
                        toasterr(result.msg)
                    }
                }
            }
        }
    }

    /**
     * Posts billCode, billPostData and status as one map to the service at Interface, on a
     * Retrofit client built on every call. The request runs on the IO dispatcher. Only a response
     * whose code is 0 closes the screen, and every other outcome shows a toast.
     */
    fun tipsSure(billCode: String, billData: String) {
        // The lock covers only building the client and assigning httpList. launch returns at once,
        // so the request itself runs outside the lock.
        synchronized(this) {
            // The logger lambda is empty, so the body-level log lines are produced and then
            // discarded.
            val loggingInterceptor = HttpLoggingInterceptor { message ->
            }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            val okHttpClient = OkHttpClient.Builder()
                .apply {
                    // The token is read from the "Park" preferences once, when the client is
                    // built. Every request through this client carries that value in the "token"
                    // header.
                    val token = SharePrefUtil.getString(MyApplication.getInstance().applicationContext, "Park", "")
                    addInterceptor(Interceptor { chain ->
                        val request = chain.request()
                        val newRequest =
                            request.newBuilder().apply {
                                addHeader("token", token)
                            }.build()
                        chain.proceed(newRequest)
                    })
                }
                .addInterceptor(
                    loggingInterceptor
                ).build()
            // Retrofit requires a base URL that ends in a slash, which is why "/" is appended to
            // Interface.
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl("$Interface/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
            httpList = retrofit.create(
                HttpServiceKt::class.java
            )

            viewModel.viewModelScope.launch {
                showProgress()
                var response: ResponseResult<*>? = null
                // execute() blocks until the server answers, so it is run on the IO dispatcher and
                // not on the main thread.
                withContext(Dispatchers.IO) {
                    val call = httpList.postStatus(
                        mapOf(
                            "billCode" to billCode,
                            "billPostData" to billData,
                            "status" to status
                        )
                    )
                    try {
                        val result = call.execute()
                        // body() is null for non-success HTTP codes. Any exception also leaves
                        // response null. Both cases reach the "提交失败" fallback.
                        response = result.body()
                    } catch (e: Exception) {
                    }
                }

                dismissProgress()
                if (response?.code == 0) {
                    finish()
                } else {
                    toasterr(response?.msg ?: "提交失败")
                }
            }
        }
    }

    /**
     * Sets up the bar, the buttons, the area picker and the adapter. It then fills list either
     * from the passed workflow entry (status 1) or from the server template.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.text = cateName
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        // Three equal widths after 80dp of margins. For example, a 1080px-wide screen at a density
        // where 40dp is 120px gives (1080 - 120 - 120) / 3 = 280.
        Lin_height =
            (ScreenWidth - Utils.dpToPx(40f) - Utils.dpToPx(40f)) / 3

        // The show type is set on the config before initPicker, which hands this config to the
        // picker.
        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.showType = mWheelType
        initPicker()

        // The adapter is created before list is filled, so the later notifyDataSetChanged calls
        // have an adapter to refresh.
        setAdapter()

        if (status == 1) {
            info = Gson().fromJson(
                infotext,
                FlowWorkflowEntity.DataDTO.ListDTO::class.java
            )
            viewBinding.top.title.text = info?.flowCate
            // A missing cell definition stops here. list stays empty, so confirm does nothing.
            if (TextUtils.isEmpty(info?.cateParam)) {
                toasterr("暂无数据")
                return
            }
            val cateParams =
                Gson().fromJson<ArrayList<CateParam>>(
                    info?.cateParam,
                    object : TypeToken<List<CateParam>>() {}.type
                )
            Log.i("test22", Gson().toJson(cateParams))
            list = cateParams

            // Saved answers are matched to template cells by key. If several saved entries share a
            // key, the last one wins.
            val formSubmitEntities = Gson().fromJson<List<FormSubmitEntity>>(
                info?.billPostData,
                object : TypeToken<List<FormSubmitEntity>>() {}.type
            )
            for (formt in list) {
                for (entity in formSubmitEntities) {
                    if (formt.cellKey == entity.key) {
                        formt.edit = entity.text
                        formt.value = entity.value
                        // Picture cells are rebuilt as the placeholder (state 1) followed by one
                        // entry per comma-separated path. For example, value "a.jpg,b.jpg" becomes
                        // [placeholder, a.jpg, b.jpg].
                        if (FormData.imageSingle.name == formt.cellType || FormData.imageMult3.name == formt.cellType || FormData.imageMult9.name == formt.cellType) {
                            formt.pics = arrayListOf()
                            formt.pics.add(PicBean(1))
                            if (!TextUtils.isEmpty(formt.value)) {
                                for (p in formt.value.split(",")) {
                                    val picBean = PicBean(0)
                                    picBean.path = p
                                    formt.pics.add(picBean)
                                }
                            }
                        }
                        // ID-card values are stored as "z,f". Each index is read inside its own
                        // try, so a value such as "x.jpg" fills z_pic and leaves f_pic unchanged.
                        if (FormData.imageIDcard.name == formt.cellType) {
                            if (!TextUtils.isEmpty(formt.value)) {
                                val strarray = formt.value.split(",")
                                try {
                                    formt.z_pic = strarray[0]
                                } catch (e: Exception) {
                                }
                                try {
                                    formt.f_pic = strarray[1]
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }

            }

            adapter?.notifyDataSetChanged()
        } else {
            // New bill: the cell definitions are fetched by cateCode.
            FlowTemplateCateview()
        }

    }

    /**
     * Fetches the template for cateCode and replaces list with its parsed cells. It shows the
     * server message when the code is not 0.
     */
    fun FlowTemplateCateview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.FlowTemplateCateview(cateCode)

            dismissProgress()

            if (result.code == 0) {
                // An empty cateParam keeps whatever list held before and stops after the toast.
                if (TextUtils.isEmpty(result.data?.cateParam)) {
                    toasterr("暂无数据")
                    return@launch
                }
                val cateParams =
                    Gson().fromJson<ArrayList<CateParam>>(
                        result.data?.cateParam,
                        object : TypeToken<List<CateParam>>() {}.type
                    )
                Log.i("test22", Gson().toJson(cateParams))
                list = cateParams

                adapter?.notifyDataSetChanged()
            } else {
                toasterr(result.msg)
            }
        }
    }

    var ScreenWidth = 0
    /**
     * Set in doBusiness to a third of the screen width left after 80dp of margins.
     */
    var Lin_height = 0
    var addpic = 0
    /**
     * Builds the row adapter. Each bind sets input rules by cellType, fills shown text and hint
     * from the row's entry, and installs a click listener that sets sel_pos and opens the picker
     * that matches the row's type.
     */
    private fun setAdapter() {

        adapter = object : MyBaseAdapter() {
            override fun onBindView(holder: MyBaseViewHolder, position: Int) {
                holder.setText(R.id.tv_title, list[position].cellTitle)
                // INVISIBLE keeps the marker's space, so titles stay aligned whether or not a cell
                // is required.
                if ("1" == list[position].cellIsMust) {
                    holder.setVisibility(R.id.tv_cellIsMust, View.VISIBLE)
                } else {
                    holder.setVisibility(R.id.tv_cellIsMust, View.INVISIBLE)
                }
                if (list[position].cellType == FormData.text.name) {
                    (holder.getView(R.id.tips) as EditText).inputType = InputType.TYPE_CLASS_TEXT
                } else if (list[position].cellType == FormData.textview.name) {
                    (holder.getView(R.id.tips) as EditText).inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                } else if (list[position].cellType == FormData.number1.name || list[position].cellType == FormData.number2.name || list[position].cellType == FormData.number4.name) {
                    val et_tips = holder.getView(R.id.tips) as EditText
                    // The three decimal variants share the numeric keyboard. Each one gets exactly
                    // one filter class of its own.
                    et_tips.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    if (list[position].cellType == FormData.number1.name) {
                        et_tips.filters = arrayOf<InputFilter>(MoneyInputFilter1())
                    }
                    if (list[position].cellType == FormData.number2.name) {
                        et_tips.filters = arrayOf<InputFilter>(MoneyInputFilter2())
                    }
                    if (list[position].cellType == FormData.number4.name) {
                        et_tips.filters = arrayOf<InputFilter>(MoneyInputFilter4())
                    }
                } else if (list[position].cellType == FormData.number.name || list[position].cellType == FormData.phone.name) {
                    val et_tips = holder.getView(R.id.tips) as EditText
                    et_tips.inputType = InputType.TYPE_CLASS_NUMBER
                    if (list[position].cellType == FormData.phone.name) {
                        // Phone cells accept at most 11 characters.
                        et_tips.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                    }
                } else if (list[position].cellType == FormData.Email.name) {
                    (holder.getView(R.id.tips) as EditText).inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                } else if (list[position].cellType == FormData.imageSingle.name) {
                    // The grid needs at least the placeholder entry, which renders as the add
                    // button. The number passed to setPicAapter (1, 3 or 9) is the limit used for
                    // selecting and adding pictures.
                    if (list[position].pics == null || list[position].pics.size == 0) {
                        list[position].pics = arrayListOf()
                        list[position].pics.add(PicBean(1))
                    }
                    setPicAapter(
                        list[position],
                        holder.getView(R.id.pic_recyclerview) as MaxRecyclerView,
                        1
                    )
                } else if (list[position].cellType == FormData.imageMult3.name) {
                    if (list[position].pics == null || list[position].pics.size == 0) {
                        list[position].pics = arrayListOf()
                        list[position].pics.add(PicBean(1))
                    }
                    setPicAapter(
                        list[position],
                        holder.getView(R.id.pic_recyclerview) as MaxRecyclerView,
                        3
                    )
                } else if (list[position].cellType == FormData.imageMult9.name) {
                    if (list[position].pics == null || list[position].pics.size == 0) {
                        list[position].pics = arrayListOf()
                        list[position].pics.add(PicBean(1))
                    }
                    setPicAapter(
                        list[position],
                        holder.getView(R.id.pic_recyclerview) as MaxRecyclerView,
                        9
                    )
                } else if (list[position].cellType == FormData.array.name) {

                } else if (list[position].cellType == FormData.imageIDcard.name) {
                    // The two ID-card images are loaded from the row's z_pic and f_pic. Tapping a
                    // frame records the row and the slot in isz, then requests one picture.
                    GlideUtils.load(
                        mContext,
                        list[position].z_pic,
                        holder.getView(R.id.img_z) as ImageView
                    )
                    GlideUtils.load(
                        mContext,
                        list[position].f_pic,
                        holder.getView(R.id.img_f) as ImageView
                    )
                    (holder.getView(R.id.frame1) as FrameLayout).setOnClickListener {
                        sel_pos = position
                        isz = true
                        checkCameraPermissions(1)
                    }
                    (holder.getView(R.id.frame2) as FrameLayout).setOnClickListener {
                        sel_pos = position
                        isz = false
                        checkCameraPermissions(1)
                    }
                }
                // Exceptions from reading or filling the tips view are swallowed, so the rest of
                // the bind, including the row click listener below, still runs.
                try {
                    val widget = holder.getView(R.id.tips)
                    // EditText is tested first because it is also a TextView. Reversing the order
                    // would send editable rows into the display-only branch.
                    if (widget is EditText) {
                        widget.hint = list[position].cellTips
                        // The watcher is attached only while the field has focus. This keeps these
                        // bind-time setText calls, made on an unfocused field, from writing into
                        // list.
                        if (!TextUtils.isEmpty(list[position].edit)) {
                            widget.setText(list[position].edit)
                        } else {
                            widget.setText("")
                        }
                        // Writes typed text back into the row's entry while the field has focus
                        val contentWatcher = object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                            }

                            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                            }

                            override fun afterTextChanged(s: Editable?) {
                                // Both edit and value take the typed text, so a free-text row
                                // submits exactly what it shows.
                                list[position].edit = s.toString()
                                list[position].value = s.toString()
                            }
                        }
                        widget.onFocusChangeListener =
                            OnFocusChangeListener { v, hasFocus ->
                                if (hasFocus) {
                                    widget.addTextChangedListener(contentWatcher)
                                } else {
                                    widget.removeTextChangedListener(contentWatcher)
                                }
                            }
                    } else if (widget is TextView) {
                        // Display-only rows, such as selects and dates, show the chosen text in
                        // dark grey, or the tip in light grey when nothing has been chosen.
                        if (!TextUtils.isEmpty(list[position].edit)) {
                            widget.setTextColor(
                                ContextCompat.getColor(
                                    mContext!!,
                                    com.pk.im.R.color._333333
                                )
                            )
                            widget.text = list[position].edit
                        } else {
                            widget.text = list[position].cellTips

                            widget.setTextColor(
                                ContextCompat.getColor(
                                    mContext!!,
                                    cn.pk.mylibrary.R.color._999999
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                }

                // sel_pos is set before any picker opens, because every picker callback writes
                // into list[sel_pos].
                holder.itemView.setOnClickListener {
                    sel_pos = position
                    if (list[position].cellType == FormData.array.name) {
                        // Once FormArrayAct has returned, the row keeps its filled sub-cells in
                        // cateParams and reopens with them. Otherwise fresh sub-cells are built
                        // from cellArray.
                        if (!TextUtils.isEmpty(list[position].cateParams)) {
                            val bundle = Bundle()
                            bundle.putString("CateParams", list[position].cateParams)
                            bundle.putString("cateName", list[position].cellTitle)
                            _startActivityForResult(FormArrayAct::class.java, bundle, RequestCode)
                            return@setOnClickListener
                        }
                        // Only the listed fields are copied into new CateParam objects before
                        // serialising. A field not in this list does not reach FormArrayAct.
                        val cateParams = arrayListOf<CateParam>()
                        for (cell in list[position].cellArray) {
                            val cateParam = CateParam()
                            cateParam.cellKey = cell.cellKey
                            cateParam.cellTitle = cell.cellTitle
                            cateParam.cellRow = cell.cellRow
                            cateParam.cellType = cell.cellType
                            cateParam.cellSelectKey = cell.cellSelectKey
                            cateParam.cellSelectInterface = cell.cellSelectInterface
                            cateParam.defaultValue = cell.defaultValue
                            cateParam.cellTips = cell.cellTips
                            cateParam.cellIsMust = cell.cellIsMust
                            cateParam.pics = cell.pics
                            cateParam.edit = cell.edit
                            cateParams.add(cateParam)
                        }
                        val bundle = Bundle()
                        bundle.putString(
                            "CateParams", Gson().toJson(cateParams)
                        )
                        bundle.putString("cateName", list[position].cellTitle)
                        _startActivityForResult(FormArrayAct::class.java, bundle, RequestCode)
                    } else if (list[position].cellType == FormData.hidden.name) {
                        // For hidden, radio, select and checkbox rows, a configured interface URL
                        // takes precedence over a dictionary key. Only checkbox opens the popup in
                        // multi-select mode.
                        if (list[position].cellSelectInterface != null && !TextUtils.isEmpty(list[position].cellSelectInterface.interfaceURL)) {
                            getType(list[position].cellSelectInterface.interfaceURL, false)
                            return@setOnClickListener
                        }
                        if (!TextUtils.isEmpty(list[position].cellSelectKey)) {
                            getDictList(list[position].cellSelectKey, false)
                            return@setOnClickListener
                        }
                    } else if (list[position].cellType == FormData.radio.name) {
                        if (list[position].cellSelectInterface != null && !TextUtils.isEmpty(list[position].cellSelectInterface.interfaceURL)) {
                            getType(list[position].cellSelectInterface.interfaceURL, false)
                            return@setOnClickListener
                        }
                        if (!TextUtils.isEmpty(list[position].cellSelectKey)) {
                            getDictList(list[position].cellSelectKey, false)
                            return@setOnClickListener
                        }
                    } else if (list[position].cellType == FormData.checkbox.name) {
                        if (list[position].cellSelectInterface != null && !TextUtils.isEmpty(list[position].cellSelectInterface.interfaceURL)) {
                            getType(list[position].cellSelectInterface.interfaceURL, true)
                            return@setOnClickListener
                        }
                        if (!TextUtils.isEmpty(list[position].cellSelectKey)) {
                            getDictList(list[position].cellSelectKey, true)
                            return@setOnClickListener
                        }
                    } else if (list[position].cellType == FormData.select.name) {
                        if (list[position].cellSelectInterface != null && !TextUtils.isEmpty(list[position].cellSelectInterface.interfaceURL)) {
                            getType(list[position].cellSelectInterface.interfaceURL, false)
                            return@setOnClickListener
                        }
                        if (!TextUtils.isEmpty(list[position].cellSelectKey)) {
                            getDictList(list[position].cellSelectKey, false)
                            return@setOnClickListener
                        }
                    } else if (list[position].cellType == FormData.date.name) {
                        // Date rows show year, month and day columns only. dateTime rows add hour,
                        // minute and second.
                        TimePicker(true, true, true, false, false, false)
                    } else if (list[position].cellType == FormData.dateTime.name) {
                        TimePicker(true, true, true, true, true, true)
                    } else if (list[position].cellType == FormData.area.name) {
                        // Area rows open the city picker; its callback fills the row at sel_pos.
                        showArea(HttpUtils.BASE_URL + "api/system/sysArea/listAll")
                    } else if (list[position].cellType == FormData.dept.name) {
                        showDept(HttpUtils.BASE_URL + "api/system/dept/listAll")
                    }
                }
            }

            // Row count follows list directly, so a replaced list needs notifyDataSetChanged.
            override fun getItemCount(): Int {
                return list.size
            }

            // Maps cellType to a row layout. Types that match no branch fall through to
            // item_form_error.
            override fun getLayoutID(position: Int): Int {
                if (list[position].cellType == FormData.text.name || list[position].cellType == FormData.number.name || list[position].cellType == FormData.number1.name || list[position].cellType == FormData.number2.name || list[position].cellType == FormData.number4.name || list[position].cellType == FormData.phone.name || list[position].cellType == FormData.idcard.name || list[position].cellType == FormData.Email.name) {
                    return R.layout.item_form_edit
                } else if (list[position].cellType == FormData.textview.name) {
                    return R.layout.item_form_edit_textview
                } else if (list[position].cellType == FormData.radio.name || list[position].cellType == FormData.checkbox.name || list[position].cellType == FormData.select.name || list[position].cellType == FormData.date.name || list[position].cellType == FormData.dateTime.name || list[position].cellType == FormData.dept.name || list[position].cellType == FormData.area.name || list[position].cellType == FormData.job.name) {
                    return R.layout.item_form_select
                } else if (list[position].cellType == FormData.hidden.name) {
                    return R.layout.item_form_hidden
                } else if (list[position].cellType == FormData.array.name) {
                    return R.layout.item_form_array
                } else if (list[position].cellType == FormData.imageIDcard.name) {
                    return R.layout.item_form_image_idcard
                } else if (list[position].cellType == FormData.imageSingle.name || list[position].cellType == FormData.imageMult3.name || list[position].cellType == FormData.imageMult9.name) {
                    return R.layout.item_form_pic
                }
                return R.layout.item_form_error
            }

            override fun clickable(): Boolean {
                return true
            }
        }
        // A vertical list, one row per cell.
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }

    /**
     * Loads options from the given base address with getTypeList and shows them in the select
     * popup. The label field is chosen by the first item: projTitle if it is non-empty, otherwise
     * cusName. If neither is set, no popup opens.
     */
    fun getType(url: String, isMultiSelect: Boolean) {

        Log.i("test22", "url=$url")
        synchronized(this) {
            val loggingInterceptor = HttpLoggingInterceptor { message ->
            }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            val okHttpClient = OkHttpClient.Builder()
                .apply {
                    val token = SharePrefUtil.getString(MyApplication.getInstance().applicationContext, "Park", "")
                    addInterceptor(Interceptor { chain ->
                        val request = chain.request()
                        val newRequest =
                            request.newBuilder().apply {
                                addHeader("token", token)
                            }.build()
                        chain.proceed(newRequest)
                    })
                }
                .addInterceptor(
                    loggingInterceptor
                ).build()
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl("$url/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
            httpList = retrofit.create(
                HttpServiceKt::class.java
            )
            viewModel.viewModelScope.launch {
                var response: ResponseResult<*>? = null
                // The blocking execute() runs on IO. An exception leaves response null, which
                // reaches the "加载失败" toast.
                withContext(Dispatchers.IO) {
                    try {
                        val call = httpList.getTypeList()
                        response = call.execute().body()
                    } catch (e: Exception) {
                    }
                }
                if (response?.code == 0) {
                    if (response != null && response!!.data != null) {
                        val data = response!!.data as List<TypeEntity>?
                        if (data != null && data.size > 0) {
                            // The first element decides the label field for the whole list. For
                            // example, if data[0].projTitle is "A", every option is labelled by
                            // its projTitle, even where that field is empty.
                            if (!TextUtils.isEmpty(data[0].projTitle)) {
                                val selectEntities = arrayListOf<SelectEntity>()
                                for (type in data) {
                                    selectEntities.add(SelectEntity(type.projTitle, false, type))
                                }
                                showPopup(isMultiSelect, selectEntities)
                                return@launch
                            }
                            if (!TextUtils.isEmpty(data[0].cusName)) {
                                val selectEntities = arrayListOf<SelectEntity>()
                                for (type in data) {
                                    selectEntities.add(SelectEntity(type.cusName, false, type))
                                }
                                showPopup(isMultiSelect, selectEntities)
                                return@launch
                            }
                        }
                    }
                } else {
                    toasterr(response?.msg ?: "加载失败")
                }
            }
        }
    }

    /**
     * Loads dictionary entries for key. Each option is labelled with dictLabel and carries
     * dictValue. Null data still opens an empty popup.
     */
    fun getDictList(key: String, isMultiSelect: Boolean) {
        viewModel.viewModelScope.launch {
            showProgress()
            val result = viewModel.getDictList(key)

            dismissProgress()
            if (result.code == 0) {

                val selectEntities = arrayListOf<SelectEntity>()
                if (result.data != null) {
                    for (type in result.data!!) {
                        selectEntities.add(
                            SelectEntity(
                                type.dictLabel,
                                false,
                                type.dictValue
                            )
                        )
                    }
                }
                showPopup(isMultiSelect, selectEntities)
            } else {
                toasterr(result.msg)
            }
        }
    }

    /**
     * Fast double taps are ignored. The pending runnable is cleared before a new one is posted, so
     * taps within 100ms open the picker once.
     */
    fun showArea(url: String) {
        if (Utils.isFastDoubleClick()) return
        handler?.removeCallbacksAndMessages(null)
        handler.postDelayed(Runnable {
            cityPicker!!.showCityPicker()
        }, 100)
    }

    /**
     * Fetches departments from the given base address and shows them in a bottom wheel popup.
     * Confirming writes deptTitle as shown text and deptCode as value into the row at sel_pos.
     */
    fun showDept(url: String) {
        synchronized(this) {
            val loggingInterceptor = HttpLoggingInterceptor { message ->
            }
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            val okHttpClient = OkHttpClient.Builder()
                .apply {
                    val token = SharePrefUtil.getString(MyApplication.getInstance().applicationContext, "Park", "")
                    addInterceptor(Interceptor { chain ->
                        val request = chain.request()
                        val newRequest =
                            request.newBuilder().apply {
                                addHeader("token", token)
                            }.build()
                        chain.proceed(newRequest)
                    })
                }
                .addInterceptor(
                    loggingInterceptor
                ).build()
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl("$url/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
            httpList = retrofit.create(
                HttpServiceKt::class.java
            )
            viewModel.viewModelScope.launch {
                var response: ResponseResult<*>? = null
                withContext(Dispatchers.IO) {
                    try {
                        // getDept is called directly inside the IO context, not through execute().
                        // Any exception leaves response null and shows the "加载失败" toast.
                        response = httpList.getDept()
                    } catch (e: Exception) {
                    }
                }
                if (response?.code == 0) {
                    val tipsPW = WheelViewPopup(mContext)
                    tipsPW.setPopupGravity(Gravity.BOTTOM)
                    tipsPW.showPopupWindow()
                    // The data is handed over after the popup is shown. The sure callback is
                    // attached afterwards and reads sel_pos only when the user confirms.
                    tipsPW.setData(
                        response!!.data as ArrayList<DeptEntity.DataDTO>
                    )
                    tipsPW.tipsClick = object : WheelViewPopup.TipsClick {
                        override fun sure(deptTitle: String, deptCode: String?) {
                            list[sel_pos].edit = deptTitle
                            list[sel_pos].value = deptCode
                            adapter?.notifyDataSetChanged()
                        }
                    }
                } else {
                    toasterr(response?.msg ?: "加载失败")
                }
            }
        }
    }

    var mWheelType: JDCityConfig.ShowType = JDCityConfig.ShowType.PRO_CITY_DIS
    /**
     * Shared by initPicker through setConfig. mWheelType is applied to it in doBusiness before
     * initPicker runs.
     */
    private val jdCityConfig = JDCityConfig.Builder().build()
    var cityPicker: JDCityPicker? = null
    /**
     * Creates the city picker once per screen. Selection writes "province-city-district" as shown
     * text and the district id as value. For example, P, C and D give "P-C-D".
     */
    fun initPicker() {
        cityPicker = JDCityPicker()
        cityPicker!!.init(this)
        cityPicker!!.setConfig(jdCityConfig)
        //设置回调
        cityPicker!!.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(
                province: ProvinceBean,
                city: CityBean,
                district: DistrictBean
            ) {
                list[sel_pos].edit = province.name + "-" + city.name + "-" + district.name
                list[sel_pos].value = district.id
                adapter?.notifyDataSetChanged()
            }

            override fun onCancel() {

            }
        })
    }

    /**
     * Installs a three-column grid adapter for one picture row. It keeps a reference to form, so
     * adds and deletes change form.pics directly. The state-1 entry renders as the add button and
     * the others render as images with a delete control.
     */
    fun setPicAapter(form: CateParam, picRecyclerview: MaxRecyclerView, maxpic: Int) {
        val picAdapter = object : MyBaseAdapter() {
            override fun onBindView(holder: MyBaseViewHolder, position: Int) {
                GlideUtils.load(
                    mContext,
                    form.pics[position].path,
                    holder.getView(R.id.img) as ImageView
                )
                // This preview listener is set on every item first. For the placeholder it is
                // replaced below by the add listener, so only real pictures preview.
                holder.getView(R.id.img).setOnClickListener {
                    if (!TextUtils.isEmpty(form.pics[position].path)) {
                        // A single entry previews just its own path. With more entries, every
                        // non-placeholder path is collected so the preview can page through them.
                        if (form.pics.size == 1) {
                            val gsyVideoOption = GSYVideoOptionBuilder()
                            gsyVideoOption
                                .setIsTouchWiget(true)
                                .setRotateViewAuto(false)
                                .setLockLand(false)
                                .setShowFullAnimation(false)
                                .setNeedLockFull(true)
                                .setSeekRatio(1f)
                            PicPreviewImp(
                                this@FormSubmitAct,
                                form.pics[position].path,
                                form.pics[position].path,
                                "",
                                0,
                                gsyVideoOption,
                                form.pics[position].path
                            ).showPic()
                        } else {
                            val gsyVideoOption = GSYVideoOptionBuilder()

                            val images = arrayListOf<String>()

                            for (pic in form.pics) {
                                if (pic.state != 1)
                                    images.add(pic.path)
                            }

                            gsyVideoOption
                                .setIsTouchWiget(true)
                                .setRotateViewAuto(false)
                                .setLockLand(false)
                                .setShowFullAnimation(false)
                                .setNeedLockFull(true)
                                .setSeekRatio(1f)
                            PicPreviewImp(
                                this@FormSubmitAct,
                                form.pics[position].path,
                                images,
                                "",
                                0,
                                gsyVideoOption,
                                form.pics[position].path
                            ).showPic()
                        }
                    }
                }
                // A placeholder shows the add icon and hides delete. Tapping it goes through
                // addPic with the grid's limit.
                if (form.pics[holder.adapterPosition].state == 1) {
                    //添加按钮
                    (holder.getView(R.id.img) as ImageView).setImageResource(R.drawable.add_pic)
                    holder.getView(R.id.lin_del).visibility = View.GONE
                    (holder.getView(R.id.img) as ImageView).setOnClickListener {
                        // addPic receives the grid's limit.
                        addPic(form, maxpic)
                    }
                } else {
                    //        图片
                    GlideUtils.load(
                        mContext,
                        form.pics[position].path,
                        holder.getView(R.id.img) as ImageView
                    )
                    holder.getView(R.id.lin_del).visibility = View.VISIBLE
                    // Delete removes the entry at the holder's current position and refreshes only
                    // this grid.
                    holder.getView(R.id.lin_del).setOnClickListener {
                        form.pics.removeAt(holder.adapterPosition)
                        notifyDataSetChanged()
                    }
                }
            }

            override fun getItemCount(): Int {
                return form.pics.size
            }

            override fun getLayoutID(position: Int): Int {
                return R.layout.item_pic
            }

            override fun clickable(
            ): Boolean {
                return false
            }
        }
        // Three columns regardless of the limit. A 9-picture cell fills up to three rows.
        picRecyclerview.layoutManager = GridLayoutManager(mContext, 3)
        picRecyclerview.adapter = picAdapter
    }

    /**
     * Checks the limit, then the camera and storage permissions, before opening the gallery for
     * form. The count compared is pics.size, placeholder included. For example, with a limit of 3,
     * [placeholder, a, b, c] has size 4 and only shows the toast.
     */
    fun addPic(form: CateParam, max_pic: Int) {
        if (form.pics != null && form.pics.size > max_pic) {
            showToast(1, "图片最多" + max_pic + "张")
            return
        }
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,//相机
                Manifest.permission.READ_EXTERNAL_STORAGE,//文件读取
                Manifest.permission.WRITE_EXTERNAL_STORAGE//写入文件
            )
        ) {
            //拥有了权限
            selectPic(form, max_pic)
        } else {
            // An explanatory popup stays at the top while the system request runs. It is dismissed
            // in the result either way, and the gallery opens only when all three permissions are
            // granted.
            val permissionPopup = PermissionPopup1(mContext)
            permissionPopup.setPopupGravity(Gravity.TOP)
            permissionPopup.showPopupWindow()
            permissionPopup.settitle(
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限"
            )
            permissionPopup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            permissionPopup.setOnSure {
                permissionPopup.dismiss()
            }
            PermissionX.init(this@FormSubmitAct)
                .permissions(
                    Manifest.permission.CAMERA,//相机
                    Manifest.permission.READ_EXTERNAL_STORAGE,//文件读取
                    Manifest.permission.WRITE_EXTERNAL_STORAGE//写入文件
                )
                .request { allGranted, grantedList, deniedList ->
                    permissionPopup.dismiss()
                    if (allGranted) {
                        selectPic(form, max_pic)
                    }
                }
        }
    }

    /**
     * Opens the gallery for the images still allowed under max_pic and uploads each one separately.
     */
    fun selectPic(form: CateParam, max_pic: Int) {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(max_pic - (form.pics?.count { it.state != 1 } ?: 0))//最大图片选择数量
            .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 结果回调
                    for (localMedia in result!!) {
                        var realPath: String? = null
                        // From Android Q, the picker path is resolved through getRealPathFromUri
                        // into a file path. Older versions use the picker path as is.
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            realPath =
                                Utils.getRealPathFromUri(
                                    mContext,
                                    Uri.parse(localMedia.path)
                                )
                        } else {
                            realPath = localMedia.path
                        }
                        // Each chosen file is uploaded in its own request, so pictures are
                        // appended in the order their responses arrive.
                        addpic(realPath!!, max_pic, form)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Uploads one file as multipart field "file" with an octet-stream body. On success it appends
     * the returned glOssUrl to form.pics. The callback returns to the main thread through
     * viewModelScope before touching views.
     */
    fun addpic(path: String, pic_total: Int, form: CateParam) {
        var file = File(path);
        val requestFile: RequestBody =
            file?.let {
                RequestBody.create(
                    "application/octet-stream".toMediaType(),
                    it
                )
            } as RequestBody;
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "file",
                file?.getName(),
                requestFile
            );
        HttpUtils.getTocApi().filetoAliyunOSS3(body)
            .enqueue(object : Callback<UploadFileEntity> {
                override fun onResponse(
                    call: Call<UploadFileEntity>,
                    response: Response<UploadFileEntity>
                ) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        if (response.body() == null) {
                            showToast(1, "上传失败，请重新上传")
                            return@launch
                        } else if (response.body()?.getCode()
                            ?.compareTo(0)!! == 0 && response.body()!!.data != null
                        ) {
                            val picBean = PicBean(0)
                            picBean.setPath(response.body()!!.data!!.glOssUrl)
                            // A null pics list is created here, so a first upload works even if
                            // the grid was never bound.
                            if (form.pics == null) form.pics = arrayListOf()
                            form.pics.add(
                                picBean
                            )

                            // Refreshes the outer list, which rebinds the row and its picture grid
                            // with the new entry.
                            adapter?.notifyDataSetChanged()
                            // When pics reaches pic_total + 1 entries, the add button is dropped.
                            // In a 9-picture grid pic_total is 9, so the placeholder is removed
                            // once the list holds 10 entries.
                            if (form.pics.size == pic_total + 1) {
                                // delay suspends this coroutine without blocking the main thread
                                // before the placeholder is removed.
                                delay(500)
                                // The loop breaks right after remove, because removing while
                                // iterating would make the next step of the iterator throw.
                                for (pic in form.pics) {
                                    if (pic.state == 1) {
                                        form.pics.remove(pic)
                                        break
                                    }
                                }
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            // A body with a non-zero code shows the server message and leaves pics
                            // unchanged.
                            showToastError(response.body()!!.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        showToast(1, "上传失败，请重新上传")
                    }
                }
            })
    }

    var z_pic = ""
    var f_pic = ""
    /**
     * Chooses which ID-card slot the next upload fills: true for z_pic, false for f_pic. It is
     * read when the upload response arrives, not when it starts.
     */
    var isz = true
    /**
     * Same permission flow as addPic, but with the library's PermissionPopup, leading to selPic
     * for the ID-card slots.
     */
    fun checkCameraPermissions(maxPic: Int) {
        if (Utils.hasPermissions(
                mContext!!,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            //拥有了权限
            selPic(maxPic)
        } else {
            val permissionPopup = PermissionPopup(mContext)
            permissionPopup.setPopupGravity(Gravity.TOP)
            permissionPopup.showPopupWindow()
            permissionPopup.settitle(
                "请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限"
            )
            permissionPopup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            permissionPopup.setOnSure {
                permissionPopup.dismiss()
            }
            PermissionX.init(this)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                .request { allGranted, grantedList, deniedList ->
                    permissionPopup.dismiss()
                    if (allGranted) {
                        selPic(maxPic)
                    }
                }
        }
    }

    /**
     * Opens the gallery for up to maxPic images. A progress dialog is shown before each upload,
     * and every outcome of addpic(path) dismisses it.
     */
    fun selPic(maxPic: Int) {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxPic)//最大图片选择数量
            .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
            .forResult(object : OnResultCallbackListener<LocalMedia> {

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // 结果回调
                    for (localMedia in result!!) {
                        var realPath: String? = null
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                            realPath =
                                Utils.getRealPathFromUri(
                                    mContext,
                                    Uri.parse(localMedia.path)
                                )
                        } else {
                            realPath = localMedia.path
                        }
                        showProgress()
                        addpic(realPath!!)
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Uploads one ID-card image and stores the URL in the slot chosen by isz on the row at
     * sel_pos. The value is then rebuilt as "z,f". For example, with z_pic "a.jpg" and f_pic ""
     * the value becomes "a.jpg,".
     */
    fun addpic(path: String) {
        //上传图片接口
        var file = File(path);
        val requestFile: RequestBody =
            file?.let {
                RequestBody.create(
                    "application/octet-stream".toMediaType(),
                    it
                )
            } as RequestBody;
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData(
                "file",
                file?.getName(),
                requestFile
            );
        HttpUtils.getTocApi().filetoAliyunOSS3(body)
            .enqueue(object : Callback<UploadFileEntity> {
                override fun onResponse(
                    call: Call<UploadFileEntity>,
                    response: Response<UploadFileEntity>
                ) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        if (response.body() == null) {
                            // Every branch dismisses progress, so no outcome leaves the dialog
                            // open.
                            dismissProgress()
                            showToast(1, "上传失败，请重新上传")
                            return@launch
                        } else if (response.body()?.getCode()
                                ?.compareTo(0)!! == 0 && response.body()!!.data != null
                        ) {
                            val pic = response.body()!!.data!!.glOssUrl
                            if (isz) {
                                list[sel_pos].z_pic = pic
                            } else {
                                list[sel_pos].f_pic = pic
                            }
                            list[sel_pos].value = list[sel_pos].z_pic + "," + list[sel_pos].f_pic
                            adapter?.notifyDataSetChanged()

                            dismissProgress()
                        } else {
                            dismissProgress()
                            showToastError(response.body()!!.msg)
                        }
                    }
                }

                override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        dismissProgress()
                        showToast(1, "上传失败，请重新上传")
                    }
                }
            })
    }


    /**
     * Opens a date-time picker that shows only the columns flagged true. Its range runs from one
     * minute after now to three years ahead, so earlier moments cannot be picked. The chosen date,
     * formatted by Utils.getTime, becomes both edit and value of the row at sel_pos.
     */
    fun TimePicker(
        year: Boolean,
        month: Boolean,
        day: Boolean,
        hour: Boolean,
        minute: Boolean,
        second: Boolean
    ) {
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.MINUTE, 1)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, 3)
        val timePickerView = TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->
            list[sel_pos].edit = Utils.getTime(date)
            list[sel_pos].value = Utils.getTime(date)
            adapter?.notifyDataSetChanged()
        }
            .setOutSideCancelable(false)
            .setType(booleanArrayOf(year, month, day, hour, minute, second))
            .setRangDate(startDate, endDate)
            .build()
        timePickerView.show()
    }



    /**
     * Shows the option list and handles confirmation in one of three ways. Picking for a project
     * key fills all three project cells from the selected item's data. Picking for a customer key
     * fills both customer cells. Any other key joins the selected titles with commas into the
     * row's edit and value.
     */
    fun showPopup(isMultiSelect: Boolean, selectList: ArrayList<SelectEntity>) {
        val selectPopup = SelectPopup(mContext)
        selectPopup.setPopupGravity(Gravity.BOTTOM)
        selectPopup.showPopupWindow()
        selectPopup.setAdapter(selectList)
        selectPopup.setMultiSelect(isMultiSelect)
        selectPopup.setOnSelectClick(object : SelectPopup.OnSelectClick {
            override fun sure(selectList: ArrayList<SelectEntity>) {
                // Each selected option with data overwrites the project cells in turn, so with
                // several selected, the last one wins.
                if (list[sel_pos].cellKey == "projCode" || list[sel_pos].cellKey == "projTitle" || list[sel_pos].cellKey == "projNo") {
                    for (type in selectList) {
                        if (type.isSelect && type.data != null) {
                            for (cateParam in list) {
                                if ("projCode" == cateParam.cellKey) {
                                    cateParam.edit = type.data.projCode
                                    cateParam.value = type.data.projCode
                                }
                                if ("projTitle" == cateParam.cellKey) {
                                    cateParam.edit = type.data.projTitle
                                    cateParam.value = type.data.projTitle
                                }
                                if ("projNo" == cateParam.cellKey) {
                                    cateParam.edit = type.data.projNo
                                    cateParam.value = type.data.projNo
                                }
                            }
                        }
                    }
                } else if (list[sel_pos].cellKey == "cusCode" || list[sel_pos].cellKey == "cusName") {
                    for (type in selectList) {
                        if (type.isSelect && type.data != null) {
                            for (cateParam in list) {
                                if ("cusCode" == cateParam.cellKey) {
                                    cateParam.edit = type.data.cusCode
                                    cateParam.value = type.data.cusCode
                                }
                                if ("cusName" == cateParam.cellKey) {
                                    cateParam.edit = type.data.cusName
                                    cateParam.value = type.data.cusName
                                }
                            }
                        }
                    }


                } else {
                    // Selected titles are joined in popup order, so selecting "A" and "C" gives
                    // "A,C". With nothing selected, the row keeps its previous text and value.
                    val builder = StringBuilder()
                    for (type in selectList) {
                        if (type.isSelect) {
                            builder.append(type.title).append(",")
                            type.code
                        }
                    }
                    if (builder.isNotEmpty()) {
                        val selected = builder.deleteCharAt(builder.length - 1).toString()
                        list[sel_pos].edit = selected
                        list[sel_pos].value = selected
                    }
                }
                Log.i("test24", "" + Gson().toJson(list))
                adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * Only OK results are handled. A FormArrayAct result marks the row "已填写", stores the returned
     * data string as its value, and keeps the sub-cell JSON so that reopening the row restores it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode) {
            when (requestCode) {
                RequestCode -> {
                    val stringExtra = data?.getStringExtra("data")
                    val params = data?.getStringExtra("CateParams")
                    list[sel_pos].edit = "已填写"
                    list[sel_pos].value = stringExtra
                    list[sel_pos].cateParams = params
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Reads the launch bundle. Missing strings become "" and a missing status becomes 0, which
     * selects the new-bill path.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            cateName = it.getString("cateName") ?: ""
            cateCode = it.getString("cateCode") ?: ""
            enterParam = it.getString("enterParam") ?: ""

            status = it.getInt("status",0)
            infotext = it.getString("info") ?: ""
            Interface = it.getString("interface") ?: ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending city-picker runnable so it does not run after the screen is gone.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Created with the activity. showArea posts the delayed picker through it and onDestroy clears
     * it.
     */
    private var handler = Handler()
}
