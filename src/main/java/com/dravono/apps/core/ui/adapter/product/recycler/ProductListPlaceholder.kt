/*
 * Single shared instance for a placeholder entry in a product list.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

object ProductListPlaceholder : ProductListItem()
