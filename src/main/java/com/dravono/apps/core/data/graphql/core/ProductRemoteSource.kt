/*
 * Wraps the core GraphQL API's product operations: single-product and product-view queries
 * returned as flows, and two bookmark-toggle mutations run as suspend calls. All operations share
 * the one injected Apollo client, and the class keeps no state between calls.
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.ProductQuery
import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnCommunityLevelMutation
import com.dravono.apps.android.coreapi.ToggleBookmarkProductOnEventLevelMutation
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.asFlow
import com.dravono.apps.core.graphql.executeQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ProductRemoteSource @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient
) {
    fun fetchProduct(productId: String, eventId: String?): Flow<ProductQuery.Data> {
        // A null or empty eventId becomes "" with eventIdExist false, so an empty string is
        // treated the same as no event.
        val query = ProductQuery(
            productId = productId,
            eventId = eventId ?: "",
            eventIdExist = !eventId.isNullOrEmpty()
        )
        return apolloClient.query(query).asFlow()
    }

    fun fetchProductView(
        viewId: String,
        search: String?,
        cursor: Core_CursorPaginationInput,
        filter: Core_EventProductsQueryFilterInput?,
        eventId: String?
    ): Flow<ProductViewQuery.Data> {
        // Null search and filter become Optional.Absent, so those variables are left out rather
        // than sent as null, while cursor is always marked present; eventId follows the same
        // ""/flag pattern as fetchProduct.
        val query = ProductViewQuery(
            viewId = viewId,
            search = Optional.presentIfNotNull(search),
            cursor = Optional.Present(cursor),
            filter = Optional.presentIfNotNull(filter),
            eventId = eventId ?: "",
            eventIdExists = !eventId.isNullOrEmpty()
        )
        return apolloClient.query(query).asFlow()
    }

    /**
     * Bookmarks are toggled through two separate mutations, one at community level and one at
     * event level, and only the event-level mutation takes an eventId.
     */
    suspend fun toggleCommunityProductBookmark(
        productId: String
    ): ToggleBookmarkProductOnCommunityLevelMutation.Data {
        return apolloClient.mutation(
            ToggleBookmarkProductOnCommunityLevelMutation(productId)
        ).executeQuery()
    }

    /**
     * Like the community toggle, this is a suspend call that returns the mutation's data through
     * executeQuery once, not as a flow.
     */
    suspend fun toggleEventProductBookmark(
        productId: String,
        eventId: String
    ): ToggleBookmarkProductOnEventLevelMutation.Data {
        return apolloClient.mutation(
            ToggleBookmarkProductOnEventLevelMutation(
                productId = productId,
                eventId = eventId
            )
        ).executeQuery()
    }
}
