/*
 * Turns an event advertisement fragment into exhibitor or redirect advertisement data, or null
 * when it carries neither form.
 */
package app.event2

import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
import javax.inject.Inject

class EventAdvertisementConverter @Inject constructor() {

    fun convert(fragment: EventAdvertisementFragment): EventAdvertisementData? {
        val exhibitorAdFragment = fragment.exhibitorAdvertisementFragment
        val redirectUrlAdFragment = fragment.redirectUrlAdvertisementFragment
        // The exhibitor form wins when both sub-fragments are present; the redirect form is used
        // only when no exhibitor form exists, and null results when both are missing.
        return if (exhibitorAdFragment != null) {
            EventExhibitorAdvertisementData(
                id = exhibitorAdFragment.id,
                imageUrl = exhibitorAdFragment.imageUrl,
                exhibitorId =exhibitorAdFragment.exhibitor.id
            )
        }
        else redirectUrlAdFragment?.let {
            EventRedirectAdvertisementData(
                id = redirectUrlAdFragment.id,
                imageUrl = redirectUrlAdFragment.imageUrl,
                redirectUrl = redirectUrlAdFragment.redirectUrl
            )
        }
    }
}
