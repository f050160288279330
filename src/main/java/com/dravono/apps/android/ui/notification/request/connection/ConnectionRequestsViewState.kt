/*
 * Holds one snapshot of the connection requests screen: total and new counts, whether another page
 * is loading, the mapped requests and an optional error message.
 */
package com.dravono.apps.android.ui.notification.request.connection

import com.dravono.apps.android.ui.notification.request.RequestsViewState
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest

data class ConnectionRequestsViewState(
    override val allCount: Int,
    override val newCount: Int,
    override val isNextPageLoading: Boolean,
    override val requests: List<ConnectionRequest>,
    override val errorMessage: String?,
) : RequestsViewState<ConnectionRequest>
