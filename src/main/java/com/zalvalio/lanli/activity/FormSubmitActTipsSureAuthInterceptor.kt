/*
 * Rebuilds each outgoing OkHttp request with an Authorization header read from a shared token
 * holder, replacing any existing one.
 */
package com.zalvalio.lanli.activity

import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class FormSubmitActTipsSureAuthInterceptor(private val token: Ref.ObjectRef<String?>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestBuilder: Request.Builder = request.newBuilder()
        // The token must be set before the first request; a null token throws here.
        requestBuilder.header("Authorization", token.element!!)
        return chain.proceed(requestBuilder.method(request.method, request.body).build())
    }
}
