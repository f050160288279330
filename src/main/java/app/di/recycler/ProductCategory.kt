/*
 * Holds a subcategory's display data, with its color already resolved to an int.
 */
package app.di.recycler

import androidx.annotation.ColorInt

data class ProductCategory(val id: String, val name: String, @ColorInt val color: Int, val image: String?)
