package com.dravono.apps.core.ui.adapter.tags

import androidx.annotation.ColorInt
import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep prevents shrinking from removing or renaming the class, which Java serialization relies on.
 */
@Keep
data class TextTag(
    val value: String,
    @ColorInt val tint: Int? = null,
    val followAppColoring: Boolean = false,
    /** Set on tags the user can remove again (edited tag lists). */
    val isEditable: Boolean = false,
) : Serializable
