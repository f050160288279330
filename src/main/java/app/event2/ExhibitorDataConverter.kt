/*
 * Flattens the API exhibitor detail fragment into ExhibitorSubsidiaryData. Phone entries without a
 * formatted number are dropped, and the social network, address and banner values are taken out of
 * their wrappers.
 */
package app.event2

import app.bravano.ExhibitorSubsidiaryData
import com.dravono.apps.android.coreapi.fragment.ExhibitorData
import javax.inject.Inject

class ExhibitorDataConverter @Inject constructor() {
    fun convert(exhibitor: ExhibitorData): ExhibitorSubsidiaryData {
        return ExhibitorSubsidiaryData(
            phoneNumbers = exhibitor.phoneNumbers.mapNotNull { it.formattedNumber },
            website = exhibitor.websiteUrl,
            socialNetworks = exhibitor.socialNetworks.map { it.socialNetwork },
            htmlDescription = exhibitor.htmlDescription,
            address = exhibitor.address?.address,
            banner = exhibitor.banner,
        )
    }
}
