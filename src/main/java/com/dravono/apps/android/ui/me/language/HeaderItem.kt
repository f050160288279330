/*
 * A list header holding a title and optional info text, with value equality over both fields: two
 * headers are equal only when title and info both match.
 */
package com.dravono.apps.android.ui.me.language

import com.dravono.apps.core.ui.base.recycler.header.Header

class HeaderItem(
        override val text: String,
        val info: String?
) : LanguageListItem(), Header {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderItem) return false

        if (text != other.text) return false
        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // Null info adds 0, so headers without info hash the same way they compare in equals.
        result = 31 * result + (info?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Header(text=$text, info=$info)"
    }

}
