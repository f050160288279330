/*
 * Turns stored connection details into the contact info section, putting each piece into display
 * form and leaving absent or blank ones null.
 */
package com.dravono.apps.feature.people.person.generators

import android.content.res.Resources
import app.data.factories.ConnectionInfo
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.getResourceColor
import com.dravono.apps.feature.people.PeopleColorRes
import com.dravono.apps.feature.people.person.ContactInfoSection
import javax.inject.Inject

class ContactInfoSectionGenerator @Inject constructor(
    private val resources: Resources,
    private val connectionContextConverter: ConnectionContextConverter
) {

    /**
     * Always returns a section, unlike the generators here that can return null; empty tags and a
     * blank note become null.
     */
    fun createContactInfoSection(connectionInfo: ConnectionInfo): ContactInfoSection =
        ContactInfoSection(
            tags = connectionInfo.tags.map {
                // Every tag gets the same tint, which is looked up from resources again for each
                // tag.
                TextTag(
                    value = it,
                    tint = resources.getResourceColor(PeopleColorRes.textTagColor),
                )
            }.nullIfEmptyCollection(),
            note = connectionInfo.note.nullIfBlank(),
            connectionContext = connectionInfo.connectionContext?.let(connectionContextConverter::convert),
            contextDate = connectionInfo.connectedAt,
            rating = connectionInfo.rating?.toFloat(),
            vCardUrl = connectionInfo.vcardUrl,
            pdfUrl = null,
        )
}
