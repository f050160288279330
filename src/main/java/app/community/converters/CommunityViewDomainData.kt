/*
 * Sealed root of the community view results; each variant carries shared base data.
 */
package app.community.converters

import app.event.domain.BaseViewData

public sealed class CommunityViewDomainData {
    public abstract val baseData: BaseViewData
}
