/*
 * Section holding a title and bookmark state, with an optional category name and image URL, plus
 * additional image URLs.
 */
package app.feature.sections

import com.dravono.apps.core.data.model.BookmarkState

data class SummaryItem(
    val title: String,
    val categoryName: String?,
    val bookmarkState: BookmarkState,
    val imageUrl: String?,
    val additionalImages: List<String>
) : Section()
