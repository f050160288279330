/*
 * A person's company card holds either company data with an editable flag or no company, and both
 * variants report order 8.
 */
package com.dravono.apps.feature.people.person

sealed class CompanySection : PersonCard() {
    override val order: Int get() = viewType

    private val viewType = 8

    data class ExistingCompany(val company: PersonCompanyData, val editable: Boolean) : CompanySection()

    object NoCompany : CompanySection()
}
