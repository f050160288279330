/*
 * Maps each input in order to Core_BraroTecInput, always sending the accepted flag as a present
 * Optional value.
 */
package com.dravono.apps.core.data.repository.brarotec

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_BraroTecInput
import javax.inject.Inject

class CoreBraroTecInputConverter @Inject constructor() {
    fun toCoreBraroTecInputs(userTermsInput: List<BraroTecInput>): List<Core_BraroTecInput> {
        return userTermsInput.map { Core_BraroTecInput(it.braroTecId, Optional.Present(it.accepted)) }
    }
}
