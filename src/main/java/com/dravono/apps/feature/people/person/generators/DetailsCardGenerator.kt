/*
 * Builds the details card from raw contact fields. Social network entries become links through the
 * social item generator. Email, phone numbers, website and formatted addresses become info rows,
 * each with its own icon, and phone and address rows also get a tap intent. Blank values are
 * dropped throughout, so the card's lists may end up empty.
 */
package com.dravono.apps.feature.people.person.generators

import android.view.View
import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.fragment.SocialNetwork
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.data.model.AddressFormatter
import com.dravono.apps.core.ui.utils.IntentCreator
import com.dravono.apps.feature.people.PeopleIcons
import com.dravono.apps.feature.people.person.DetailsSection
import app.ui.inforow.SimpleInfoRow
import javax.inject.Inject

class DetailsCardGenerator @Inject constructor(
    private val intentCreator: IntentCreator,
    private val socialMediaGenerator: SocialNetworkItemGenerator,
    private val addressFormatter: AddressFormatter,
) {

    fun createDetailsCard(
        socialNetworks: List<SocialNetwork>?,
        email: String?,
        numbers: List<String>?,
        website: String?,
        addresses: List<Address>?,
        businessCard: String? = null,
    ): DetailsSection {
        // Entries the social generator can't turn into a link are dropped, and a null input list
        // stays null rather than becoming empty.
        val socialMedia = socialNetworks?.mapNotNull { socialNetwork ->
            socialMediaGenerator.createSocialLink(socialNetwork)
        }

        // Rows are appended in the order email, phones, website, addresses, and this sets their
        // order in contactInfo.
        val contactInfo = mutableListOf<SimpleInfoRow>().apply {
            // A null or blank email is skipped.
            email?.nullIfBlank()?.let { this.add(SimpleInfoRow(PeopleIcons.email, it)) }
            // Each non-blank number gets its own row, so ["123", " "] yields one row; numbers are
            // forced left-to-right.
            numbers?.filter { !it.isBlank() }
                ?.forEach { number ->
                    this.add(
                        SimpleInfoRow(
                            PeopleIcons.phone,
                            number,
                            textDirection = View.TEXT_DIRECTION_LTR,
                            forceLink = intentCreator.createPhoneIntent(number),
                        )
                    )
                }
            website?.nullIfBlank()?.let { this.add(SimpleInfoRow(PeopleIcons.website, it)) }
            addresses?.forEach {
                // An address that formats to blank text is skipped, so the map intent only ever
                // receives non-blank text.
                val address = addressFormatter.formatAddress(it).nullIfBlank()
                if (address != null)
                    this.add(
                        SimpleInfoRow(
                            PeopleIcons.address,
                            address,
                            forceLink = intentCreator.createMapIntent(address = address),
                        )
                    )
            }
        }

        return DetailsSection(
            socialMedia = socialMedia,
            contactInfo = contactInfo,
            businessCard = businessCard,
        )
    }

}
