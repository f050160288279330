/*
 * Holds a row of products plus a hasMore flag as one list entry.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

data class HorizontalProductList(
    val products: List<Product>,
    val hasMore: Boolean
) : ProductListItem() {
    /**
     * Swaps in the product with a matching id; when no id matches, the result is an equal copy.
     */
    fun withProduct(product: Product): HorizontalProductList {
        val updatedProducts = products.map {
            if (it.id == product.id) product
            else it
        }

        return copy(products = updatedProducts)
    }

}
