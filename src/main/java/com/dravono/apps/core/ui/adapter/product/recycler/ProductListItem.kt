/*
 * Sealed root for the item kinds a product list can hold.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

sealed class ProductListItem
