/*
 * One selectable row: a language plus active and event-support flags, both false unless set.
 */
package com.dravono.apps.android.ui.me.language

data class LanguageItem(
        val languageEnum: LanguageEnum,
        val active: Boolean = false,
        val isSupportedByEvent: Boolean = false
) : LanguageListItem()
