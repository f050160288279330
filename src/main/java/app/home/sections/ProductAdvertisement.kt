/*
 * Product advertisement with an image URL, whose id also becomes the inherited adId.
 */
package app.home.sections

import com.dravono.apps.core.ui.adapter.product.recycler.Product

data class ProductAdvertisement(val id: String, val imageUrl: String, val product: Product) : Advertisement(id)
