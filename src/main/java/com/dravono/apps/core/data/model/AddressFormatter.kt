package com.dravono.apps.core.data.model

import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.core.common.nullIfBlank
import javax.inject.Inject

class AddressFormatter @Inject constructor() {
    /**
     * Null if all entries in [texts] result in null when passed as the receiver to
     * [String.nullIfBlank].
     */
    private fun sortAndJoinNonBlank(separator: String, vararg texts: String?): String? =
        texts
            .mapNotNull { it.nullIfBlank()?.trim() }
            .joinToString(separator)
            .nullIfBlank()

    /**
     * Groups are joined with ", " and blank groups are dropped. Place "Hall A", blank street,
     * "75001", "Paris", null state and "France" give "Hall A, 75001 Paris, France". All blank
     * gives "".
     */
    fun formatAddress(address: Address): String =
        listOfNotNull(sortAndJoinNonBlank(" ", address.place, address.street),
            sortAndJoinNonBlank(" ", address.zipCode, address.city),
            sortAndJoinNonBlank(", ", address.state, address.country))
            .joinToString()
}
