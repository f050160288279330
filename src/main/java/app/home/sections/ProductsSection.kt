/*
 * Wraps a ProductSection as a Section; its toString uses the label ProductsSectionWrapper.
 */
package app.home.sections

import app.di.recycler.ProductSection

data class ProductsSection(val products: ProductSection) : Section() {

    override fun toString(): String = "ProductsSectionWrapper(wrapped=$products)"
}
