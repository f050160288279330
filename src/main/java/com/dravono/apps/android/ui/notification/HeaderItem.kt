/*
 * A notification list header with text and an optional action button; it is never sticky, and
 * toString leaves isSticky out.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.core.ui.base.recycler.header.Header

data class HeaderItem (
    override val id: String,
    override val text: String,
    val actionButton: String?,
) : NotificationItem(), Header {
    override val isSticky: Boolean = false

    override fun toString(): String =
        "Header(id=$id, text=$text, actionButton=$actionButton)"
}
