/*
 * Screen for circulating a workflow item to other users: the caller's bundle supplies the server
 * base URL, the item JSON and an optional task code. The user picks recipients in PersonSelectAct,
 * whose result fills zfUserCode, and types a message. On confirm, a non-empty taskCode sends the
 * request through tipsTaskSure; otherwise tipsSure sends it with the parsed item's detailCode.
 * Both build a fresh Retrofit client that adds the stored token as an Authorization header, post
 * on the IO dispatcher, and close the screen when the reply code is 0.
 */
package com.zalvalio.lanli.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.alvarel.k12_vision.http.HttpServiceKt
import cn.pk.mylibrary.base.BaseFullscreenVMActivity
import cn.pk.mylibrary.util.SharePrefUtil

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvalio.lanli.MyApplication
import com.zalvalio.lanli.R
import com.zalvalio.lanli.databinding.ActReadInTurnBinding
import com.zalvalio.lanli.entity.BtnJson1
import com.zalvalio.lanli.entity.DataBody
import com.zalvalio.lanli.entity.FlowWorkflowEntity
import com.zalvalio.lanli.viewmodel.ReadInTurnViewModel

import java.io.IOException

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
 * 传阅
 */
class ReadInTurnAct: BaseFullscreenVMActivity<ReadInTurnViewModel, ActReadInTurnBinding>() {
    /**
     * Request code that onActivityResult matches to recognise the person picker's reply.
     */
    val SelectCode= 10001
    /**
     * Raw JSON list from the caller, parsed in doBusiness.
     */
    var enterParam=""
    /**
     * Server root used as the Retrofit base URL, and also passed as an argument to PostData1.
     */
    var Interface=""
    var infotext=""
    /**
     * Recipient codes returned by the picker; an empty value blocks submission in both submit
     * methods.
     */
    var zfUserCode=""
    var applyMsg=""
    var key=""
    var taskCode=""

    /**
     * Filled only when taskCode is empty; tipsSure reads detailCode through a safe call, so a null
     * info sends a null detailCode.
     */
    var info: FlowWorkflowEntity.DataDTO.ListDTO? =null
    /**
     * Replaced by a newly built service on every submit.
     */
    @JvmField
    var httpList: HttpServiceKt? = null

    override fun widgetClick(v: View?) {
        when (v?.id) {
            R.id.lin_left -> {
                finish()
            }

            R.id.lin_sel -> {
                //选择转发人
                val bundle = Bundle()
                // Hands the current selection to the picker.
                bundle.putString("zfUserCode", zfUserCode)
                _startActivityForResult(
                    PersonSelectAct::class.java,
                    bundle,
                    SelectCode
                )
            }

            R.id.tv_sure -> {
                // Read once here so whichever submit path runs sends the same text.
                applyMsg=viewBinding.edTitle.text.toString()
                // A task code decides the endpoint: its presence selects the task-based post,
                // otherwise the item-based post.
                if (!TextUtils.isEmpty(taskCode)){
                    tipsTaskSure()
                }else {
                    tipsSure()
                }
            }
        }
    }
    override fun doBusiness(mContext: Context?) {
        changeStatusBarTextImgColor(true)
        viewBinding.top.title.text="传阅"
        viewBinding.top.linLeft.setOnClickListener(this)
        viewBinding.linSel.setOnClickListener(this)
        viewBinding.tvSure.setOnClickListener(this)

        viewBinding.edTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Keeps the counter in step with the field, e.g. five typed characters show "5/200".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    viewBinding.tvSize.text = "0/200"
                } else viewBinding.tvSize.text =
                    "${s?.length}/200"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // TypeToken keeps the generic element type that Gson needs to build a typed list.
        val listType = object : TypeToken<List<BtnJson1.ButtonDTO.enterParamDTO>>() {}.type
        val t: List<BtnJson1.ButtonDTO.enterParamDTO> =
            Gson().fromJson(enterParam, listType)

        // Only the item-based path uses info, so the item JSON is parsed only when no task code
        // was given.
        if (TextUtils.isEmpty(taskCode)){
            info = Gson().fromJson(infotext, FlowWorkflowEntity.DataDTO.ListDTO::class.java)
        }
    }

    //提交传阅
    fun tipsSure(){
        if (TextUtils.isEmpty(zfUserCode)){
            toasterr("请填写转发对象")
            return
        }

        // The lock covers only building the client; the launched coroutine runs after the block
        // returns.
        synchronized(this)
        {
            val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Log.d("k12app", message)
                }
            })
            // BODY level logs full requests and responses, and the redaction keeps the token value
            // out of those logs.
            logging.level = HttpLoggingInterceptor.Level.BODY
            logging.redactHeader("Authorization")
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()

            // Read once per submit from the "Park" key, defaulting to an empty string, and
            // captured by the interceptor below.
            val Token =
                SharePrefUtil.getString(MyApplication.instance.applicationContext, "Park", "")
            //增加header、 拦截器
            builder.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original: Request = chain.request()
                    val request: Request.Builder = original.newBuilder()
                    request.header(
                        "Authorization", Token
                    )
                    // Re-applies the original method and body, so only the header differs from the
                    // outgoing request.
                    request.method(original.method, original.body)
                    return chain.proceed(request.build())
                }
            })

            builder.addInterceptor(logging)

            // The trailing slash is appended because Retrofit requires a base URL that ends with
            // "/".
            httpList = Retrofit.Builder()
                .baseUrl("$Interface/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build().create(
                    HttpServiceKt::class.java
                )

            getViewModel().viewModelScope.launch {
                showProgress()
                // The network call runs off the main thread; the UI work before and after stays in
                // the view model scope.
                val messagesResponse = try { withContext(Dispatchers.IO) {
                    val data = DataBody()
                    data.detailCode=info?.detailCode
                    data.zfUserCode=zfUserCode
                    data.applyMsg=applyMsg
                    return@withContext httpList?.PostData(data)
                } } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other failure hides the progress view, shows the exception message (or
                    // its string form) and stops this coroutine.
                    dismissProgress()
                    toasterr(e.message ?: e.toString())
                    return@launch
                }
                dismissProgress()
                // A code of 0 counts as success and closes the screen; any other code leaves it
                // open and shows the server's msg.
                if (messagesResponse!!.code==0){
                    finish()
                }else{
                    toasterr(messagesResponse.msg)
                }
            }
        }
    }

    //按任务提交传阅
    fun tipsTaskSure(){
        if (TextUtils.isEmpty(zfUserCode)){
            toasterr("请填写转发对象")
            return
        }

        // Same client setup as tipsSure; only the request body and the endpoint differ.
        synchronized(this){
            val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    Log.d("k12app", message)
                }
            })

            logging.level = HttpLoggingInterceptor.Level.BODY
            logging.redactHeader("Authorization")
            val builder:OkHttpClient.Builder = OkHttpClient.Builder()

            val Token = SharePrefUtil.getString(MyApplication.instance
                .applicationContext, "Park", "")

            builder.addInterceptor(object : Interceptor {
                @Throws(java.io.IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {

                    val original = chain.request()
                    val request = original.newBuilder()
                    request.header("Authorization",Token)
                    request.method(original.method,original.body)
                    return chain.proceed(request.build())
                }
            })

            builder.addInterceptor(logging)

            httpList = Retrofit.Builder()
                .baseUrl("$Interface/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build().create(HttpServiceKt::class.java)

            getViewModel().viewModelScope.launch {
                showProgress()
                val messagesResponse = try { withContext(Dispatchers.IO) {
                    val data = DataBody()
                    // The task path identifies the item by taskCode and sends the message as
                    // logMsg rather than applyMsg.
                    data.taskCode=taskCode
                    data.zfUserCode=zfUserCode
                    data.logMsg=applyMsg
                    // Unlike PostData, this call also receives the server root.
                    return@withContext  httpList?.PostData1(Interface,data)
                } } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    dismissProgress()
                    toasterr(e.message ?: e.toString())
                    return@launch
                }
                dismissProgress()
                // Same outcome rule as tipsSure: code 0 closes the screen, anything else shows
                // msg.
                if (messagesResponse!!.code == 0){
                    finish()
                }else {
                    toasterr(messagesResponse.msg)
                }

            }




        }



    }
    /**
     * Keys that are absent fall back to empty strings, so later checks see "" rather than null.
     */
    override fun initParms(parms: Bundle?) {
        if (parms != null) {
            enterParam = parms.getString("enterParam", "")
            Interface = parms.getString("interface", "")
            infotext = parms.getString("info", "")
            taskCode = parms.getString("taskCode", "")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only replies to the picker request are handled; a null intent leaves the previous
        // selection in place.
        if (SelectCode == requestCode) {
            if (data != null) {
                val persName = data.getStringExtra("names")
                // The stored codes are what both submit methods send and what the next picker
                // launch receives.
                zfUserCode = data.getStringExtra("zfUserCode").toString()

                viewBinding.tvNames.setText(persName)

            }
        }
    }
}
