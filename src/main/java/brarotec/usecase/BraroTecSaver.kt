/*
 * Saves a person's user-term choices. BraroTecInputBuilder turns the ids of all terms and the ids
 * of the accepted terms into inputs. AcceptUserTermsRepository then submits those inputs for the
 * given event person, and its response data is returned unchanged.
 */
package brarotec.usecase

import com.dravono.apps.core.data.repository.brarotec.AcceptUserTermsRepository
import com.dravono.apps.core.data.repository.brarotec.BraroTecInputBuilder
import userterms.UserTermResponseData
import javax.inject.Inject

class BraroTecSaver @Inject constructor(
    private val repository: AcceptUserTermsRepository,
    private val braroTecInputConverter: BraroTecInputBuilder,
) {
    suspend fun saveUserTerms(
        eventPersonId: String,
        idsOfAllUserTerms: List<String>,
        idsOfAcceptedUserTerms: List<String>,
    ): List<UserTermResponseData> {
        val braroTecInputs = braroTecInputConverter.buildBraroTecInputs(idsOfAllUserTerms, idsOfAcceptedUserTerms)
        return repository.acceptUserTerms(eventPersonId, braroTecInputs)
    }
}
