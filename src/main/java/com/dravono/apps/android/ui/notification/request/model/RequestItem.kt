/*
 * Base for concrete requests, giving an id, seen flag and status plus a hook that copies with new
 * status and seen values.
 */
package com.dravono.apps.android.ui.notification.request.model

sealed class RequestItem : RequestListItem() {

    abstract val id: String

    abstract val seen: Boolean

    abstract val state: RequestStatus

    abstract fun withStateAndSeen(state: RequestStatus, seen: Boolean): RequestItem
}
