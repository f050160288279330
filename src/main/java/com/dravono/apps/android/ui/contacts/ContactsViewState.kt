package com.dravono.apps.android.ui.contacts

import app.contact.list.ListItem
import com.dravono.apps.core.ui.base.ViewState

/**
 * The state of the screen containing your contacts.
 */
data class ContactsViewState(
    val items: List<ListItem>,
    val reordered: Boolean = false,
    val isLoading: Boolean = false,
    val qrCodeScanAvailable: Boolean = false,
    val message: Int? = null,
    val contactUrl: String? = null,
    val offlineScansCount: Int = 0,
    override val errorMessage: String? = null
) : ViewState
