/*
 * Plain serializable model of a company with optional profile fields and an admin flag.
 */
package com.dravono.apps.core.ui.model

import androidx.annotation.Keep
import com.dravono.apps.core.ui.adapter.tags.TextTag
import java.io.Serializable

@Keep
data class Company(
    val companyId: String?,
    val name: String?,
    val description: String?,
    val website: String?,
    val industry: String?,
    val logoUrl: String?,
    val size: String?,
    val tags: List<TextTag>?,
    val isAdmin: Boolean
): Serializable {

    /**
     * No-argument constructor leaves every field null except isAdmin, which is true, so exists is
     * false.
     */
    constructor() : this(null, null, null, null, null, null, null, null, true)

    /**
     * True only when companyId is non-null.
     */
    val exists get() = companyId != null

}
