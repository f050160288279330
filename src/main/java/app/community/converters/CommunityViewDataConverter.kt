/*
 * Turns a community view API fragment into one of the sealed community domain types, or null when
 * no view is set. Bravano and products views get their base data straight from
 * BaseViewDataConverter. My-community views go through MyCommunityViewConverter, which may itself
 * return null.
 */
package app.community.converters

import app.event.domain.BaseViewDataConverter
import com.dravono.apps.android.coreapi.fragment.CommunityViewFragment
import javax.inject.Inject

public class CommunityViewDataConverter @Inject constructor(
    private val baseViewDataConverter: BaseViewDataConverter,
    private val myCommunityViewDataConverter: MyCommunityViewConverter,
) {

    public fun convert(fragment: CommunityViewFragment): CommunityViewDomainData? = with(fragment) {
        // Branches are tried in order, so when several views are set, bravano wins over
        // my-community, and my-community wins over products.
        when {
            bravanoEventView != null -> baseViewDataConverter.convert(bravanoEventView.eventView).let { baseData ->
                BravanoCommunityViewDomainData(baseData = baseData)
            }
            myCommunityView != null -> myCommunityViewDataConverter.convert(myCommunityView)
            // categoryId is null when the category is not a Core_ProductCategory or has no product
            // category.
            productsEventView != null -> baseViewDataConverter.convert(productsEventView.eventView).let { baseData ->
                ProductsCommunityViewDomainData(
                    baseData = baseData,
                    categoryId = productsEventView.category.onCore_ProductCategory?.productCategory?.id,
                )
            }
            else -> null
        }
    }

}
