package com.dravono.apps.core.data

import com.google.android.gms.tasks.Task
import com.dravono.apps.android.coreapi.fragment.PageInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.core.data.model.Page
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import app.presentation.mapping.PaginatedData

/**
 * Convert a method wrapped in a Task into a single that will provide the result to the onSuccess
 * and the error to the onError respectively
 */
fun <TResult : Any> Task<TResult>.taskAsSingle(): Single<TResult> =
    Single.create { emitter -> bindTaskToEmitter(this, emitter) }

/**
 * Only the first terminal call on the emitter takes effect, so the Single ends with either the
 * task's result or its exception.
 */
private fun <TResult : Any> bindTaskToEmitter(task: Task<TResult>, emitter: SingleEmitter<TResult>) {
    val consumer: (TResult) -> Unit = { result -> emitter.onSuccess(result) }
    task.apply {
        addOnSuccessListener(consumer::invoke)
        addOnFailureListener { exception -> emitter.onError(exception) }
    }
}

/**
 * A null PageInfo gives a page with no next or previous page, no end cursor and a total of 0. The
 * end cursor comes from nextCursor, and no start cursor is set.
 */
fun <T> PageInfo?.toPageResult(data: List<T>): Page<T> {
    return Page(
        hasNextPage = this?.hasNextPage ?: false,
        hasPreviousPage = this?.hasPreviousPage ?: false,
        endCursor = this?.nextCursor,
        totalCount = this?.totalEdges ?: 0,
        data = data
    )
}

/**
 * With the default -1 and 20 items, totalCount is 20. An explicit 0 is kept as 0.
 */
fun <T> PageInfoBis?.bisToPageResult(data: List<T>, totalCount: Int = -1): Page<T> {
    // A negative count means the total is taken from the given data
    val count = if (totalCount < 0) data.size else totalCount
    return Page(
        hasNextPage = this?.hasNextPage ?: false,
        hasPreviousPage = this?.hasPreviousPage ?: false,
        startCursor = this?.startCursor,
        endCursor = this?.endCursor,
        totalCount = count,
        data = data
    )
}

/**
 * Every page field is copied as is from info, and the data comes from results.
 */
fun <T> PaginatedData<T>.fromPagedResponse() = Page(
    hasNextPage = info.hasNextPage,
    hasPreviousPage = info.hasPreviousPage,
    startCursor = info.startCursor,
    endCursor = info.endCursor,
    totalCount = info.totalCount,
    data = results
)
