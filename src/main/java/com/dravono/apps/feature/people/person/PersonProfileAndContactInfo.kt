/*
 * Pairs a person's profile with contact info, which may be null.
 */
package com.dravono.apps.feature.people.person

import app.offline.ContactInfo

data class PersonProfileAndContactInfo(
    val profile: PersonProfile,
    val contactInfo: ContactInfo?
)
