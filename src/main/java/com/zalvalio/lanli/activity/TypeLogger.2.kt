package com.zalvalio.lanli.activity

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Sends OkHttp log lines to Logcat under the "k12app" tag.
 */
class TypeLogger internal constructor() : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("k12app", message)
    }
}
