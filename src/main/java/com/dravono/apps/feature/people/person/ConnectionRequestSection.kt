/*
 * Connection request card data; order 0 sorts it before the other sections, and its id is the
 * title resource number as text, shared by equal titles.
 */
package com.dravono.apps.feature.people.person

import androidx.annotation.StringRes
import app.contacts.DeliveryState
import com.dravono.apps.feature.people.PeopleStringRes

data class ConnectionRequestSection(
    val requestId: String?,
    @StringRes val title: Int = PeopleStringRes.connectionRequestTitle,
    val status: DeliveryState? = DeliveryState.CONFIRMED,
    val message: String?,
    val isLoading: Boolean = false,
) : PersonCard() {
    override val order: Int = 0

    override val id: String get() = title.toString()
}
