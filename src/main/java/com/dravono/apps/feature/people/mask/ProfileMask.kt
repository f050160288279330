/*
 * Serializable snapshot of a user's profile fields, built from a UserQuery result. fromUserQuery
 * follows the self-user branch of the response and returns null if that branch is absent. A
 * missing public person only leaves the person-derived fields null.
 */
package com.dravono.apps.feature.people.mask

import androidx.annotation.Keep
import app.contacts.PostalAddress
import com.dravono.apps.android.coreapi.UserQuery
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import java.io.Serializable

@Keep
data class ProfileMask(
    val image: String?,
    val firstName: String?,
    val lastName: String?,
    val position: String?,
    val company: String?,
    val biography: String?,
    val landline: String?,
    val mobile: String?,
    val location: PostalAddress?,
    val website: String?,
    val email: String?,
) : Mask(), Serializable {
    companion object {
        fun fromUserQuery(data: UserQuery.Data): ProfileMask? {
            val user = data.user?.onCore_SelfUser?.selfUser
            val person = user?.publicUser?.publicPerson
            return user?.let {
                // Landline and mobile each take the first number of that type, skipping null
                // entries, and location converts only the first address; e.g. two MOBILE entries
                // keep just the first one's formattedNumber.
                ProfileMask(
                    image = person?.photoUrl,
                    firstName = person?.firstName,
                    lastName = person?.lastName,
                    position = person?.jobTitle,
                    company = person?.organization,
                    biography = person?.biography,
                    landline = it.phoneNumbers?.firstOrNull { p -> p?.type == Core_PhoneNumberEnum.LANDLINE }?.formattedNumber,
                    mobile = it.phoneNumbers?.firstOrNull { p -> p?.type == Core_PhoneNumberEnum.MOBILE }?.formattedNumber,
                    location = it.addresses?.firstOrNull()?.address?.let { address -> PostalAddress.fromFragment(address) },
                    website = it.websiteUrl,
                    email = it.email
                )
            }
        }
    }
}
