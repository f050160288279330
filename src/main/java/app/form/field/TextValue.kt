/*
 * Pairs an id with a text string as a serializable, comparable value.
 */
package app.form.field

import com.dravono.apps.core.ui.base.WithId

import java.io.Serializable

public data class TextValue(
    override val id: String,
    val text: String
) : WithId, Serializable
