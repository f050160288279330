/*
 * Editable form entry for tags, with hint text, an optional hint category and a nullable tag list.
 */
package app.contacts

import com.dravono.apps.core.ui.utils.TagCategory

data class TagsEdit(
	override val title: String,
	val hint: String,
	val hintSource: TagCategory?,
	val tags: List<String>?,
	override val isFocused: Boolean
) : Editable()
