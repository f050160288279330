/*
 * Accepts or declines user terms for an event person. It converts the inputs to the API type,
 * sends them, passes any payload errors to the checker, then maps each returned response to
 * UserTermResponseData.
 */
package com.dravono.apps.core.data.repository.brarotec

import com.dravono.apps.core.data.graphql.PayloadErrorChecker
import com.dravono.apps.core.data.graphql.core.UserTermsRepository
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import userterms.UserTermResponseData
import userterms.UserTermsResponseDataConverter

class AcceptUserTermsRepository @Inject constructor(
    private val apiClient: UserTermsRepository,
    private val coreBraroTecInputConverter: CoreBraroTecInputConverter,
    private val graphqlResponseErrorConverter: PayloadErrorChecker,
    private val userTermsResponseDataConverter: UserTermsResponseDataConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun acceptUserTerms(
        eventPersonId: String,
        userTermsInput: List<BraroTecInput>
    ): List<UserTermResponseData> {
        // The conversion, the API call and the mapping all run on the IO dispatcher.
        return withContext(ioDispatcher) {
            val coreBraroTecInput = coreBraroTecInputConverter.toCoreBraroTecInputs(userTermsInput)
            val userTermsPayload = apiClient.acceptUserTerms(eventPersonId, coreBraroTecInput)
            val responsePayloadError =
                userTermsPayload.payload.errors?.map { it.payloadError }
            // Errors are checked before any response is read; a null errors list is passed on as
            // null.
            graphqlResponseErrorConverter.checkErrors(responsePayloadError)
            // A missing eventPerson, conditions response or responses list gives an empty list,
            // not null.
            userTermsPayload.payload.eventPerson?.braroTecAndConditionsResponse?.responses?.map {
                userTermsResponseDataConverter.convert(it.braroTecResponse)
            } ?: emptyList()
        }
    }
}
