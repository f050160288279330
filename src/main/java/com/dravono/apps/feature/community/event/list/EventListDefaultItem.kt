/*
 * Singleton event-list row whose id is its class name, so it stays fixed.
 */
package com.dravono.apps.feature.community.event.list

object EventListDefaultItem : EventListItem() {
    override val id: String
        get() = javaClass.name
}
