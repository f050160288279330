/*
 * Makes one input per id in the full list, in order, accepted only if that id is in the accepted
 * list: all [a, b], accepted [b] gives a=false, b=true.
 */
package com.dravono.apps.core.data.repository.brarotec

import javax.inject.Inject

class BraroTecInputBuilder @Inject constructor() {
    fun buildBraroTecInputs(
        idsOfAllUserTerms: List<String>,
        idsOfAcceptedUserTerms: List<String>
    ): List<BraroTecInput> =
        idsOfAllUserTerms.map {
            BraroTecInput(it, idOfBraroTecWillBeAccepted(it, idsOfAcceptedUserTerms))
        }

    private fun idOfBraroTecWillBeAccepted(
        idOfBraroTec: String,
        idsOfAcceptedUserTerms: List<String>
    ) = idsOfAcceptedUserTerms.contains(idOfBraroTec)
}
