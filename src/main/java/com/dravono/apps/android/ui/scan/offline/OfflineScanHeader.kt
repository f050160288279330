/*
 * A header row in the offline scan list whose equality and hash depend only on text and
 * forceColor, so two headers with the same text and color compare equal and hash alike.
 */
package com.dravono.apps.android.ui.scan.offline

import com.dravono.apps.core.ui.base.recycler.header.Header

class OfflineScanHeader(
    override val text: String,
    override val forceColor: Int,
) : OfflineScanItem(), Header {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfflineScanHeader) return false

        if (text != other.text) return false
        if (forceColor != other.forceColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + forceColor
        return result
    }

    override fun toString(): String {
        return "Header(text=$text, forceColor=$forceColor)"
    }
}
