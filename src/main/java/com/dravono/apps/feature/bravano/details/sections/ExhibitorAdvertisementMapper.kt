/*
 * Turns an exhibitor's advertisement list into at most one advertisement section for the detail
 * screen. Only the first advertisement is used. It becomes a product advertisement when it carries
 * a redirect-to-product payload, or else a redirect advertisement when it carries a URL payload.
 * Product payloads pass through ProductDetailConverter and then ProductItemMapper together with
 * the event id.
 */
package com.dravono.apps.feature.bravano.details.sections

import com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemMapper
import app.product.ProductDetailConverter
import app.home.sections.ExhibitorAdvertisementSection
import app.home.sections.ProductAdvertisement
import app.home.sections.RedirectAdvertisement
import javax.inject.Inject

class ExhibitorAdvertisementMapper @Inject constructor(
    private val productConverter: ProductItemMapper,
    private val productDomainDataConverter: ProductDetailConverter
) {
    fun mapAdvertisements(
        advertisements: List<ExhibitorWithEvent.Advertisement>,
        eventId: String
    ): ExhibitorAdvertisementSection? {
        // Any advertisements after the first are ignored, and an empty list yields null before any
        // payload is read.
        val advertisementSectionData = advertisements.firstOrNull() ?: return null

        val advertisementExhibitorRedirectProduct: ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectProduct? =
            advertisementSectionData.onCore_AdvertisementExhibitorRedirectProduct
        val advertisementExhibitorRedirectUrl: ExhibitorWithEvent.OnCore_AdvertisementExhibitorRedirectUrl? =
            advertisementSectionData.onCore_AdvertisementExhibitorRedirectUrl

        // The product payload is checked first, so if both payloads are present the product one
        // wins; with neither, the result is null.
        return when {
            advertisementExhibitorRedirectProduct != null -> {
                // The product is converted in two steps: the API product info becomes a domain
                // product with event data, then a list item tied to eventId.
                ExhibitorAdvertisementSection(
                    advertisement = ProductAdvertisement(
                        id = advertisementExhibitorRedirectProduct.id,
                        imageUrl = advertisementExhibitorRedirectProduct.imageUrl,
                        product = productConverter.mapWithBravano(
                            data = productDomainDataConverter
                                .toProductWithEvent(advertisementExhibitorRedirectProduct.product.productBasicInfoWithEvent),
                            eventId = eventId,
                        )
                    )
                )
            }

            advertisementExhibitorRedirectUrl != null -> {
                ExhibitorAdvertisementSection(
                    advertisement = RedirectAdvertisement(
                        id = advertisementExhibitorRedirectUrl.id,
                        imageUrl = advertisementExhibitorRedirectUrl.imageUrl,
                        redirectUrl = advertisementExhibitorRedirectUrl.redirectUrl
                    )
                )
            }

            else -> null
        }
    }
}
