/*
 * OkHttp interceptor that copies each request and sets its Authorization header from the shared
 * token reference. The reference is read per request, and a null token makes the !! below throw.
 */
package com.zalvalio.lanli.activity

import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ShowDeptAuthInterceptor(var token: Ref.ObjectRef<String?>) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val builder = request.newBuilder()
        val newRequest = builder.header("Authorization", token.element!!)
            .method(request.method, request.body)
            .build()
        return chain.proceed(newRequest)
    }
}
