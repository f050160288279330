/*
 * Holds what the requests screen renders: typed requests, a next-page loading flag, and new and
 * total counts.
 */
package com.dravono.apps.android.ui.notification.request

import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.core.ui.base.ViewState

interface RequestsViewState<T : RequestItem> : ViewState {
    val isNextPageLoading: Boolean
    val requests: List<T>
    val newCount: Int
    val allCount: Int
}
