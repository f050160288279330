/*
 * Events a product list reports upward; a product click carries the whole list, the product's
 * index and the kind of list it came from.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

interface ProductListCallbacks {
    fun onProductBookmarkClicked(product: Product)
    fun onProductFromListClicked(product: Product, allProducts: List<Product>, index: Int, type: ProductItemType)
}
