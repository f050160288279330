/*
 * Describes a person's profile, with a required id and names, optional contact, job, biography,
 * connection, company and address details, and a list of social networks.
 */
package app.data.factories

import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.fragment.Company
import com.dravono.apps.android.coreapi.fragment.SocialNetwork

data class ProfileDomainData(
    val id: String,
    val userId: String?,
    val firstName: String,
    val lastName: String,
    val photoUrl: String?,
    val jobTitle: String?,
    val organization: String?,
    val email: String?,
    val biography: String?,
    val websiteUrl: String?,
    val mobilePhone: String?,
    val landlinePhone: String?,
    val type: String?,
    val connectionInfo: ConnectionInfo?,
    val company: Company?,
    val address: Address?,
    val socialNetworks: List<SocialNetwork>
)
