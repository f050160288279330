/*
 * Coroutine and RxJava helpers that run Apollo operations and unwrap each response through toData.
 * toData throws GraphQLResponseException when a response carries errors or has no data. The
 * suspend, Flowable, Observable and Flow variants differ only in how the call is driven. Every
 * response they produce passes the same check, so a failed response ends a stream with that
 * exception.
 */
package com.dravono.apps.core.graphql

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx3.Rx3Apollo
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

suspend fun <D : Mutation.Data> ApolloClient.executeMutation(
    mutation: Mutation<D>,
): D {
    return this.mutation(mutation).execute().toData()
}

suspend fun <D : Operation.Data> ApolloCall<D>.executeQuery(): D {
    return execute().toData()
}

fun <T : Operation.Data> ApolloResponse<T>.toData(): T {
    // Valid responses have:
    // - errors that are null or empty
    // - data that is non null
    val errors = this.errors
    // Errors take precedence, so a response that has both data and errors still throws with the
    // error list.
    if (!errors.isNullOrEmpty()) {
        throw GraphQLResponseException(errors)
    }

    // When there are no errors but the data is null, it throws with an empty error list.
    return data ?: throw GraphQLResponseException(emptyList())
}

// Flowable ----------------------------------------------------------------------------------------

fun <D : Operation.Data> ApolloCall<D>.asFlowable(): Flowable<D> {
    return Rx3Apollo.flowable(this)
        .map { it.toData() }
}

@Deprecated(
    """This method is confusing. It should not be used with NonNullable types.
        Please use Optional.Present() explicitly for non nullable types.
        For nullable types explicitly use Optional.presentIfNotNull()"""
)
/**
 * A null receiver becomes Optional.Absent, and any other value becomes Optional.Present.
 */
fun <T> T?.toOptional(): Optional<T> {
    return Optional.presentIfNotNull(this)
}

// Observable --------------------------------------------------------------------------------------

fun <D : Operation.Data> ApolloCall<D>.asObservable(
    scheduler: Scheduler = Schedulers.io(),
): Observable<D> {
    // Unlike asFlowable, this passes a scheduler to Rx3Apollo, and that scheduler defaults to
    // Schedulers.io().
    return Rx3Apollo.flowable(this, scheduler)
        .map { it.toData() }
        .toObservable()
}

// Flow --------------------------------------------------------------------------------------------

fun <D : Operation.Data> ApolloCall<D>.asFlow(): Flow<D> {
    return toFlow().map { it.toData() }
}
