/*
 * Sends the login, token refresh, reset-and-login and set-password mutations through one injected
 * Apollo client. Every mutation call is built by prepareMutationCall, which forces a network-only
 * fetch and marks the reply as not to be stored in the normalized cache. The three Rx methods then
 * go through mutateAsSingle, while setPassword runs as a coroutine through
 * executeMutationWithoutCache.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.cacheHeaders
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.dravono.apps.android.coreapi.LoginSecretMutation
import com.dravono.apps.android.coreapi.RefreshAccessTokenMutation
import com.dravono.apps.android.coreapi.ResetAndLoginMutation
import com.dravono.apps.android.coreapi.SetPasswordMutation
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.asObservable
import com.dravono.apps.core.graphql.toData
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import app.util.SchedulerProvider

class AuthRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient,
    private val schedulerProvider: SchedulerProvider
) {

    fun loginWithSecret(key: String, secret: String): Single<LoginSecretMutation.Data> {
        val mutation = LoginSecretMutation(key, secret)
        return mutateAsSingle(mutation)
    }

    /**
     * The Single emits only the access token string, which AccessTokenMapper pulls out of the
     * mutation data.
     */
    fun refreshAccessToken(refreshToken: String): Single<String> {
        val mutation = RefreshAccessTokenMutation(refreshToken)
        return mutateAsSingle(mutation)
                .map(AccessTokenMapper)
    }

    fun resetAndLogin(key: String, secret: String): Single<ResetAndLoginMutation.Data> {
        val mutation = ResetAndLoginMutation(key, secret)
        return mutateAsSingle(mutation)
    }

    suspend fun setPassword(password: String) {
        val mutation = SetPasswordMutation(password)
        val data = executeMutationWithoutCache(mutation)
        // A false success flag becomes an IllegalArgumentException whose message includes the
        // returned data, so callers see failure as a thrown exception rather than a return value.
        if (!data.success) {
            throw IllegalArgumentException("Setting new password failed, server returned: $data")
        }
    }

    /**
     * lastOrError keeps only the final emission of the observable, and fails with
     * NoSuchElementException if the observable completes without emitting anything.
     */
    private fun <T : Mutation.Data> mutateAsSingle(mutation: Mutation<T>): Single<T> {
        return prepareMutationCall(mutation)
                .asObservable(schedulerProvider.ioScheduler)
                .lastOrError()
    }

    private suspend fun <T : Mutation.Data> executeMutationWithoutCache(mutation: Mutation<T>): T {
        val response = prepareMutationCall(mutation).execute()
        return response.toData()
    }

    /**
     * NetworkOnly skips reading the cache, and the do-not-store header keeps the reply from being
     * written, so auth results neither come from the cache nor land in it.
     */
    private fun <T : Mutation.Data> prepareMutationCall(mutation: Mutation<T>): ApolloCall<T> =
        apolloClient.mutation(mutation)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .cacheHeaders(doNotStoreCacheHeaders())

    private fun doNotStoreCacheHeaders(): CacheHeaders =
        CacheHeaders.builder().addHeader("do-not-store", "true").build()

}
