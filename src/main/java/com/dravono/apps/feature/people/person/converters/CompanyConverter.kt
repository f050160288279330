/*
 * Turns an optional company fragment into the person screen's company section. The injected mapper
 * first produces domain data, the private mapping copies it field by field into PersonCompanyData
 * with tags wrapped as TextTag, and convert picks the section variant from whether a company
 * exists and whether the profile is the user's own.
 */
package com.dravono.apps.feature.people.person.converters

import com.dravono.apps.android.coreapi.fragment.Company
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.feature.people.person.CompanySection
import com.dravono.apps.feature.people.person.PersonCompanyData
import company.CompanyDomainData
import company.CompanyMapper
import javax.inject.Inject

class CompanyConverter @Inject constructor(
    private val converter: CompanyMapper,
) {

    private fun mapCompanyData(companyData: CompanyDomainData): PersonCompanyData {
        return PersonCompanyData(
            id = companyData.id,
            name = companyData.name,
            description = companyData.description,
            website = companyData.website,
            industry = companyData.industry,
            logoUrl = companyData.logoUrl,
            size = companyData.size,
            tags = companyData.tags?.map {
                // A null tags list stays null through the safe calls; otherwise each tag string
                // becomes a TextTag that follows the app coloring.
                TextTag(it, followAppColoring = true)
            }?.nullIfEmptyCollection(),
            isAdmin = companyData.isAdmin,
        )
    }

    fun convert(
        company: Company?,
        isSelf: Boolean,
    ): CompanySection? {
        // Branch order matters: a present company always wins regardless of isSelf, while with no
        // company only the user's own profile gets NoCompany and anyone else's gets no section at
        // all.
        return when {
            company != null -> mapCompanyData(converter.toDomainData(company))
                .let { CompanySection.ExistingCompany(it, isSelf) }

            isSelf -> CompanySection.NoCompany

            else -> null
        }
    }
}
