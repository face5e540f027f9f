/*
 * Forwards every OkHttp logging line to Android debug output with a fixed tag.
 */
package com.zalvalio.lanli.activity

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

class FormSubmitActTipsSureLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("k12app", message)
    }
}
