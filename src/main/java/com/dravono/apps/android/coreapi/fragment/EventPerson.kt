/*
 * Apollo fragment data for an event person; only the names are non-null, and phones and address
 * arrive wrapped in nested classes.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventPerson(
    val address: Address?,
    val biography: String?,
    val email: String?,
    val firstName: String,
    val jobTitle: String?,
    val lastName: String,
    val organization: String?,
    val mobilePhone: MobilePhone?,
    val landlinePhone: LandlinePhone?,
    val photoUrl: String?,
    val websiteUrl: String?,
    val hasPendingChanges: Boolean?
) : Fragment.Data {
    /**
     * Carries __typename plus the top-level Address fragment, named in full because this nested
     * class shadows that name.
     */
    data class Address(
        val __typename: String,
        val address: com.dravono.apps.android.coreapi.fragment.Address
    )
    data class MobilePhone(
        val formattedNumber: String?
    )
    data class LandlinePhone(
        val formattedNumber: String?
    )
}
