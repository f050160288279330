/*
 * Builds exhibitor details from event screen arguments and returns null when no exhibitorId is
 * present. The bookmark flag is converted with toBoolean(), and the redirect source is copied
 * unchanged.
 */
package exhibitor

import com.dravono.apps.feature.community.event.details.EventFragmentArgs
import javax.inject.Inject

class ExhibitorDeeplinkResolver @Inject constructor() {

    fun toDeeplinkDetails(args: EventFragmentArgs): ExhibitorDeeplinkDetails? {
        return args.exhibitorId?.let { exhibitorId ->
            ExhibitorDeeplinkDetails(
                exhibitorId = exhibitorId,
                autoBookmarkAfterLoad = args.shouldAutoBookmark.toBoolean(),
                redirectionSource = args.redirectSource
            )
        }
    }
}
