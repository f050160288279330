/*
 * Products variant; categoryId is null when the API gives no product category.
 */
package app.community.converters

import app.event.domain.BaseViewData

public data class ProductsCommunityViewDomainData(
    override val baseData: BaseViewData,
    public val categoryId: String?,
) : CommunityViewDomainData()
