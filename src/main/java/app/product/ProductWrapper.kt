package app.product

import app.bravano.ExhibitorBasic
import com.dravono.apps.core.data.model.BookmarkState

/**
 * A product shown either within an event, with its bookmark state and bravano, or at community
 * level only.
 */
sealed class ProductWrapper {
    data class ProductWithEvent(
        val basicData: ProductBasicDomainData,
        val bookmarkState: BookmarkState,
        val bravanoData: List<ExhibitorBasic>,
    ) : ProductWrapper()

    data class ProductWithCommunity(
        val basicData : ProductBasicDomainData
    ) : ProductWrapper()
}
