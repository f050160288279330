/*
 * Builds the navigation request that opens the exhibitor products screen. actionProducts wraps the
 * five values in a private ActionProducts whose actionId is BravanoIds.action_products.
 */
package com.dravono.apps.feature.bravano.products

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dravono.apps.feature.bravano.BravanoIds

/**
 * Cannot be instantiated; callers use the companion's actionProducts.
 */
class ExhibitorProductsFragmentDirections private constructor() {
    private data class ActionProducts(
        val exhibitorId: String,
        val rootCategoryId: String?,
        val categoryId: String?,
        val categoryName: String,
        val eventId: String
    ) : NavDirections {
        override val actionId: Int = BravanoIds.action_products

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle get() {
            // A new Bundle is built on each read. Every key is written even when its value is
            // null, since fromBundle rejects a missing key.
            val result = Bundle()
            result.putString("exhibitorId", this.exhibitorId)
            result.putString("rootCategoryId", this.rootCategoryId)
            result.putString("categoryId", this.categoryId)
            result.putString("categoryName", this.categoryName)
            result.putString("eventId", this.eventId)
            return result
        }
    }

    companion object {
        fun actionProducts(
            exhibitorId: String,
            rootCategoryId: String?,
            categoryId: String?,
            categoryName: String,
            eventId: String
        ): NavDirections = ActionProducts(exhibitorId,
            rootCategoryId, categoryId, categoryName, eventId)
    }
}
