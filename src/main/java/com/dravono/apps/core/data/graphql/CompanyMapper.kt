/*
 * Unwraps the join mutation's result into its Company fragment.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.JoinCompanyMutation
import com.dravono.apps.android.coreapi.fragment.Company
import io.reactivex.rxjava3.functions.Function

object CompanyMapper : Function<JoinCompanyMutation.Data, Company> {
    override fun apply(data: JoinCompanyMutation.Data): Company =
        mapCompany(data)

}

private fun mapCompany(data: JoinCompanyMutation.Data): Company {
    // requireNotNull throws IllegalArgumentException when the mutation returned no company.
    return requireNotNull(data.company).company
}
