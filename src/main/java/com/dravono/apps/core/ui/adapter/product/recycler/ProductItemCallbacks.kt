/*
 * Click events that one product view reports: a bookmark tap and a tap on the product.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

interface ProductItemCallbacks {
    fun onProductBookmarkClicked(product: Product)
    fun onProductClicked(product: Product)
}
