/*
 * Builds my-community domain data from the API view, keeping only the tabs the app can map.
 */
package app.community.converters

import app.event.domain.BaseViewDataConverter
import com.dravono.apps.android.coreapi.fragment.MyCommunityView
import javax.inject.Inject

public class MyCommunityViewConverter @Inject constructor(
    private val baseViewDataConverter: BaseViewDataConverter,
    private val communityTabConverter: CommunityTabMapper,
) {
    public fun convert(myCommunityView: MyCommunityView): MyCommunityViewDomainData? = with(myCommunityView) {
        // An empty mapped list yields null, so no data is built, for example when every tab is
        // MY_NETWORK or SCHEDULE.
        communityTabConverter.mapTabs(tabs = tabs).takeIf { tabs ->
            tabs.isNotEmpty()
        }?.let { tabs ->
            MyCommunityViewDomainData(baseData = baseViewDataConverter.convert(eventView = eventView), tabs = tabs)
        }
    }
}
