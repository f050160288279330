/*
 * Saves a user's profile edits and reports progress as view state. Profiles arrive from a relay
 * after observeCommunicator subscribes, are stored in profile, and start executeProfileUpdate.
 * That method runs three steps in order: an optional picture upload, the user update mutation,
 * then custom-field image uploads and an event-person update. The state moves from IDLE to
 * UPDATING, then to UPDATED or UPDATE_ERROR. A newer save disposes the chain of an older one, so
 * only the latest save sets the final state.
 */
package com.dravono.apps.feature.people.edit

import io.reactivex.rxjava3.kotlin.subscribeBy
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberInput
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.core.common.toUri
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.graphql.GraphQLErrorMessageExtractor
import com.dravono.apps.core.graphql.GraphQLResponseException
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.feature.people.edit.EditProfileViewState.UpdateState
import logging.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import app.people.di.EditableCustomFields
import app.people.di.EditableProfile
import app.people.di.ProfileRelay
import app.customfield.CustomFieldInputMapper
import app.form.field.CustomField
import app.form.field.ImageCustomField
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository,
    private val customFieldInputConverter: CustomFieldInputMapper,
    private val validationErrorMessageFinder: GraphQLErrorMessageExtractor,
) : BaseEventViewModel<EditProfileViewState>(baseDependencies) {
    /**
     * Holds the latest profile received; because it is lateinit, calling executeProfileUpdate
     * before any profile has arrived throws UninitializedPropertyAccessException.
     */
    private lateinit var profile: EditableProfile
    /**
     * Handle to the running save chain, kept so the next save can cancel it.
     */
    private var updateDisposable: Disposable? = null

    init {
        setState(EditProfileViewState(UpdateState.IDLE))
    }

    fun observeCommunicator(communicator: ProfileRelay) {
        // skip(1L) ignores the first profile the relay emits, so it starts no save. The debounce
        // waits for 100 ms with no new emission, so edits at 0 and 50 ms become one save at about
        // 150 ms, using the 50 ms profile.
        addDisposable(
            communicator.profileUpdates.skip(1L)
                .debounce(100L, TimeUnit.MILLISECONDS)
                .subscribeBy(
                    onNext = this::updateProfile
                )
        )
    }

    private fun updateProfile(profile: EditableProfile) {
        this.profile = profile
        executeProfileUpdate()
    }

    fun executeProfileUpdate() {
        // Disposing first stops an older save from later setting UPDATED or UPDATE_ERROR over this
        // one. A failure at any step goes to onUpdateError and skips the later steps.
        updateDisposable?.dispose()
        Logger.e("Update profile: $profile")
        setState(EditProfileViewState(UpdateState.UPDATING))
        updateDisposable = uploadPicture(profile)
            .flatMapCompletable { updateProfileCompletable(it) }
            .andThen(pushUpdatedCustomFields(profile.customFields))
            .subscribeBy(onError = ::onUpdateError, onComplete = ::onProfileUpdated)
            .also { addDisposable(it) }
    }

    private fun uploadPicture(profile: EditableProfile): Single<EditableProfile> {
        // With no new picture, the profile passes through unchanged. Otherwise the returned URL
        // goes into imageUrl and updatedPicture is cleared.
        val picture = profile.updatedPicture ?: return Single.just(profile)
        return userRepository.uploadImage(picture)
            .map { imageUrl -> profile.copy(imageUrl = imageUrl, updatedPicture = null) }
    }

    private fun updateProfileCompletable(profile: EditableProfile): Completable {
        // convert social medias
        val socialMedia = profile.socialMedia?.map { it.toNetworkInput() }
        // Every field is wrapped in Optional.Present, so a null value is sent as an explicit null,
        // not left out. Both the mobile and the landline phone entries are sent every time.
        return userRepository.updateUser(
            Core_UserInput(
                firstName = Optional.Present(profile.firstName),
                lastName = Optional.Present(profile.lastName),
                email = Optional.Present(profile.email),
                jobTitle = Optional.Present(profile.job),
                organization = Optional.Present(profile.company),
                photoUrl = Optional.Present(profile.imageUrl),
                websiteUrl = Optional.Present(profile.website),
                biography = Optional.Present(profile.biography),
                socialNetworks = Optional.Present(socialMedia),
                phoneNumbers = Optional.Present(
                    listOf(
                        Core_PhoneNumberInput(
                            Core_PhoneNumberEnum.MOBILE,
                            number = Optional.Present(profile.mobileNumber)
                        ),
                        Core_PhoneNumberInput(
                            Core_PhoneNumberEnum.LANDLINE,
                            number = Optional.Present(profile.landlineNumber)
                        ),
                    )
                ),
                addresses = Optional.Present(
                    listOf(
                        profile.address?.orNullIfEmpty()?.toGraphqlInput()
                    )
                )
            )
        )
    }

    private fun pushUpdatedCustomFields(customFields: EditableCustomFields?): Completable {
        // When there are no custom fields, this completes at once. Otherwise local images are
        // uploaded, fields without a value are dropped, and fields that toUnionInput maps to null
        // are discarded. The rest go in one updateEventPerson call, whose result is ignored.
        return if (customFields != null) {
            uploadCustomFileFields(customFields)
                .map { updatedCustomFields -> updatedCustomFields.customFields.values.flatten().filter { it.hasValue } }
                .map { modifiedFields ->
                    modifiedFields.mapNotNull { modifiedField ->
                        customFieldInputConverter.toUnionInput(modifiedField)
                    }
                }
                .flatMapCompletable {
                    userRepository.updateEventPerson(
                        customFields.eventContext.eventPersonId,
                        it
                    ).ignoreElement()
                }
        } else {
            Completable.complete()
        }
    }

    private fun uploadCustomFileFields(customFields: EditableCustomFields): Single<EditableCustomFields> {
        val customFileFieldsUploadSingles = customFields.customFields.values
            .flatten()
            .filterIsInstance<ImageCustomField>()
            .mapNotNull { fileCustomField ->
                val url = fileCustomField.url
                // Only a non-null url that does not start with "http" is uploaded; URLs that
                // already start with "http" are left as they are.
                if (url != null && !url.startsWith("http")) {
                    userRepository
                        .uploadImage(url.toUri())
                        .map { fileCustomField.copy(url = it) }
                } else {
                    null
                }
            }
        // merge runs the uploads concurrently, and toList gathers the results. With nothing to
        // upload, the list is empty and the fields come back unchanged.
        return Single.merge(customFileFieldsUploadSingles).toList()
            .map { uploaded -> replaceUploadedFields(customFields, uploaded) }
    }

    private fun replaceUploadedFields(
        initialCustomField: EditableCustomFields,
        toUpdate: List<CustomField>
    ): EditableCustomFields {
        // Each field is swapped for the uploaded copy with the same id, if there is one. mapValues
        // yields a read-only Map, which is copied into a HashMap.
        return initialCustomField.copy(
            customFields = initialCustomField.customFields.mapValues { mainCustomField ->
                mainCustomField.value.map { customField ->
                    toUpdate.firstOrNull { it.id == customField.id }
                        ?: customField
                }
            }
                .let { HashMap(it) }
        )
    }

    private fun onProfileUpdated() {
        Logger.d("User profile updated!")
        setState(EditProfileViewState(UpdateState.UPDATED))
    }

    private fun onUpdateError(throwable: Throwable) {
        Logger.e(throwable, "Update profile error!")
        // Uses the validation message from a GraphQL response error. Other errors, or a null
        // message, fall back to tracker.messageFor.
        val errorMessage = (throwable as? GraphQLResponseException)
            ?.let { validationErrorMessageFinder.getValidationErrorMessage(it) }
            ?: tracker.messageFor(throwable)
        setState(EditProfileViewState(UpdateState.UPDATE_ERROR, errorMessage))
    }
}
