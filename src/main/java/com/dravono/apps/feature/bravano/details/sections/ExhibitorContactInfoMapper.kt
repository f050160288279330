/*
 * Builds the contact details section of an exhibitor from its phone numbers, website and address.
 * Each piece becomes a SimpleInfoRow with an icon and an intent to open on tap: a phone intent
 * from IntentCreator, a browser ACTION_VIEW for the website, and a map intent for the formatted
 * address. The rows are gathered in a fixed order and placed under the localized contact title.
 */
package com.dravono.apps.feature.bravano.details.sections

import android.content.Intent
import android.net.Uri
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.model.AddressFormatter
import com.dravono.apps.core.ui.utils.IntentCreator
import com.dravono.apps.feature.bravano.ExhibitorIcons
import com.dravono.apps.feature.bravano.ExhibitorStrings
import app.bravano.ExhibitorSubsidiaryData
import app.ui.inforow.SimpleInfoRow
import app.home.sections.ContactDetailsSection
import javax.inject.Inject

class ExhibitorContactInfoMapper @Inject constructor(
    private val stringResourceProvider: ResourceWrapper,
    private val intentCreator: IntentCreator,
    private val addressFormatter: AddressFormatter
) {
    fun mapContactInfo(exhibitor: ExhibitorSubsidiaryData): ContactDetailsSection? {
        // One row per phone number in the given order, with no filtering of blank or duplicate
        // numbers.
        val items: MutableList<SimpleInfoRow> = exhibitor.phoneNumbers
            .map { phoneNumber ->
                SimpleInfoRow(
                    iconRes = ExhibitorIcons.phoneIcon,
                    text = phoneNumber,
                    forceLink = intentCreator.createPhoneIntent(phoneNumber)
                )
            }
            .toMutableList()

        // A null or blank website is left out. The website row opens the site in the browser.
        val website: SimpleInfoRow? = exhibitor.website
            ?.nullIfBlank()
            ?.let { website ->
                SimpleInfoRow(
                    iconRes = ExhibitorIcons.websiteIcon,
                    text = website,
                    forceLink = Intent(Intent.ACTION_VIEW, Uri.parse(website))
                )
            }

        // An address that formats to blank is left out.
        val address: SimpleInfoRow? = exhibitor.address?.let {
            // The inner let returns from the outer let, so an address that formats to blank gives
            // a null row; the map intent receives the formatted text, not the raw address.
            return@let addressFormatter.formatAddress(it)
                .nullIfBlank()
                ?.let { formattedAddress ->
                    SimpleInfoRow(
                        iconRes = ExhibitorIcons.addressIcon,
                        text = formattedAddress,
                        forceLink = intentCreator.createMapIntent(
                            address = formattedAddress
                        ),
                    )
                } ?: return@let null
        }

        // Rows run phones first, then website, then address, so two phones and an address give
        // three rows. The section is built only when nullIfEmptyCollection hands back a list.
        return listOf(items, listOfNotNull(website), listOfNotNull(address))
            .flatten()
            .nullIfEmptyCollection()?.let {
                ContactDetailsSection(
                    section = Pair(
                        stringResourceProvider.getString(ExhibitorStrings.contactInfoTitle),
                        it
                    )
                )
            }
    }
}
