/*
 * Holds one contact record as GraphQL fragment data for Apollo. Social networks and addresses wrap
 * other fragment types, phone numbers are inline values, and the nullable lists can be null rather
 * than empty.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

data class ConnectionContact(
    val __typename: String,
    val id: String,
    val biography: String?,
    val socialNetworks: List<SocialNetwork>?,
    val phoneNumbers: List<PhoneNumber>?,
    val email: String?,
    val websiteUrl: String?,
    val addresses: List<Address>?,
    val scannedCardUrl: String?,
    val connection: Connection,
    val publicPerson: PublicPerson
) : Fragment.Data {
    /**
     * The nested class shadows the top-level SocialNetwork fragment, so the wrapped type must be
     * fully qualified.
     */
    data class SocialNetwork(
        val __typename: String,
        val socialNetwork: com.dravono.apps.android.coreapi.fragment.SocialNetwork
    )

    /**
     * Unlike its siblings, it carries no __typename, and every field may be null.
     */
    data class PhoneNumber(
        val formattedNumber: String?,
        val type: Core_PhoneNumberEnum?,
        val number: String?
    )

    /**
     * Fully qualified for the same shadowing reason as SocialNetwork.
     */
    data class Address(
        val __typename: String,
        val address: com.dravono.apps.android.coreapi.fragment.Address
    )
}
