/*
 * Maps a community view's domain subtype to the matching CommunityScreen navigation action. Each
 * action carries the view's id and the given community id, turns a null name into an empty string
 * and resolves the view's hex color through ProgramService.
 */
package com.dravono.apps.feature.community.details

import app.community.converters.CommunityViewDomainData
import app.community.converters.BravanoCommunityViewDomainData
import app.community.converters.MyCommunityViewDomainData
import app.community.converters.ProductsCommunityViewDomainData
import program.ProgramService
import javax.inject.Inject

class CommunityViewToActionConverter @Inject constructor(
    private val viewColorResolver: ProgramService
) {

    /**
     * Field names differ per target: the Bravano and Products screens take label, while My
     * Community takes viewName plus the view's tabs. Only the Products screen also carries the
     * categoryId.
     */
    fun toViewItem(view: CommunityViewDomainData, communityId: String) = when (view) {
        is BravanoCommunityViewDomainData ->
            CommunityScreen.OpenBravanoScreen(
                viewId = view.baseData.id,
                label = view.baseData.name.orEmpty(),
                color = viewColorResolver.resolveColor(view.baseData.hexColor),
                communityId = communityId
            )

        is MyCommunityViewDomainData ->
            CommunityScreen.OpenMyCommunityScreen(
                viewId = view.baseData.id,
                communityId = communityId,
                viewName = view.baseData.name.orEmpty(),
                tabs = view.tabs,
                color = viewColorResolver.resolveColor(view.baseData.hexColor)
            )

        is ProductsCommunityViewDomainData ->
            CommunityScreen.OpenProductsScreen(
                viewId = view.baseData.id,
                categoryId = view.categoryId,
                communityId = communityId,
                label = view.baseData.name.orEmpty(),
                color = viewColorResolver.resolveColor(view.baseData.hexColor)
            )
    }
}
