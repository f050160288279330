/*
 * Names the two kinds of product item: normal and recommended.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

enum class ProductItemType {
    NORMAL, RECOMMENDED;
}
