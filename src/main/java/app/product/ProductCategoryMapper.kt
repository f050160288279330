/*
 * Maps ProductViewQuery category entries to ProductCategory values by reading each entry's nested
 * productCategory fragment, keeping list order and size.
 */
package app.product

import com.dravono.apps.android.coreapi.ProductViewQuery
import javax.inject.Inject

class ProductCategoryMapper @Inject constructor() {
    fun toCategories(productCategories: List<ProductViewQuery.Category>): List<ProductCategory> {
        return productCategories.map { category ->
            ProductCategory(
                id = category.category.productCategory.id,
                name = category.category.productCategory.name,
                hexColor = category.category.productCategory.color,
                imageUrl = category.category.productCategory.imageUrl
            )
        }
    }
}
