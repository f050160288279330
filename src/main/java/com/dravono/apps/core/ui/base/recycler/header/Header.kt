/*
 * Describes a list header's text; by default the header is sticky and has no forced colour.
 */
package com.dravono.apps.core.ui.base.recycler.header

interface Header {

    val text: String
    val isSticky: Boolean
        get() = true
    val forceColor: Int?
        get() = null
}
