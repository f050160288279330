/*
 * Pairs a product's basic data with the full list of its image URLs.
 */
package app.product

data class ProductBasicDomainDataWithImages(
    val basicData: ProductBasicDomainData,
    val allImagesUrls: List<String>
)
