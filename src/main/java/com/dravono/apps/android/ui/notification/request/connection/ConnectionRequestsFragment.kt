/*
 * Shows the connection requests list on top of the shared requests fragment. It supplies the error
 * title, header text and LoadingItem placeholder, creates its view model, and keeps the next-page
 * loading flag from each rendered state.
 */
package com.dravono.apps.android.ui.notification.request.connection

import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.request.BaseRequestsFragment
import com.dravono.apps.android.ui.notification.request.model.LoadingItem
import com.dravono.apps.android.ui.notification.request.model.RequestListItem

class ConnectionRequestsFragment :
    BaseRequestsFragment<ConnectionRequestsViewState, ConnectionRequestsViewModel>() {

    private var isNextPageLoading = false

    private val paginationEnabled = true

    override val errorTitleRes: Int
        get() = R.string.error_fail_connection_requests

    override val headerTextRes: Int
        get() = R.string.notifications_header_connection_requests

    override val loadingPlaceholder: RequestListItem
        get() = LoadingItem

    override fun createViewModel(): ConnectionRequestsViewModel {
        // Because the provider is scoped to this fragment, it returns the
        // ConnectionRequestsViewModel already stored there, and calls viewModelFactory only to
        // build the first one.
        return ViewModelProvider(this, viewModelFactory)
            .get(ConnectionRequestsViewModel::class.java)
    }

    override fun render(state: ConnectionRequestsViewState) {
        super.render(state)
        isNextPageLoading = state.isNextPageLoading

    }

}
