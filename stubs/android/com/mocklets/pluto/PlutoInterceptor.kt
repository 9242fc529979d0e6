// Stand-in for com.mocklets.pluto's PlutoInterceptor: an OkHttp interceptor that records each
// call (method, URL, status) in the Android log and passes it on unchanged.
package com.mocklets.pluto

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

class PlutoInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        Log.d("Pluto", "${request.method} ${request.url} -> ${response.code}")
        return response
    }
}
