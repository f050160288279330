/*
 * Holds one icon resource with an optional old and an optional new text value.
 */
package com.dravono.apps.feature.people.mask

data class ContactDetail(
    val icon: Int,
    val oldData: String?,
    val newData: String?
)
