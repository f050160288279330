/*
 * Maps a BraroTec to a UserTerm, carrying description over as label and isRequired as isMandatory.
 */
package userterms

import com.dravono.apps.android.coreapi.fragment.BraroTec
import javax.inject.Inject

class UserTermsDataConverter @Inject constructor() {

    fun convert(term: BraroTec): UserTerm = UserTerm(
        id = term.id,
        label = term.description,
        isMandatory = term.isRequired,
    )
}
