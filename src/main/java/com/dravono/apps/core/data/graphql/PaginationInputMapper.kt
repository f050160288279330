/*
 * Converts a PageRequest into the GraphQL cursor pagination input: forward requests use after and
 * first, backward requests use before and last.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.core.data.PageRequest
import javax.inject.Inject

class PaginationInputMapper @Inject constructor() {

    fun toAfterCursorInput(afterCursorData: PageRequest.After) : Core_CursorPaginationInput {
        // With no cursor, after is left absent rather than sent, and only first carries the limit.
        if (afterCursorData.afterCursor != null) {
            return Core_CursorPaginationInput(Optional.Present(afterCursorData.afterCursor), Optional.Present(afterCursorData.limit))
        }
        return Core_CursorPaginationInput(first = Optional.Present(afterCursorData.limit))
    }

    /**
     * The when expression has no else branch, so it compiles only while every PageRequest case is
     * listed here.
     */
    fun toInput(cursorData: PageRequest): Core_CursorPaginationInput = when (cursorData) {
        is PageRequest.After -> toAfterCursorInput(cursorData)
        is PageRequest.Before -> Core_CursorPaginationInput(
        before = Optional.Present(cursorData.beforeCursor),
        last = Optional.Present(cursorData.limit)
        )

    }
}
