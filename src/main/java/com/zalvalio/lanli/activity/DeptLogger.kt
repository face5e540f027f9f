/*
 * Sends each OkHttp logging interceptor message to the Android debug log under tag k12app.
 */
package com.zalvalio.lanli.activity

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class DeptLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("k12app", message)
    }
}
