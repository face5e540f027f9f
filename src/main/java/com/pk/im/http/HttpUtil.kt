/*
 * Builds and caches one Retrofit proxy of HttpService and stores an IM token in shared
 * preferences. getTocApi lazily creates an OkHttp client with a 30-second read timeout, an
 * interceptor that stamps every request with WebSocketManager.token, and body-level logging. It
 * then binds the client to WebSocketManager.NET_HOST. clear drops the cached proxy, so the next
 * getTocApi call rebuilds it with the current token and host.
 */
package com.pk.im.http

import android.content.Context
import android.util.Log

import cn.pk.mylibrary.util.SharePrefUtil

import com.pk.im.socket.WebSocketManager

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HttpUtil {
     /**
      * Null until the first getTocApi call and again after clear.
      */
     private var httpIMList : HttpService?= null

    /**
     * Stores the token under the "imtoken" key, using the application context.
     */
    fun setTOKEN(k12_TOKEN: String,conext:Context) {
        SharePrefUtil.saveString(conext.applicationContext,"imtoken",k12_TOKEN)
    }


    /**
     * Reads the value saved by setTOKEN, with a default when none is stored; getTocApi does not
     * read this value.
     */
    fun getTOKEN(conext:Context):String{
        return SharePrefUtil.getString(conext.applicationContext,"imtoken","")
    }

    /**
     * 默认api
     * @return HttpService
     */
    fun getTocApi(): HttpService{
        if (httpIMList == null) {
            synchronized(this) {
                // 创建日志拦截器
                val loggingInterceptor = HttpLoggingInterceptor(
                    HttpLoggingInterceptor.Logger { message ->
                        Log.d("k12app", message)
                    })
                loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
                loggingInterceptor.redactHeader("Authorization")
                // 创建OkHttpClient实例
                val okHttpClient = OkHttpClient.Builder()
                //超时 30 秒
                okHttpClient.readTimeout(30, TimeUnit.SECONDS)
                //为每个请求添加 Authorization 头
                val token = WebSocketManager.token
                // The token is captured once, when the client is built, so a later change to
                // WebSocketManager.token only reaches requests after clear and a new getTocApi
                // call.
                okHttpClient.addInterceptor(Interceptor { chain: Interceptor.Chain ->
                    //拿到原先的请求对象
                    val original = chain.request()
                    //处理你的Request
                    val requestBuilder = original.newBuilder()
                    // Keeps the original method and body so only the header changes.
                    requestBuilder.method(original.method, original.body)
                    // header replaces any Authorization value the request already had rather than
                    // adding a second one.
                    requestBuilder.header("Authorization", token)
                    chain.proceed(requestBuilder.build())
                })
                // Added after the auth interceptor, so the logged request includes the
                // Authorization header, whose value is redacted. BODY level also logs full request
                // and response bodies.
                okHttpClient.addInterceptor(loggingInterceptor)

                // 创建Retrofit实例
                val retrofit = Retrofit.Builder()
                    .baseUrl(WebSocketManager.NET_HOST)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient.build())
                    .build()
                // 创建接口的代理对象
                httpIMList = retrofit.create(HttpService::class.java)
            }
         }
        // Non-null here because the branch above assigns it when it was null.
        return httpIMList!!
    }

     fun clear(){
        httpIMList = null
    }




}
