/*
 * State of the language screen. Only languageList has no default; the flags default to false and
 * errorMessage defaults to null.
 */
package com.dravono.apps.android.ui.me.language

import com.dravono.apps.core.ui.base.ViewState

data class LanguageViewState(
    val isLoading: Boolean = false,
    val languageList: List<LanguageListItem>,
    val localeChanged: Boolean = false,
    override val errorMessage: String? = null
) :
    ViewState
