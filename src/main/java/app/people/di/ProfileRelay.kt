/*
 * Holds the profile being edited and pushes each change to subscribers of profileUpdates.
 * setProfile must run before profile, profileUpdates or emitProfile are used, because the lateinit
 * relay is created on the first call; later calls only emit. updateCustomField swaps in the field
 * with the matching id in every section and emits the updated copy.
 */
package app.people.di

import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.di.scope.ActivitySingleton
import app.form.field.CustomField
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

@ActivitySingleton
class ProfileRelay @Inject constructor() {

    private lateinit var relay: BehaviorRelay<EditableProfile>

    /**
     * Throws MissingValueException when the relay holds no value.
     */
    val profile: EditableProfile
        get() = relay.value ?: throw MissingValueException()

    val profileUpdates: Observable<EditableProfile>
        get() = relay

    fun setProfile(editableProfile: EditableProfile) {
        if (this::relay.isInitialized) {
            emitProfile(editableProfile)
        } else {
            relay = BehaviorRelay.createDefault(editableProfile)
        }
    }

    fun emitProfile(editableProfile: EditableProfile) {
        relay.accept(editableProfile)
    }

    fun updateCustomField(customField: CustomField) {
        val editableCustomFields = profile.customFields
        // Does nothing when the profile has no custom fields.
        editableCustomFields?.let {
            val updatedFieldsPerSection = it.customFields.mapValues { entry ->
                entry.value.map { field ->
                    if (field.id == customField.id) {
                        customField
                    } else field
                }
            }
            val updatedCustomFields = editableCustomFields.copy(customFields = LinkedHashMap(updatedFieldsPerSection))
            emitProfile(profile.copy(customFields = updatedCustomFields))
        }
    }
}
