package com.dravono.apps.core.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Emits the item when the upstream fails, then rethrows the failure.
fun <T> Flow<T>.emitItemOnError(item: T): Flow<T> {
    // catch only sees upstream failures; exceptions thrown downstream of this operator skip the
    // item.
    return catch { exception ->
        emit(item)
        throw exception
    }
}

/**
 * The item goes out before the upstream is collected, on every new collection.
 */
fun <T> Flow<T>.startWith(item: T): Flow<T> = flow {
    emit(item)
    emitAll(this@startWith)
}
