/*
 * Groups products under a header, with an optional categoryId, a total count and a hasMore flag.
 */
package app.di.recycler

import com.dravono.apps.core.ui.adapter.product.recycler.Product

data class ProductSection(
    val categoryId: String?,
    val header: String,
    val products: List<Product>,
    val totalCount: Int,
    val hasMore: Boolean
)
