/*
 * Converts the API's ProductBasicInfo fragment into ProductBasicDomainData by copying plain
 * fields, taking the category's name and the community's id, and translating the community-level
 * bookmark flag through the injected BookmarkStateMapper.
 */
package app.product

import com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
import com.dravono.apps.core.data.model.BookmarkStateMapper
import javax.inject.Inject

class ProductBasicDomainMapper @Inject constructor(
    private val bookmarkStateConverter: BookmarkStateMapper
) {
    fun toBasicData(product: ProductBasicInfo): ProductBasicDomainData {
        return ProductBasicDomainData(
            id = product.id,
            name = product.name,
            category = product.category?.name,
            description = product.description,
            imageUrl = product.imageUrl,
            communityId = product.community.id,
            bookmarkStateOnCommunityLevel = bookmarkStateConverter.toBookmarkState(product.isBookmarkedOnCommunityLevel)
        )
    }
}
