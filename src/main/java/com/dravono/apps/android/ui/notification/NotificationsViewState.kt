/*
 * Holds the notification list screen's state as a paging list state: items, login status, a
 * refresh flag and an optional error message.
 */
package com.dravono.apps.android.ui.notification

import com.dravono.apps.core.ui.base.list.PagingViewState

data class NotificationsViewState(override val items: List<NotificationItem>,
                                  val isLoggedIn: Boolean = true,
                                  override val isRefreshing: Boolean = false,
                                  override val errorMessage: String? = null) :
        PagingViewState<NotificationItem>
