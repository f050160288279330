/*
 * Holds an exhibitor's identity, texts, image links, community and grouping, and its bookmark
 * state at community level.
 */
package app.bravano

import com.dravono.apps.core.data.model.BookmarkState

data class ExhibitorBasic(
    val id: String,
    val name: String,
    val description: String?,
    val group: String?,
    val logoUrl: String?,
    val bannerUrl: String?,
    val communityId: String,
    val groupBy: String?,
    val bookmarkStateOnCommunityLevel: BookmarkState,
)
