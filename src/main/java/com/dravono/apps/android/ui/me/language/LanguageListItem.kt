/*
 * Sealed base for the language list rows, extended by HeaderItem and LanguageItem.
 */
package com.dravono.apps.android.ui.me.language

sealed class LanguageListItem
