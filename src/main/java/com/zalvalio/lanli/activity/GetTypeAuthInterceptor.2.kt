package com.zalvalio.lanli.activity

import kotlin.jvm.internal.Ref
import okhttp3.Interceptor
import okhttp3.Response

class GetTypeAuthInterceptor internal constructor(private val token: Ref.ObjectRef<String>) :
    Interceptor {
    /**
     * The token is read on each request, so later changes to the ref apply. A null element throws
     * here.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val request = original.newBuilder()
            .header("Authorization", token.element!!)
            .method(original.method, original.body)
            .build()
        return chain.proceed(request)
    }
}
