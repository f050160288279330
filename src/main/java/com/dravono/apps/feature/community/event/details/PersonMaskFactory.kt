/*
 * Builds a profile mask from an event person's fields, or returns NoMask when there is no person
 * or no pending changes.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.android.coreapi.fragment.EventPerson
import com.dravono.apps.feature.people.mask.Mask
import com.dravono.apps.feature.people.mask.NoMask
import com.dravono.apps.feature.people.mask.ProfileMask
import app.contacts.PostalAddress
import javax.inject.Inject

class PersonMaskFactory @Inject constructor() {
    fun createMask(personFromEvent: EventPerson?): Mask {
        if (personFromEvent == null) return NoMask
        // Only an explicit false returns NoMask here; any other value of hasPendingChanges builds
        // the mask.
        if (personFromEvent.hasPendingChanges == false) return NoMask

        // Phones are reduced to their formatted numbers. The address is converted only when both
        // levels are present, otherwise null is passed.
        return ProfileMask(
            personFromEvent.photoUrl,
            personFromEvent.firstName,
            personFromEvent.lastName,
            personFromEvent.jobTitle,
            personFromEvent.organization,
            personFromEvent.biography,
            personFromEvent.landlinePhone?.formattedNumber,
            personFromEvent.mobilePhone?.formattedNumber,
            personFromEvent.address?.address?.let { PostalAddress.fromFragment(it) },
            personFromEvent.websiteUrl,
            personFromEvent.email
        )
    }
}
