/*
 * Drives the card-edit screen. It uploads a card image, asks the backend to read contact fields
 * from it, and then saves the contact as edited. loadPersonFromUri runs the upload and then the
 * OCR mutation, and stores the uploaded image's URL in cardUri along the way. createContact later
 * sends that URL, the edited fields and the eventId set through selectEvent. Each outcome replaces
 * or copies the OCRViewState, so the screen only reacts to state changes.
 */
package com.dravono.apps.feature.scan.card.edit

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.CreateContactMutation
import com.dravono.apps.android.coreapi.CreateOCRContactMutation
import com.dravono.apps.android.coreapi.type.Core_PersonInput
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.graphql.GraphQLErrorMessageExtractor
import com.dravono.apps.core.graphql.GraphQLResponseException
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import app.contacts.OcrContact
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger

class OCRViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository,
    private val validationErrorMessageFinder: GraphQLErrorMessageExtractor,
) : BaseEventViewModel<OCRViewState>(baseDependencies) {

    /**
     * Set only by loadPersonFromUri after a successful upload. If createContact runs before that,
     * null is sent as imageUrl.
     */
    private var cardUri: String? = null

    init {
        // The screen starts in the loading state and stays there until the OCR result or an error
        // arrives.
        setState(OCRViewState(isLoading = true))
    }

    fun selectEvent(eventId: String?) {
        // createContact reads this later, so it must be called before saving for the contact to be
        // linked to an event.
        this.eventId = eventId
    }

    fun loadPersonFromUri(uri: Uri) {
        // The uploaded image's URL is kept in cardUri as a side effect and then used as input to
        // the OCR mutation. If the upload fails, the mutation never runs.
        val uriObservable = userRepository.uploadImage(uri)
            .flatMap {
                cardUri = it
                userRepository.createOCRContact(it)
            }
            .subscribeOn(schedulerProvider.ioScheduler)

        // The subscription is registered with the base view model, and both failure points (upload
        // or OCR) reach onOCRError.
        addDisposable(uriObservable.subscribeBy(
            onError = { error ->
                onOCRError(error)
            },
            onSuccess = { createOCRContactMutationData ->
                onPersonInfo(createOCRContactMutationData)
            }
        ))
    }

    fun createContact(contact: OcrContact) {
        // The edited contact is kept in the state while saving, so the success and error states
        // below can carry it forward.
        setState(OCRViewState(person = contact, isLoading = true))

        // Assign a type to each phone number
        val mobileInput = contact.mobile?.let {
            Core_PhoneNumberInput(
                type = Core_PhoneNumberEnum.MOBILE,
                number = Optional.Present(it),
            )
        }
        val landlineInput = contact.landline?.let {
            Core_PhoneNumberInput(
                type = Core_PhoneNumberEnum.LANDLINE,
                number = Optional.Present(it),
            )
        }

        // Names are always sent as present values, even when blank. The other text fields, and the
        // phone list, become null when empty before toOptional. For example, a contact with only a
        // mobile number gives a one-item list, and one with neither number gives null.
        val personInput = Core_PersonInput(
            firstName = Optional.Present(contact.firstName),
            lastName = Optional.Present(contact.lastName),
            email = contact.email.nullIfEmpty().toOptional(),
            organization = contact.company.nullIfEmpty().toOptional(),
            jobTitle = contact.position.nullIfEmpty().toOptional(),
            phoneNumbers = listOfNotNull(mobileInput, landlineInput)
                .nullIfEmptyCollection()
                .toOptional(),
            websiteUrl = contact.website.nullIfEmpty().toOptional()
        )
        viewModelScope.launch {
            // Any exception thrown by the repository call goes to showCreateContactError. A
            // returned contact goes to onContactCreated.
            runCatching {
                userRepository.createContact(
                    imageUrl = cardUri,
                    personData = personInput,
                    eventId = eventId,
                )
            }.onSuccess { contact ->
                onContactCreated(contact)
            }.getOrElse { error ->
                showCreateContactError(error)
            }
        }
    }

    private fun onContactCreated(contact: CreateContactMutation.Contact) {
        // A fresh state clears any earlier error code and message, and contactCreated carries the
        // new contact's id.
        val newState = OCRViewState(
            person = state.person,
            isLoading = false,
            contactCreated = ContactCreated(contactId = contact.id),
        )
        setState(newState)
    }

    private fun showCreateContactError(error: Throwable) {
        Logger.d(error, "Error creating the contact!")
        // A validation message extracted from a GraphQL response is preferred. When none is found,
        // or for any other error, the message comes from tracker.messageFor.
        val errorMessage = when (error) {
            is GraphQLResponseException -> validationErrorMessageFinder.getValidationErrorMessage(error)
                ?: tracker.messageFor(error)
            else -> tracker.messageFor(error)
        }
        // copy keeps the person already in the state, so the user's edits stay on screen after a
        // failed save.
        setState(
            state.copy(
                isLoading = false,
                errorCode = CreationError.CREATE_CONTACT_ERROR,
                errorMessage = errorMessage
            )
        )
    }

    private fun onOCRError(error: Throwable) {
        Logger.d(error, "Error creating the OCR contact!")
        val errorMessage = tracker.messageFor(error)
        setState(
            state.copy(
                isLoading = false,
                errorCode = CreationError.CREATE_OCR_ERROR,
                errorMessage = errorMessage
            )
        )
    }

    private fun onPersonInfo(data: CreateOCRContactMutation.Data) {
        // If the response has no contact or no OCR fragment, no state is set and the screen stays
        // in the loading state from init.
        data.contact?.oCRPersonInfoFragment?.let { fragment ->
            val contact = OcrContact.from(fragment)
            setState(
                OCRViewState(
                    person = contact,
                    isLoading = false
                )
            )
        }
    }
}
