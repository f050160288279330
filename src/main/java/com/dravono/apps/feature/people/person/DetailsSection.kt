/*
 * Details card of social links, contact rows and a business card, sorted at 5.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow
import socialmedia.SocialMedia as SocialMediaLink

data class DetailsSection(
    val socialMedia: List<SocialMediaLink>?,
    val contactInfo: List<InfoRow>?,
    val businessCard: String? = null,
    val isEditMode: Boolean = false,
) : PersonCard() {

    override val order: Int = 5

    /**
     * Computed when the instance is built; a blank business card string counts as empty.
     */
    val empty: Boolean = socialMedia.isNullOrEmpty() &&
            contactInfo.isNullOrEmpty() &&
            businessCard.isNullOrBlank()
}
