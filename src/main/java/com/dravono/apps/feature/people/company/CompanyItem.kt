/*
 * Wraps a CompanyFormData as a list row and exposes its id for WithId.
 */
package com.dravono.apps.feature.people.company

import com.dravono.apps.core.ui.base.WithId

data class CompanyItem(
    val wrapped: CompanyFormData
) : JoinCompanyItem(), WithId {

    override val id: String
        get() = wrapped.id

    override fun toString(): String = "CompanyWrapper(wrapped=$wrapped)"
}
