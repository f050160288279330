/*
 * Maps an API company fragment into CompanyDomainData, copying each field one to one except for
 * tags and admin status.
 */
package company

import com.dravono.apps.android.coreapi.fragment.Company
import com.dravono.apps.android.coreapi.type.Core_CompanyUserStatus
import com.dravono.apps.core.common.nullIfEmptyCollection
import javax.inject.Inject

class CompanyMapper @Inject constructor() {

    /**
     * Tags drop null entries and become null when none remain. isAdmin is true only for the ADMIN
     * user status.
     */
    fun toDomainData(company: Company): CompanyDomainData =
        CompanyDomainData(
            id = company.id,
            name = company.name,
            description = company.description,
            website = company.websiteUrl,
            industry = company.industry,
            logoUrl = company.logoUrl,
            size = company.size,
            tags = company.tags?.filterNotNull()?.nullIfEmptyCollection(),
            isAdmin = company.userStatus == Core_CompanyUserStatus.ADMIN,
        )
}
