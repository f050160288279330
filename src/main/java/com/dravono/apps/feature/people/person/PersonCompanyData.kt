/*
 * Holds a company's display fields for a person profile; only the id and admin flag are non-null.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.tags.TextTag

data class PersonCompanyData(
    val id: String,
    val name: String?,
    val description: String?,
    val website: String?,
    val industry: String?,
    val logoUrl: String?,
    val size: String?,
    val tags: List<TextTag>?,
    val isAdmin: Boolean
)
