package dataconverter.source

import app.di.core.AppColoringManager
import com.dravono.apps.android.coreapi.fragment.Category
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.utils.parseColorOrDefault
import javax.inject.Inject

/**
 * Converts list of category into list of [TextTag].
 * Category colors are parsed with the current app text color as default.
 */
class CategoryTagMapper @Inject constructor(
    private val coloringManager: AppColoringManager
) {

    /**
     * Transform the list of [Category] into [TextTag] with appropriate colors.
     * @return list of [TextTag]
     */
    fun toTextTags(categories: List<Category>): List<TextTag> {
        // The text color is read once per call, so every tag in one result shares the same
        // fallback color.
        val textColor = coloringManager.currentColoring.textColor
        return categories.map {
            // A category with a null color yields a tag with a null tint, not the text color.
            TextTag(
                it.name,
                it.color?.parseColorOrDefault(textColor)
            )
        }
    }

}
