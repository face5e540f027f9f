/*
 * Renders a form described by a JSON list of CateParam cells as a RecyclerView, choosing each
 * row's layout, input type and tap action from the cell's cellType. A tap on a row records its
 * index in sel_pos and opens a picker: a dictionary or remote-list popup, a date picker, the area
 * picker, a department wheel, the image gallery, or a nested FormArrayAct for array cells. Each
 * picker's callback writes display text into edit and the stored value into value of
 * list[sel_pos], then refreshes the adapter. On confirm, required cells are checked, each cell
 * becomes a FormSubmitEntity, and both the entity list and the updated cell list go back to the
 * caller as JSON. Because the results arrive asynchronously, sel_pos must be set before any picker
 * opens.
 */
package com.zalvalio.lanli.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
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
import cn.pk.mylibrary.util.GlideUtils
import cn.pk.mylibrary.util.ScreenUtil
import cn.pk.mylibrary.util.SharePrefUtil
import cn.pk.mylibrary.util.Utils
import cn.pk.mylibrary.widget.MaxRecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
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
import com.zalvalio.lanli.databinding.ActFormArrayBinding
import com.zalvalio.lanli.entity.CateParam
import com.zalvalio.lanli.entity.DeptEntity
import com.zalvalio.lanli.entity.FormData
import com.zalvalio.lanli.entity.FormSubmitEntity
import com.zalvalio.lanli.entity.PicBean
import com.zalvalio.lanli.entity.SelectEntity
import com.zalvalio.lanli.entity.UploadFileEntity
import com.zalvalio.lanli.popup.PermissionPopup1
import com.zalvalio.lanli.popup.SelectPopup
import com.zalvalio.lanli.popup.WheelViewPopup
import com.zalvalio.lanli.viewmodel.FormArrayViewModel

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FormArrayAct : BaseFullscreenVMActivity<FormArrayViewModel, ActFormArrayBinding>() {
    /**
     * Built in setAdapter only when CateParams is non-empty, so callbacks refresh through
     * adapter?. and do nothing before then.
     */
    var adapter: MyBaseAdapter? = null
    /**
     * Screen width in pixels, read in doBusiness.
     */
    var ScreenWidth = 0
    /**
     * Width left for one of three tiles after two 40dp margins, e.g. 1080px at density 3: (1080 -
     * 120 - 120) / 3 = 280.
     */
    var Lin_height = 0
    /**
     * Serialized cell list: read from the extras on entry and overwritten with the edited list
     * when the form is confirmed.
     */
    var CateParams =""
    /**
     * Key sent to viewModel.FlowTemplateCateview when the template is fetched.
     */
    var cateCode = ""
    var cateName = ""
    /**
     * Index in list of the row last tapped; date, area, department, popup, upload and nested-form
     * results are all written to this row.
     */
    var sel_pos = 0
    /**
     * Model behind the adapter; it is replaced wholesale when JSON is parsed, and the adapter
     * reads this field on every call, so it sees the new list.
     */
    var list = ArrayList<CateParam>()
    var classStyleEntities = ArrayList<String>()
    /**
     * Province-city-district mode, applied to jdCityConfig again in doBusiness before initPicker
     * uses it.
     */
    var mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
    private val jdCityConfig = JDCityConfig.Builder().build()
    var cityPicker: JDCityPicker? = null
    /**
     * Delays showing the area picker; its pending messages are cleared on each showArea call and
     * in onDestroy.
     */
    private var handler: Handler = Handler()
    var z_pic = ""
    var f_pic = ""
    /**
     * Chooses where the next single-image upload goes: true writes z_pic of list[sel_pos], false
     * writes f_pic.
     */
    var isz = true
    var addpic = 0
    /**
     * Request code for a nested FormArrayAct; onActivityResult only reacts to this value.
     */
    private var RequestCode = 10
    /**
     * Missing keys fall back to "", and a null bundle leaves the defaults, so doBusiness then
     * builds no adapter.
     */
    override fun initParms(parms: Bundle?) {
        parms?.let {
            cateName = it.getString("cateName", "")
            CateParams = it.getString("CateParams","")
        }
    }

    /**
     * Handles the back button in the title bar and the confirm button; both are registered in
     * doBusiness.
     */
    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }
            // Confirm path: with an empty list nothing happens, so no result is set and the screen
            // stays open.
            R.id.tv_sure -> {
                list?.apply {
                    if (size != 0) {
                        var entity: FormSubmitEntity
                        var success = true
                        var formlist = ArrayList<FormSubmitEntity>()
                        var err_title = ""
                        for (item in list) {
                            // A cell counts as missing when cellIsMust is "1" and value is empty;
                            // only the first missing title is kept, and the loop still builds
                            // every entity.
                            if ("1" .equals(item.getCellIsMust()) && TextUtils.isEmpty(item.getValue())) {
                                if (TextUtils.isEmpty(err_title)) {
                                    err_title = item.getCellTitle()
                                }
                                success = false
                            }
                            entity = FormSubmitEntity()
                            entity.setKey(item.cellKey)
                            entity.setType(item.cellType)
                            entity.setTitle(item.cellTitle)
                            // Only lists of two or more pictures are joined; entries with state 1
                            // are left out, e.g. paths a and b plus one state-1 entry give "a,b".
                            if (item.pics != null && item.pics.size > 1) {
                                var picStr = StringBuilder()
                                for (pic in item.pics) {
                                    if (pic.state != 1) {
                                        picStr.append(pic.path+",")
                                    }
                                }
                                if (picStr.isNotEmpty()) {
                                    // Drops the trailing comma added by the loop above.
                                    entity.setValue(picStr.deleteCharAt(picStr.length-1).toString())
                                }else{
                                    entity.setValue("")
                                }
                            }else{
                                // Single-value cells send value and edit, with null or empty
                                // mapped to "" so the JSON always has both fields.
                                entity.setValue(item.value)
                                if(TextUtils.isEmpty(item.value)){
                                    entity.setValue("")
                                }
                                entity.setText(item.edit)
                                if(TextUtils.isEmpty(item.edit)){
                                    entity.setText("")
                                }
                            }
                            formlist.add(entity)
                        }
                        if (success) {
                            // "data" carries the FormSubmitEntity list; "CateParams" carries the
                            // cells with their edit, value and pics, so the caller can reopen this
                            // screen in the same state.
                            val intent = Intent()
                            intent.putExtra("data", Gson().toJson(formlist))
                            CateParams = Gson().toJson(list)
                             intent.putExtra("CateParams", CateParams)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }else{
                            // Shows a toast with the first missing required title and keeps the
                            // screen open.
                            toasterr("请填写${err_title}")
                            return
                        }
                    }
                }
            }
        }
    }
    /**
     * Sets up the title bar, click targets, tile size and city picker, then builds rows from
     * CateParams; the picker must exist before any area row can be tapped.
     */
    override fun doBusiness(mContext: Context?) {
        viewBinding.top.title.setText(cateName)
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)
        ScreenWidth = ScreenUtil.getScreenWidth(mContext)
        Lin_height = (ScreenWidth - Utils.dpToPx(40F) - Utils.dpToPx(40F)) / 3

        mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS
        jdCityConfig.showType = mWheelType
        initPicker()
        if (!TextUtils.isEmpty(CateParams)) {
            // Gson builds an ArrayList for a List type token, which is why the cast to
            // ArrayList<CateParam> holds.
            list = Gson().fromJson<Any>(CateParams, object : TypeToken<List<CateParam>>() {}.type) as ArrayList<CateParam>
            setAdapter()
        }
    }
    /**
     * Fetches the cell template for cateCode and swaps it into list, with a progress dialog shown
     * during the call.
     */
    fun FlowTemplateCateview() {
        viewModel.viewModelScope.launch {
            showProgress()
            val data = viewModel.FlowTemplateCateview(cateCode)
            dismissProgress()
            data.apply {
                if (0 == code) {
                    // An empty cateParam string shows a toast and leaves the current list
                    // untouched.
                    if (TextUtils.isEmpty(this.data?.cateParam)) {
                        toasterr("暂无数据")
                        return@launch
                    }
                    var json =
                        Gson().fromJson<Any>(this.data?.cateParam, object : TypeToken<List<CateParam>>() {}.type) as List<CateParam>
                    // Refreshes through notifyDataSetChanged; if no adapter has been built yet,
                    // the rows are not shown.
                    list = json as ArrayList<CateParam>
                    Log.i("test22", Gson().toJson(json))
                    adapter?.notifyDataSetChanged()
                } else {
                    toasterr(msg)
                }
            }
        }
    }
    /**
     * Builds one adapter for all cell types: getLayoutID picks the row layout, and onBindView sets
     * up the input, the picture grid and the tap action for that layout.
     */
    private fun setAdapter() {
        adapter = object : MyBaseAdapter() {
            override fun getItemCount(): Int {
                return list!!.size
            }

            override fun onBindView(holder: MyBaseViewHolder, position: Int) {
                holder?.setText(R.id.tv_title, list!![position].cellTitle)
                // The required marker is INVISIBLE rather than GONE, so titles stay aligned
                // whether or not a cell is required.
                if ("1" .equals(list!![position].cellIsMust)) {
                    holder?.setVisibility(R.id.tv_cellIsMust, View.VISIBLE)
                }else{
                    holder?.setVisibility(R.id.tv_cellIsMust, View.INVISIBLE)
                }
                // Plain text rows take single-line text; textview rows also allow line breaks.
                if (list!![position].cellType == FormData.text.name) {
                    val viewById = holder?.getView(R.id.tips) as EditText
                    viewById.inputType = InputType.TYPE_CLASS_TEXT
                } else if (list!![position].cellType == FormData.textview.name) {
                    val viewById = holder?.getView(R.id.tips) as EditText
                    viewById.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                } else if (list!![position].cellType == FormData.number1.name
                    || list!![position].cellType == FormData.number2.name
                    || list!![position].cellType == FormData.number4.name) {
                    val viewById = holder?.getView(R.id.tips) as EditText
                    // The number1, number2 and number4 types accept decimals; the number and phone
                    // types below accept digits only.
                    viewById.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                } else if (list!![position].cellType == FormData.number.name
                    || list!![position].cellType == FormData.phone.name) {
                    val viewById = holder?.getView(R.id.tips) as EditText
                    viewById.inputType = InputType.TYPE_CLASS_NUMBER
                    if (list!![position].cellType == FormData.phone.name) {
                        // Phone cells are capped at 11 characters by a length filter on the same
                        // EditText.
                        viewById.filters= arrayOf<InputFilter>(InputFilter.LengthFilter(11))//限制只能输入11个字符
                    }
                } else if (list!![position].cellType == FormData.Email.name) {
                    val viewById = holder?.getView(R.id.tips) as EditText
                    viewById.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                } else if (list!![position].cellType == FormData.imageSingle.name) {
                    // Each image cell gets at least one PicBean(1) entry before its grid is bound;
                    // the third argument sets the picture limit: 1, 3 or 9.
                    if (list!![position].pics == null || list!![position].pics.size == 0) {
                        list!![position].pics = ArrayList()
                        list!![position].pics.add(PicBean(1))
                    }
                    setPicAapter(list!![position], holder?.getView(R.id.pic_recyclerview) as MaxRecyclerView,1)
                } else if (list!![position].cellType == FormData.imageMult3.name) {
                    if (list!![position].pics == null || list!![position].pics.size == 0) {
                        list!![position].pics = ArrayList()
                        list!![position].pics .add(PicBean(1))
                    }
                    setPicAapter(list!![position], holder?.getView(R.id.pic_recyclerview) as MaxRecyclerView,3)
                } else if (list!![position].cellType == FormData.imageMult9.name) {
                    if (list!![position].pics == null || list!![position].pics.size == 0) {
                        list!![position].pics = ArrayList()
                        list!![position].pics.add(PicBean(1))
                    }
                    setPicAapter(list!![position], holder?.getView(R.id.pic_recyclerview) as MaxRecyclerView,9)
                } else if (list!![position].cellType == FormData.array.name) {
                } else if (list!![position].cellType == FormData.imageIDcard.name) {
                    // Loads both stored image URLs into the two frames; a tap records the row and
                    // which side (isz) before asking for camera permission with a one-picture
                    // limit.
                    GlideUtils.load(mContext, list!![position].z_pic, holder?.getView(R.id.img_z) as ImageView)
                    GlideUtils.load(mContext, list!![position].f_pic, holder?.getView(R.id.img_f) as ImageView)
                    (holder?.getView(R.id.frame1) as FrameLayout).setOnClickListener {
                        sel_pos = position
                        isz = true
                        checkCameraPermissions(1)
                    }
                    (holder?.getView(R.id.frame2) as FrameLayout).setOnClickListener {
                        sel_pos = position
                        isz = false
                        checkCameraPermissions(1)
                    }
                }
                // Any exception thrown while binding the tips view is ignored, so rows whose
                // layout has no usable tips view skip this step.
                try {
                    val et_tips: View = holder.getView(R.id.tips)
                    if (et_tips is EditText) {
                        // The hint comes from cellTips, and the text is reset to "" when edit is
                        // empty so a recycled view keeps no earlier row's text.
                        et_tips.setHint(list!![position].cellTips)
                        if (!TextUtils.isEmpty(list!![position].edit)) {
                            et_tips.setText(list!![position].edit)
                        }else{
                            et_tips.setText("")
                        }
                        // The watcher is added only while the field has focus and removed when
                        // focus leaves, so the setText calls above, made during binding, do not
                        // reach it.
                        var watcher = ContentWatcher(this@FormArrayAct, position)
                        et_tips.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                            if (hasFocus) {
                                //添加监听
                                et_tips.addTextChangedListener(watcher)
                            }else{
                                //移除监听
                                et_tips.removeTextChangedListener(watcher)
                            }
                        }

                    }else if (et_tips is TextView){
                        // Non-editable rows show edit in the dark colour once a value is chosen,
                        // and otherwise show cellTips in grey as a placeholder.
                        if (!TextUtils.isEmpty(list!![position].edit)) {
                            et_tips.setText(list!![position].edit)
                            et_tips.setTextColor(ContextCompat.getColor(mContext!!, com.pk.im.R.color._333333))
                        }else{
                            et_tips.setText(list!![position].cellTips)
                            et_tips.setTextColor(ContextCompat.getColor(mContext!!, cn.pk.mylibrary.R.color._999999))
                        }
                    }
                }catch (e:Exception){

                }
                holder.itemView.setOnClickListener {
                    // sel_pos is stored before any branch, because every picker result below is
                    // written to list[sel_pos].
                    sel_pos = position
                    if (list!![position].cellType == FormData.array.name) {
                        // An array cell opens a nested FormArrayAct: each cellArray entry is
                        // copied field by field into a new CateParam, serialized, and passed with
                        // the row's title; the result comes back in onActivityResult.
                        var param = ArrayList<CateParam>()
                        for (form in list!![position].cellArray) {
                            var item = CateParam()
                            item.cellKey = form.cellKey
                            item.cellTitle = form.cellTitle
                            item.cellRow = form.cellRow
                            item.cellType = form.cellType
                            item.cellSelectKey = form.cellSelectKey
                            item.cellSelectInterface = form.cellSelectInterface
                            item.defaultValue = form.defaultValue
                            item.cellTips = form.cellTips
                            item.cellIsMust = form.cellIsMust
                            item.pics = form.pics
                            item.edit = form.edit
                            param.add((item))
                        }
                        var bundle = Bundle()
                        bundle.putString("CateParams", Gson().toJson(param))
                        bundle.putString("cateName", list!![position].cellTitle)
                        _startActivityForResult(FormArrayAct::class.java, bundle, RequestCode)
                    } else if (list!![position].cellType == FormData.hidden.name) {

                        // For selector types, a cellSelectInterface URL takes priority over a
                        // cellSelectKey dictionary; if neither is set, the tap does nothing.
                        if(list!![position].cellSelectInterface!=null && !TextUtils.isEmpty(list!![position].cellSelectInterface.interfaceURL) ){
                            getType(list!![position].cellSelectInterface.interfaceURL,false)
                            return@setOnClickListener
                        }
                        if(!TextUtils.isEmpty( list!![position].cellSelectKey)){
                            getDictList(list!![position].cellSelectKey,false)
                            return@setOnClickListener
                        }

                    } else if (list!![position].cellType == FormData.radio.name) {

                        if(list!![position].cellSelectInterface!=null && !TextUtils.isEmpty(list!![position].cellSelectInterface.interfaceURL) ){
                            getType(list!![position].cellSelectInterface.interfaceURL,false)
                            return@setOnClickListener
                        }
                        if(!TextUtils.isEmpty( list!![position].cellSelectKey)){
                            getDictList(list!![position].cellSelectKey,false)
                            return@setOnClickListener
                        }

                    } else if (list!![position].cellType == FormData.checkbox.name) {

                        if(list!![position].cellSelectInterface!=null && !TextUtils.isEmpty(list!![position].cellSelectInterface.interfaceURL) ){
                            // Checkbox is the only selector type that opens the popup in
                            // multi-select mode.
                            getType(list!![position].cellSelectInterface.interfaceURL,true)
                            return@setOnClickListener
                        }
                        if(!TextUtils.isEmpty( list!![position].cellSelectKey)){
                            getDictList(list!![position].cellSelectKey,true)
                            return@setOnClickListener
                        }

                    } else if (list!![position].cellType == FormData.select.name) {

                        if(list!![position].cellSelectInterface!=null && !TextUtils.isEmpty(list!![position].cellSelectInterface.interfaceURL) ){
                            getType(list!![position].cellSelectInterface.interfaceURL,false)
                            return@setOnClickListener
                        }
                        if(!TextUtils.isEmpty( list!![position].cellSelectKey)){
                            getDictList(list!![position].cellSelectKey,false)
                            return@setOnClickListener
                        }

                    } else if (list!![position].cellType == FormData.date.name) {
                        // Date rows pick year, month and day; dateTime rows also pick hours,
                        // minutes and seconds.
                        TimePicker(true, true, true, false, false, false)
                    } else if (list!![position].cellType == FormData.dateTime.name) {
                        TimePicker(true, true, true, true, true, true)
                    } else if (list!![position].cellType == FormData.area.name) {
                        // Area rows open the city picker built in initPicker.
                        showArea(HttpUtils.BASE_URL + "api/system/sysArea/listAll")
                    } else if (list!![position].cellType == FormData.dept.name) {
                        // Department rows load a department list and show it in a wheel popup.
                        showDept(HttpUtils.BASE_URL + "api/system/dept/listAll")
                    }
                }
            }

            // Maps each cellType to a row layout; any type not listed here gets item_form_error.
            override fun getLayoutID(position: Int): Int {
                if (list!![position].cellType == FormData.text.name
                    || list!![position].cellType == FormData.number.name
                    || list!![position].cellType == FormData.number1.name
                    || list!![position].cellType == FormData.number2.name
                    || list!![position].cellType == FormData.number4.name
                    || list!![position].cellType == FormData.phone.name
                    || list!![position].cellType == FormData.idcard.name
                    || list!![position].cellType == FormData.Email.name) {
                    return R.layout.item_form_edit
                }else if (list!![position].cellType == FormData.textview.name) {
                    return R.layout.item_form_edit_textview

                } else if (list!![position].cellType == FormData.radio.name
                    || list!![position].cellType == FormData.checkbox.name
                    || list!![position].cellType == FormData.select.name
                    || list!![position].cellType == FormData.date.name
                    || list!![position].cellType == FormData.dateTime.name
                    || list!![position].cellType == FormData.dateTime.name
                    || list!![position].cellType == FormData.dept.name
                    || list!![position].cellType == FormData.area.name
                    || list!![position].cellType == FormData.job.name) {
                    return R.layout.item_form_select
                }else if (list!![position].cellType == FormData.hidden.name) {
                    return R.layout.item_form_hidden
                }else if (list!![position].cellType == FormData.array.name) {
                    return R.layout.item_form_array
                } else if (list!![position].cellType == FormData.imageIDcard.name) {
                    return R.layout.item_form_image_idcard

                } else if (list!![position].cellType == FormData.imageSingle.name
                    || list!![position].cellType == FormData.imageMult3.name
                    || list!![position].cellType == FormData.imageMult9.name) {
                    return R.layout.item_form_pic
                }

                return R.layout.item_form_error
            }

            // Makes the whole row clickable, which the item click handlers in onBindView rely on.
            override fun clickable(): Boolean {
                return true
            }
        }
        viewBinding.recyclerview.layoutManager = LinearLayoutManager(mContext)
        viewBinding.recyclerview.adapter = adapter
    }


    /**
     * Rebuilt with a new base URL on every getType or showDept call, so it always points at the
     * last URL requested.
     */
    lateinit var httpList: HttpServiceKt
    /**
     * Loads a selectable list from a per-cell base URL and shows it in the selection popup.
     */
    fun getType(url: String,isMultiSelect:Boolean) {
        Log.i("test22","url=${url}")
        synchronized(this) {
            // OkHttp请求过程中的全程日志
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
                // Logs full request and response bodies under the tag getType.
                Log.i("getType",it)
            })
            logging.level = HttpLoggingInterceptor.Level.BODY
            // The Park header value is masked in these logs.
            logging.redactHeader("Park")

            // 设置请求Header
            var park =
                SharePrefUtil.getString(MyApplication.getInstance().applicationContext, "Park", "")
            val okhttpClient =OkHttpClient.Builder()
                .addInterceptor { chain ->
                    var request = chain.request().newBuilder()
                    // Every request carries the stored Park value, or "" when it is missing.
                    val newRequest = request.addHeader("Park", park?:"").build()
                    chain.proceed(newRequest)
                }.addInterceptor(logging)
            httpList = Retrofit.Builder()
                .baseUrl(url+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okhttpClient.build()).build().create(HttpServiceKt::class.java)
            viewModel.viewModelScope.launch {
                // Runs the call on the IO dispatcher; any exception becomes null, and then nothing
                // is shown and no error is reported.
                val result = withContext(Dispatchers.IO){
                    try {
                        httpList.getProjList()
                    } catch (e: Exception) {
                        null
                    }
                }
                result?.apply {
                    if (0==code) {
                        this.data?.apply {
                            if (this.size>0) {
                                // The first element decides the label field for the whole list:
                                // projTitle if it is non-empty, otherwise cusName; if both are
                                // empty, no popup opens.
                                if (!TextUtils.isEmpty(this.get(0).projTitle)) {
                                    var items=ArrayList<SelectEntity>()
                                    for (item in this) {
                                        // Each SelectEntity keeps the whole record, so showPopup
                                        // can copy several of its fields into related cells.
                                        items.add(SelectEntity(item.projTitle, false,item))
                                    }
                                    showPopup(isMultiSelect,items)

                                }else if (!TextUtils.isEmpty(this.get(0).cusName)) {
                                    var items=ArrayList<SelectEntity>()
                                    for (item in this) {
                                        items.add(SelectEntity(item.cusName, false,item))
                                    }
                                    showPopup(isMultiSelect,items)
                                }
                            }
                        }
                    } else {
                        toasterr(msg)
                    }
                }
            }
        }
    }
    /**
     * Loads dictionary entries for key and shows them with dictLabel as the title and dictValue as
     * the code; null data opens an empty popup.
     */
    fun getDictList(key: String,isMultiSelect:Boolean) {
        viewModel.viewModelScope.launch {
            showProgress()
            val data =  viewModel.getDictList(key)
            dismissProgress()
            data.apply {
                if (0 == code) {
                    var items=ArrayList<SelectEntity>()
                    this.data?.let {
                        for (item in it) {
                            items.add(SelectEntity(item.dictLabel, false,item.dictValue))
                        }
                    }
                    showPopup(isMultiSelect,items)
                } else {
                    toasterr(msg)
                }
            }
        }
    }
    /**
     * Ignores rapid repeat taps and clears pending posts, so at most one picker show is queued,
     * and it runs 100ms later.
     */
    fun showArea(url: String) {
        if (!Utils.isFastDoubleClick()) {
            if (handler != null) {
                handler.removeCallbacksAndMessages(null)
            }
            handler.postDelayed({
                cityPicker!!.showCityPicker()
            }, 100)
        }
    }
    /**
     * Loads departments into a wheel popup, using the same client setup as getType but sending the
     * stored Park value as the Schoolcode header.
     */
    fun showDept(url: String) {
        synchronized(this) {
            // OkHttp请求过程中的全程日志
            val logging = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
                Log.i("ShowDept",it)
            })
            logging.level = HttpLoggingInterceptor.Level.BODY
            logging.redactHeader("Park")

            // 设置请求Header
            var park =
                SharePrefUtil.getString(MyApplication.getInstance().applicationContext, "Park", "")
            val okhttpClient =OkHttpClient.Builder()
                .addInterceptor { chain ->
                    var request = chain.request().newBuilder()
                    // The same stored value is sent under a different header name than in getType.
                    val newRequest = request.addHeader("Schoolcode", park?:"").build()
                    chain.proceed(newRequest)
                }.addInterceptor(logging)
            httpList = Retrofit.Builder()
                .baseUrl(url+"/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okhttpClient.build()).build().create(HttpServiceKt::class.java)
            viewModel.viewModelScope.launch {
                val result = withContext(Dispatchers.IO){
                    try {
                        httpList.getDept()
                    } catch (e: Exception) {
                        null
                    }
                }
                result?.apply {
                    if (0==code) {
                        val deptPopup = WheelViewPopup(mContext)
                        deptPopup.setPopupGravity(Gravity.BOTTOM)
                        deptPopup.showPopupWindow()
                        // The popup is shown first and then given the department list cast to
                        // ArrayList<DeptEntity.DataDTO>.
                        deptPopup.setData(this.data as ArrayList<DeptEntity.DataDTO>)
                        deptPopup.tipsClick=object : WheelViewPopup.TipsClick{
                            override fun cancel() {
                            }

                            // The chosen name becomes the row's display text and its code becomes
                            // the stored value.
                            override fun sure(name: String?, code: String?) {
                                list?.get(sel_pos)?.apply {
                                    setEdit(name)
                                    setValue(code)
                                    adapter?.notifyDataSetChanged()
                                }
                            }
                        }
                    } else {
                        toasterr(msg)
                    }
                }
            }
        }
    }
    /**
     * 初始化省市区
     */
    @SuppressLint("WrongConstant")
    fun initPicker() {
        // The listener is registered once here and writes into whichever row sel_pos points to
        // when the user confirms.
        cityPicker = JDCityPicker()
        cityPicker?.init(this)
        cityPicker?.setConfig(jdCityConfig)
        cityPicker?.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                list?.get(sel_pos)?.run {
                    // The display text joins the three names with dashes, e.g. "P-C-D"; only the
                    // district id is stored as the value.
                    setEdit("${province.name}-${city.name}-${district.name}")
                    setValue(district.id)
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onCancel() {}
        })

    }
    /**
     * Shows the cell's pictures in a three-column grid; PicAdapter gets form.pics itself, so the
     * rows it shows are that list.
     */
    fun setPicAapter(form: CateParam, picRecyclerview: MaxRecyclerView,maxpic:Int){
         var picAdapter=PicAdapter(this@FormArrayAct,form,maxpic,mContext!!,
             R.layout.item_pic,form.pics)
        picRecyclerview.layoutManager = GridLayoutManager(mContext,3)
        picRecyclerview.adapter = picAdapter
    }
    /**
     * 添加图片
     */
    fun addPic(form: CateParam,max_pic:Int) {
        // The limit check counts every entry, including any with state 1, and rejects only more
        // than max_pic: with a limit of 3, four entries show the toast.
        form.pics?.apply {
            if (this.size>max_pic) {
                showToast(1, "图片最多${max_pic}张")
                return
            }
        }
        // With all three permissions granted, the gallery opens at once; otherwise an explanation
        // popup covers the PermissionX request.
        if (Utils.hasPermissions(mContext!!, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            selectPic(form,max_pic)
        } else {
            val popup = PermissionPopup1(mContext)
            popup.setPopupGravity(Gravity.TOP)
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            popup.setOnSure{popup.dismiss()}
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    popup.dismiss()
                    if (allGranted) {
                        selectPic(form,max_pic)
                    }
                }
        }
    }
    /**
     * 打开相册
     */
    fun selectPic(form:CateParam,max_pic:Int) {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(max_pic - (form.pics?.count { it.state != 1 } ?: 0))
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    for (item in result!!) {
                        // From Android Q on, the media path is parsed as a Uri and resolved to a
                        // file path through Utils; on older versions it is used as is.
                        var path: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Utils.getRealPathFromUri(mContext,Uri.parse(item.path))
                        }else{
                            item.path
                        }
                        addpic(path,max_pic,form)
                    }
                }
                override fun onCancel() {}
            })

    }

    /**
     * Uploads one file as a multipart part named "file"; AddPicCallback gets the form and the
     * limit to handle the response.
     */
    fun addpic(path: String,pic_total:Int,form:CateParam) {
        val file = File(path)
        val requestFile: RequestBody = file.asRequestBody("application/octet-stream".toMediaType())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        HttpUtils.getTocApi().filetoAliyunOSS3(body)
         .enqueue( AddPicCallback(form,this@FormArrayAct,pic_total))
    }

    /**
     * Same permission flow as addPic, but for the two-image cells: it opens selPic, whose uploads
     * fill z_pic or f_pic.
     */
    fun checkCameraPermissions(maxPic:Int) {
        if (Utils.hasPermissions(mContext!!, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            selPic(maxPic)
        } else {
            val popup = PermissionPopup1(mContext)
            popup.setPopupGravity(Gravity.TOP)
            popup.showPopupWindow()
            popup.settitle("请允许" + resources.getString(R.string.app_name) + "使用相机、存储权限")
            popup.setcount("我们需要获取您设备的相机、存储功能,用于在上传照片、发布等场景中读取和写入相册和文件内容")
            popup.setOnSure{popup.dismiss()}
            PermissionX.init(this)
                .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .request { allGranted, grantedList, deniedList ->
                    popup.dismiss()
                    if (allGranted) {
                        selPic(maxPic)
                    }
                }
        }
    }
    /**
     * 打开相册
     */
    fun selPic(maxPic:Int) {
        // Opens the gallery with a fixed pick limit, then uploads each chosen image.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(maxPic)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    for (item in result!!) {
                        var path: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Utils.getRealPathFromUri(mContext,Uri.parse(item.path))
                        }else{
                            item.path
                        }
                        // The progress dialog is shown once per image, and each upload's callback
                        // dismisses it once.
                        showProgress()
                        addpic(path)
                    }
                }
                override fun onCancel() {}
            })

    }
    /**
     * Uploads a single image and stores the returned URL in list[sel_pos] under the field chosen
     * by isz.
     */
    fun addpic(path: String) {
        val file = File(path)
        val requestFile: RequestBody = file.asRequestBody("application/octet-stream".toMediaType())
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        HttpUtils.getTocApi().filetoAliyunOSS3(body)
            .enqueue(object : Callback<UploadFileEntity> {
                override fun onResponse(call: Call<UploadFileEntity>, response: Response<UploadFileEntity>) {
                    // Retrofit's enqueue callback may run off the main thread, so the update is
                    // moved to Dispatchers.Main through viewModelScope.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                      // sel_pos and isz are read when the response arrives, so tapping another row
                      // before then changes which cell gets the URL.
                      if (isz)
                          response.body()?.data?.let {
                              list?.get(sel_pos)?.z_pic = it.glOssUrl
                          }
                        else
                            response.body()?.data?.let {
                                list?.get(sel_pos)?.f_pic = it.glOssUrl
                            }
                        // If the body or its data is null, nothing is stored, but the list is
                        // still refreshed and the progress dialog dismissed.
                        adapter?.notifyDataSetChanged()
                        dismissProgress()
                    }
                }
                override fun onFailure(call: Call<UploadFileEntity>, t: Throwable) {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        // On failure the progress dialog is dismissed and the cell is left
                        // unchanged.
                        dismissProgress()
                    }
                }
            })
    }
    /**
     * Opens a date-time picker whose flags choose the visible columns, in the order year, month,
     * day, hours, minutes, seconds.
     */
    fun TimePicker(
        year: Boolean,
        month: Boolean,
        day: Boolean,
        hours: Boolean,
        minute: Boolean,
        second: Boolean
    ) {
        // Choices run from one minute after now to three years from now.
        val startDate: Calendar = Calendar.getInstance()
        startDate.add(Calendar.MINUTE,1)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR,3)
        TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                // Display text and stored value get the same string formatted by Utils.getTime.
                list?.get(sel_pos)?.setEdit(Utils.getTime(date))
                list?.get(sel_pos)?.setValue(Utils.getTime(date))
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
            }
        })
            .setOutSideCancelable(false)
            .setType(booleanArrayOf(year, month, day, hours, minute, second))
            .setRangDate(startDate, endDate)
            .build().show()
    }
    /**
     * Shows the selection list and, on confirm, writes the choice into the form.
     */
    fun showPopup(isMultiSelect:Boolean,selectList:ArrayList<SelectEntity>) {
        val selectPopup = SelectPopup(mContext)
        selectPopup.setPopupGravity(Gravity.BOTTOM)
        selectPopup.showPopupWindow()
        selectPopup.setAdapter(selectList)
        selectPopup.setMultiSelect(isMultiSelect)
        selectPopup.setOnSelectClick(object : SelectPopup.OnSelectClick{
            override fun sure(selectList: ArrayList<SelectEntity>) {
                // Choosing a project fills every projCode, projTitle and projNo cell in the list
                // from one record; with several selected, the last selected one wins.
                if (list!![sel_pos].cellKey.equals("projCode")||list!![sel_pos].cellKey.equals("projTitle")||list!![sel_pos].cellKey.equals("projNo")) {
                    for (item in selectList) {
                        if (item.isSelect) {
                            if (item.data!=null) {
                                list?.let {
                                    for (form in list) {
                                        if ("projCode".equals(form.cellKey)) {
                                            form.setEdit(item.data.projCode)
                                            form.setValue(item.data.projCode)
                                        }
                                        if ("projTitle".equals(form.cellKey)) {
                                            form.setEdit(item.data.projTitle)
                                            form.setValue(item.data.projTitle)
                                        }
                                        if ("projNo" .equals(form.cellKey)) {
                                            form.setEdit(item.data.projNo)
                                            form.setValue(item.data.projNo)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }else if(list!![sel_pos].cellKey.equals("cusCode")||list!![sel_pos].cellKey.equals("cusName")) {
                    for (item in selectList) {
                        if (item.isSelect) {
                            if (item.data!=null) {
                                list?.let {
                                    for (form in list) {
                                        if ("cusCode".equals(form.cellKey)) {
                                            form.setEdit(item.data.cusCode)
                                            form.setValue(item.data.cusCode)
                                        }
                                        if ("cusName".equals(form.cellKey)) {
                                            form.setEdit(item.data.cusName)
                                            form.setValue(item.data.cusName)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }else{
                    // Other cells get the selected titles joined by commas in both edit and value,
                    // e.g. "A" and "B" give "A,B"; with nothing selected, the row is left
                    // unchanged.
                    var strings = StringBuilder()
                    for (item in selectList) {
                        if (item.isSelect) {
                            strings.append(item.title + ",")
                            item.code
                        }
                    }
                    if (strings.isNotEmpty()) {
                        list?.get(sel_pos)?.apply {
                            val text = strings.deleteCharAt(strings.length - 1).toString()
                            setEdit(text)
                            setValue(text)
                        }
                    }
                }
                Log.i("test24",Gson().toJson(list))
                // One refresh covers both the single-row case and the case where several rows were
                // filled.
                adapter?.notifyDataSetChanged()
            }

        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // As in FormSubmitAct: a confirmed nested array fills the row it was opened from, and a
        // cancelled one leaves the row as it was.
        if (RESULT_OK == resultCode && requestCode == RequestCode) {
            // The row shows a fixed marker text, value holds the nested FormSubmitEntity JSON, and
            // cateParams holds the nested cell list JSON.
            list[sel_pos].edit = "已填写"
            list[sel_pos].value = data?.getStringExtra("data")
            list[sel_pos].cateParams = data?.getStringExtra("CateParams")
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Removing pending handler messages stops a queued area-picker show from running after the
     * activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (handler != null) {
            // 关闭activity时清空handler中的消息
            handler.removeCallbacksAndMessages(null)
        }
    }
}
