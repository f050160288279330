package com.dravono.apps.core.data.graphql.core

import app.http.withOkHttp
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.dravono.apps.android.chatapi.type.DateTime
import com.dravono.apps.core.graphql.ZonedDateTimeScalarAdapter
import config.AppConfig
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Factory that creates an ApolloClient that doesn't cache the data.
 */
class NetworkApolloClientFactory @Inject constructor(
        private val config: AppConfig,
        private val okHttpClient: OkHttpClient
) {

    /**
     * No normalized cache is configured on this client. DateTime values from the chat API schema
     * are parsed with ZonedDateTimeScalarAdapter.
     */
    fun createClient(): ApolloClient {

        return ApolloClient.Builder()
                .serverUrl(config.graphQlUrl)
                .addCustomScalarAdapter(DateTime.type, ZonedDateTimeScalarAdapter())
                .withOkHttp(okHttpClient)
                .addInterceptor(config.chatApiInterceptor(okHttpClient))
                .fetchPolicy(FetchPolicy.CacheAndNetwork)
                .build()
    }
}
