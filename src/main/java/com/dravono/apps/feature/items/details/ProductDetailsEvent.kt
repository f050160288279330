/*
 * Details-screen events; OpenProductDetails carries the products and the index to open.
 */
package com.dravono.apps.feature.items.details

import com.dravono.apps.core.ui.adapter.product.recycler.Product

sealed class ProductDetailsEvent {
    data class OpenProductDetails(val allProducts: List<Product>, val index: Int) : ProductDetailsEvent()
}
