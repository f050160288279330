/*
 * An immutable snapshot of the card-edit screen: the contact, the loading flag, the created
 * contact, and the error code and message.
 */
package com.dravono.apps.feature.scan.card.edit

import com.dravono.apps.core.ui.base.ViewState
import app.contacts.OcrContact

data class OCRViewState(
    val person: OcrContact? = null,
    val isLoading: Boolean,
    val contactCreated: ContactCreated? = null,
    val errorCode: CreationError = CreationError.DEFAULT,
    override val errorMessage: String? = null,
) : ViewState
