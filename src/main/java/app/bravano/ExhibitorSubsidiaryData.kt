/*
 * Groups an exhibitor's contact and presentation details: the lists are non-null, while website,
 * description, address and banner may be absent.
 */
package app.bravano

import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.fragment.ExhibitorData
import com.dravono.apps.android.coreapi.fragment.SocialNetwork

data class ExhibitorSubsidiaryData(
    val phoneNumbers: List<String>,
    val website: String?,
    val socialNetworks: List<SocialNetwork>,
    val htmlDescription: String?,
    val address: Address?,
    val banner: ExhibitorData.Banner?
)
