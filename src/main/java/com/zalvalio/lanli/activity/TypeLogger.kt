/*
 * Sends OkHttp logging-interceptor output to Logcat at debug level under one tag.
 */
package com.zalvalio.lanli.activity

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class TypeLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("k12app", message)
    }
}
