package com.dravono.apps.feature.community.details

import app.community.converters.CommunityViewDomainData
import app.community.converters.BravanoCommunityViewDomainData
import app.community.converters.MyCommunityViewDomainData
import app.community.converters.ProductsCommunityViewDomainData
import viewcolor.ProgramService
import javax.inject.Inject

internal class CommunityViewToActionConverter @Inject constructor(
    private val viewColorResolver: ProgramService
) {

    /**
     * Used as an expression, so the when must cover every view type. A missing label becomes an
     * empty title. For products, the community id is passed as recordId.
     */
    fun toViewItem(view: CommunityViewDomainData, communityId: String) = when (view) {
        is BravanoCommunityViewDomainData ->
            CommunityScreen.OpenBravanoScreen(
                viewId = view.baseData.viewId,
                title = view.baseData.label.orEmpty(),
                color = viewColorResolver.resolveColor(view.baseData.color),
                communityId = communityId
            )

        is MyCommunityViewDomainData ->
            CommunityScreen.OpenMyCommunityScreen(
                viewId = view.baseData.viewId,
                communityId = communityId,
                title = view.baseData.label.orEmpty(),
                tabs = view.tabs,
                color = viewColorResolver.resolveColor(view.baseData.color)
            )

        is ProductsCommunityViewDomainData ->
            CommunityScreen.OpenProductsScreen(
                viewId = view.baseData.viewId,
                productCategoryId = view.categoryId,
                recordId = communityId,
                title = view.baseData.label.orEmpty(),
                color = viewColorResolver.resolveColor(view.baseData.color)
            )
    }
}
