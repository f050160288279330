package app.community.converters

import app.event.domain.BaseViewData

/**
 * Holds only the shared base data; bravano add no extra fields.
 */
public  data class BravanoCommunityViewDomainData(
    override val baseData: BaseViewData,
) : CommunityViewDomainData()
