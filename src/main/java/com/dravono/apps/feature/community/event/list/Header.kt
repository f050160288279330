/*
 * Header row whose text is also its id, so rows with the same text share one id.
 */
package com.dravono.apps.feature.community.event.list

data class Header(override val text: String) :
    EventListItem(), com.dravono.apps.core.ui.base.recycler.header.Header {
    override val id: String = text
}
