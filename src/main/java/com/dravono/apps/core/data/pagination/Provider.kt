/*
 * Returns the pages that follow a cursor; Paginator passes null before its first page.
 */
package com.dravono.apps.core.data.pagination

import com.dravono.apps.core.data.model.Page
import kotlinx.coroutines.flow.Flow

fun interface Provider<ITEM> {
    fun nextPageObservable(after: String?): Flow<Page<ITEM>>
}
