/*
 * Immutable value holder for a product screen: view id, optional category, context, label, color.
 */
package app.bravano.nav

import androidx.annotation.ColorInt
import com.dravono.apps.core.data.model.ContentContext

data class ProductActivityParams(
    val viewId: String,
    val categoryId: String?,
    val activityContext: ContentContext,
    val label: String,
    @ColorInt val color: Int,
)
