/*
 * Maps a BraroTecResponse to UserTermResponseData, taking the term id from the nested braroTecId
 * and copying acceptance and last update.
 */
package userterms

import com.dravono.apps.android.coreapi.fragment.BraroTecResponse
import javax.inject.Inject

class UserTermsResponseDataConverter @Inject constructor() {

    fun convert(response: BraroTecResponse): UserTermResponseData = UserTermResponseData(
        termId = response.braroTecId.id,
        accepted = response.accepted,
        updatedAt = response.lastUpdatedDate,
    )
}
