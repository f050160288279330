/*
 * A product-list header entry whose toString prints only its text, as Header(text=...).
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import com.dravono.apps.core.ui.base.recycler.header.Header

data class HeaderItem(override val text: String) : ProductListItem(), Header {
    override fun toString(): String = "Header(text=$text)"
}
