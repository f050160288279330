package com.dravono.apps.core.ui.adapter.product.recycler

import app.di.recycler.ProductCategory as ProductCategory2

/**
 * A list row that holds the whole category list as one item.
 */
data class CategoryList(val categories: List<ProductCategory2>) : ProductListItem()
