/*
 * Core product fields: category, description and image URL may be null, but the owning community
 * id and bookmark state may not.
 */
package app.product

import com.dravono.apps.core.data.model.BookmarkState

data class ProductBasicDomainData(
    val id: String,
    val name: String,
    val category: String?,
    val description: String?,
    val imageUrl: String?,
    val communityId: String,
    val bookmarkStateOnCommunityLevel : BookmarkState,
)
