package app.http

import com.apollographql.apollo3.api.http.c_2
import f2.b_2
import okhttp3.OkHttpClient
import okhttp3.n_2

/**
 * The same okHttpClient instance goes to both calls; the receiver is returned so calls can be
 * chained.
 */
fun b_2.a_2.withOkHttp(okHttpClient: OkHttpClient): b_2.a_2 {
    h(com.apollographql.apollo3.network.http.a_2(okHttpClient))
    u(com.apollographql.apollo3.network.ws.a_2(okHttpClient))
    return this
}

/**
 * Makes one builder call per header, in list order.
 */
fun List<c_2>.toOkHttpHeaders(): n_2 {
    val builder = n_2.a_2()
    forEach { httpHeader ->
        builder.a(httpHeader.a(), httpHeader.b())
    }
    return builder.f()
}
