/*
 * My-community variant; MyCommunityViewConverter only creates it with a non-empty tab list.
 */
package app.community.converters

import app.event.domain.BaseViewData

public data class MyCommunityViewDomainData(
    override val baseData: BaseViewData,
    public val tabs: List<CommunityTab>,
) : CommunityViewDomainData()
