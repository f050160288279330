/*
 * Builds the core API Apollo client with a two-level normalized cache: a memory cache in front of
 * a SQLite database named core_cache. It also adds a ZonedDateTime adapter for Core_DateTime and
 * sets CacheAndNetwork as the default fetch policy. The file-level suppression lets it call
 * getSchema from the library's internal sql package to create that database.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dravono.apps.core.data.graphql.core

import android.content.Context
import app.http.withOkHttp
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.CacheResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.cache.normalized.sql.internal.getSchema
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.core.data.graphql.ApolloCacheKeyGenerator
import com.dravono.apps.core.data.graphql.ApolloCacheResolver
import com.dravono.apps.core.graphql.ZonedDateTimeScalarAdapter
import com.squareup.sqldelight.android.AndroidSqliteDriver
import config.AppConfig
import javax.inject.Inject
import okhttp3.OkHttpClient

/**
 * Factory that creates an ApolloClient that uses SQLite
 * to cache the data on the disk and OkHttp to make the network calls.
 */
class CachedApolloClientFactory @Inject constructor(
        private val context: Context,
        private val okHttpClient: OkHttpClient,
        private val config: AppConfig
) {

    /**
     * The endpoint is read once, when the factory is built, as rootUrl with /graphql appended.
     */
    private val graphqlUrl = config.rootUrl + "/graphql"

    fun createClient(): ApolloClient {
        // Each call opens a new driver on the same core_cache database, so several clients built
        // here would share the stored data.
        val sqlNormalizedCache = SqlNormalizedCacheFactory(AndroidSqliteDriver(getSchema(), context, "core_cache"))

        val cacheResolver: CacheResolver = ApolloCacheResolver()

        // The memory layer is capped at 10 * 1024 = 10240 bytes, and lookups that miss it fall
        // through to the SQLite layer.
        val cacheFactory = MemoryCacheFactory(10 * 1024)
                .chain(sqlNormalizedCache)


        return ApolloClient.Builder()
                .serverUrl(graphqlUrl)
                .addCustomScalarAdapter(Core_DateTime.type, ZonedDateTimeScalarAdapter())
                .enableAutoPersistedQueries(true)
                .normalizedCache(cacheFactory, ApolloCacheKeyGenerator(), cacheResolver)
                .fetchPolicy(FetchPolicy.CacheAndNetwork)
                .addInterceptor(config.coreApiInterceptor(okHttpClient))
                .withOkHttp(okHttpClient)
                .build()
    }
}
