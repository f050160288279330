/*
 * A list header row with both a full and a short label.
 */
package app.contact.list

data class Header(override val text: String, val shortText: String) :
    ListItem(), com.dravono.apps.core.ui.base.recycler.header.Header
