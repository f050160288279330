/*
 * Wraps a ProductSection as a section; toString labels it with a Wrapper suffix.
 */
package app.feature.sections

import app.di.recycler.ProductSection

data class SimilarProductsSection(val wrapped: ProductSection) : Section() {

    override fun toString() = "SimilarProductsSectionWrapper(wrapped=$wrapped)"

}
