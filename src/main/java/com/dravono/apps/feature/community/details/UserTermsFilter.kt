/*
 * Keeps the user terms that still need an answer and maps them to BraroTec items. A term drops out
 * when a response with its id was accepted, or was updated within a week and the term is not
 * mandatory.
 */
package com.dravono.apps.feature.community.details

import com.dravono.apps.core.common.isUpdatedWithinWeek
import app.community.ui.BraroTec
import userterms.UserTerm
import userterms.UserTermResponseData
import javax.inject.Inject

class UserTermsFilter @Inject constructor() {

    fun filterUnacceptedTerms(
        braroTec: List<UserTerm>,
        braroTecResponse: List<UserTermResponseData>
    ): List<BraroTec> {
        return braroTec.filter {
            braroTecResponse.none { userP ->
                it.id == userP.termId
                        && (userP.accepted
                        || (isUpdatedWithinWeek(userP.updatedAt) && !it.isMandatory))
            }
        }.map {
            BraroTec(it.id, it.label, it.isMandatory)
        }
    }

}
