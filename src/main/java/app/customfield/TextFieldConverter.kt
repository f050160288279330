package app.customfield

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import javax.inject.Inject

/**
 * Maps the polymorphic types for API calls into input values for mutations.
 */
class TextFieldConverter @Inject constructor() {

    /** Maps a single text value; an empty text is sent as a null input. */
    fun toUnionInput(definitionId: String, textInput: String?): Core_CustomFieldUnionInput {
        // The text slot is always Present. A whitespace-only string is not empty and is sent as it
        // is.
        return Core_CustomFieldUnionInput(
            definitionId = definitionId,
            text = Optional.Present(
                textInput?.takeIf { it.isNotEmpty() }?.let { text ->
                    Core_CustomFieldTextInput(value = Optional.Present(text))
                }
            )
        )
    }
}
