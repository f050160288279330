/*
 * A single shared list entry standing for the see-more slot.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

object SeeMoreItem : ProductListItem()
