/*
 * Holds a category list as a single product-list entry.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import app.di.recycler.ProductCategory

data class CategoryList(val categories: List<ProductCategory>) : ProductListItem()
