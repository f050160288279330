/*
 * This is an immutable snapshot of the event details screen. Every field except eventName and
 * sections has a default. A change means building a new instance, for example with the data-class
 * copy.
 */
package com.dravono.apps.feature.community.event.details

import app.di.core.AppColoring
import com.dravono.apps.core.ui.base.ViewState
import eventpage.ContentSection
import eventpage.EventAdvertisement
import app.community.ui.UserTermsDialogState

public data class EventViewState(
    val eventName: String?,
    val sections: List<ContentSection>,
    val displayMode: ViewMode = ViewMode.LIST,
    val canViewHandleDeeplinkRedirection: Boolean = false,
    val userTermsDialogState: UserTermsDialogState? = null,
    val coloring: AppColoring? = null,
    val isLoading: Boolean = false,
    override val errorMessage: String? = null,
    val advertisement: EventAdvertisement? = null,
    val isScanEnabled: Boolean = false,
    val userPrompt: PromptState = PromptState.PromptHidden,
) : ViewState
