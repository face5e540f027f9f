package cn.alvarel.k12_vision.http

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log

import cn.pk.mylibrary.util.SharePrefUtil

import com.zalvalio.lanli.MyApplication

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HttpUtils {

    /**
     * The server's base URL, read once from the system property "lanli.server". Every client
     * below, and each fixed host of the app, derives from it; it must end in "/".
     */
    @JvmField
    val BASE_URL: String = System.getProperty("lanli.server", "https://app.example/web/")!!

    /**
     * The login token, kept in preferences under "Park", so it survives a restart and the
     * server-driven calls that read "Park" send the same value. Empty when logged out.
     */
    @get:JvmName("token")
    @set:JvmName("token")
    var TOKEN: String?
        get() = SharePrefUtil.getString(MyApplication.instance.applicationContext, "Park", "")
        set(value) = SharePrefUtil.saveString(MyApplication.instance.applicationContext, "Park", value ?: "")

    fun getTOKEN(): String? = TOKEN

    fun setTOKEN(token: String?) {
        TOKEN = token
    }

    /**
     * Logs out: the next requests go without a token.
     */
    fun clear() {
        TOKEN = ""
    }

    //中台
    val api: HttpServiceKt by lazy { create(30) }

    /**
     * 默认api
     */
    @get:JvmName("tocApi")
    val tocApi: HttpServiceKt by lazy { create(30) }

    fun getTocApi(): HttpServiceKt = tocApi

    //上传文件
    @get:JvmName("tocFileApi")
    val tocFileApi: HttpServiceKt by lazy { create(300) }

    fun getTocFileApi(): HttpServiceKt = tocFileApi

    //分片上传
    val tocFileApi1: HttpServiceKt by lazy { create(300) }

    /**
     * The token is read on every request, so a login or logout takes effect at once.
     */
    private fun create(timeoutSeconds: Long): HttpServiceKt {
        val loggingInterceptor = HttpLoggingInterceptor(
            HttpLoggingInterceptor.Logger { message ->
                Log.d("k12app", message)
            })
        // Upload clients log headers only, so file bytes are not written to the log; the token
        // value is kept out of it.
        loggingInterceptor.level = if (timeoutSeconds > 30) HttpLoggingInterceptor.Level.HEADERS
        else HttpLoggingInterceptor.Level.BODY
        loggingInterceptor.redactHeader("Authorization")
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = TOKEN
                val builder = chain.request().newBuilder()
                if (!TextUtils.isEmpty(token)) {
                    builder.header("Authorization", token!!)
                }
                chain.proceed(builder.build())
            }
            .addInterceptor(loggingInterceptor)
            .build()
        return Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            // Callbacks of enqueued calls run on the main thread, as Retrofit does on Android.
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .build()
            .create(HttpServiceKt::class.java)
    }
}
