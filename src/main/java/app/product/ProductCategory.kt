/*
 * A product category: id, name, and an optional color string and image URL.
 */
package app.product

data class ProductCategory(
    val id: String,
    val name: String,
    val hexColor: String?,
    val imageUrl: String?
)
