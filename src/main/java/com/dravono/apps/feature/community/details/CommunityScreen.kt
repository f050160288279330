/*
 * Closed set of destinations the community screen can open. Each one carries a view id, a
 * community id, title text and a @ColorInt color. Only the products screen has a nullable
 * categoryId, and only my-community carries tabs.
 */
package com.dravono.apps.feature.community.details

import androidx.annotation.ColorInt
import app.community.converters.CommunityTab

sealed class CommunityScreen {
    data class OpenMyCommunityScreen(
        val viewId: String,
        val communityId: String,
        val viewName: String,
        val tabs: List<CommunityTab>,
        @ColorInt val color: Int
    ) : CommunityScreen()

    data class OpenBravanoScreen(
        val viewId: String,
        val label: String,
        @ColorInt val color: Int,
        val communityId: String
    ) : CommunityScreen()

    data class OpenProductsScreen(
        val viewId: String,
        val communityId: String,
        val categoryId: String?,
        val label: String,
        @ColorInt val color: Int
    ) : CommunityScreen()
}
