/*
 * Editable form entry holding a rating, with default step 0.5 and maximum 5.
 */
package app.contacts

data class RatingEdit(
	override val title: String,
	val rating: Float,
	val step: Float = 0.5f,
	val max: Int = 5,
	override val isFocused: Boolean
) : Editable()
