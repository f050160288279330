/*
 * Builds the language settings list and applies the user's choice. showLanguageList splits every
 * language into two groups, the languages the event offers translations for and the rest, puts a
 * header above each group and pushes the result as a fresh state. updateSelection moves the active
 * mark to a tapped item. changeLanguage saves the choice to the user record in the background,
 * then creates a localized context and sets localeChanged; on failure it rebuilds the list and
 * reports an error message.
 */
package com.dravono.apps.android.ui.me.language

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.content.Context
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.Core_UserInput
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.ScanRepository
import com.dravono.apps.core.graphql.toOptional
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import logging.Logger
import java.util.Locale
import javax.inject.Inject

class LanguageViewModel @Inject constructor(
        baseDependencies: BaseDependencies,
        private val userRepository: ContactRepository,
        private val utilityRepository: ScanRepository,
        private val stringResourceProvider: ResourceWrapper,
        private val context: Context
) : BaseEventViewModel<LanguageViewState>(baseDependencies) {


    /**
     * Returns every language sorted by native name with plain, case-sensitive string comparison.
     * Each item is marked active when it matches the default locale at the time of the call.
     */
    private fun createLanguageItems(): List<LanguageItem> {
        val locale = Locale.getDefault()

        return LanguageEnum.values().asList()
                .sortedWith { lang1, lang2 -> lang1.languageNameNative.compareTo(lang2.languageNameNative) }
                .map { language ->

                    LanguageItem(
                            language,
                            language.matchesLocale(locale),
                    )
                }
    }

    private fun onError(throwable: Throwable) {
        Logger.e(throwable)

        val errorMessage = tracker.messageFor(throwable)

        updateState(state.copy(isLoading = false, localeChanged = false, errorMessage = errorMessage))
    }

    fun showLanguageList() {

        val languagesSupportedByEvent = eventRepository.getTranslationLanguages()
        val finalListItems = mutableListOf<LanguageListItem>()
        val languageItems = createLanguageItems().map { languageItem ->
            languageItem.copy(
                isSupportedByEvent = languagesSupportedByEvent.contains(languageItem.languageEnum.toString())
            )
        }
        // Set by the event group and shown on the interface-only header that follows it
        var headerHintText: String? = null
        // Grouping on a Boolean gives at most two groups. The sort compares the negated keys, so
        // the supported group (key true, negated to false) comes before the unsupported one.
        languageItems.groupBy {
            it.isSupportedByEvent
        }.entries
            // Groups of languages supported by the event come first
            .sortedWith { sortorder1, sortorder2 -> (!sortorder1.key).compareTo(!sortorder2.key) }
            .forEach { listGroup ->
                if (listGroup.key) {
                    // If the event supports no language, this line never runs and the
                    // interface-only header gets a null hint.
                    headerHintText = stringResourceProvider.getString(R.string.settings_language_header_interface_only_tooltip)
                    finalListItems.add(HeaderItem(stringResourceProvider.getString(R.string.settings_language_header_event), null))
                } else {
                    finalListItems.add(
                        HeaderItem(
                            stringResourceProvider.getString(R.string.settings_language_header_interface_only),
                            headerHintText
                        )
                    )
                }
                finalListItems.addAll(listGroup.value)

            }
        // A new state replaces the old one, so isLoading, localeChanged and errorMessage go back
        // to their defaults.
        updateState(LanguageViewState(languageList = finalListItems))
    }

    /**
     * A null list leaves the state unchanged. Active is decided by native name, so every item
     * whose native name equals the selected one is marked. Headers pass through unchanged.
     */
    fun updateSelection(items: List<LanguageListItem>?, selectedLanguageItem: LanguageItem) {
        if (items == null) {
            return
        }
        val state = items.map { language ->
            if (language is LanguageItem) {
                language.copy(
                        active = selectedLanguageItem.languageEnum.languageNameNative == language.languageEnum.languageNameNative)
            } else {
                language
            }
        }
        updateState(LanguageViewState(languageList = state))
    }

    fun changeLanguage(languageCode: String, languageCountryCode: String) {

        updateState(state.copy(isLoading = true))

        // The key joins the two codes with an underscore, so "en" and "US" give "en_US". The same
        // string is passed to createLocalizedContext below.
        val languageEnum = Core_LanguageEnum.safeValueOf("${languageCode}_${languageCountryCode}")

        // On failure, doOnError runs first and rebuilds the list, which resets the active mark to
        // the device locale. Then onError copies that rebuilt state and adds the error message.
        userRepository.updateUser(
                        Core_UserInput(language = languageEnum.toOptional())
                )
                .subscribeOn(resourceProvider.ioScheduler)
                .doOnError { showLanguageList() }
                .subscribeBy(onError = ::onError) {
                    utilityRepository.createLocalizedContext(
                            "${languageCode}_${languageCountryCode}",
                            context
                    )
                    updateState(state.copy(isLoading = false, localeChanged = true))
                }
                .apply {
                    addDisposable()
                }

    }

}
