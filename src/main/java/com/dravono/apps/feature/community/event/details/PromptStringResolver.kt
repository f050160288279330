/*
 * Maps a LoginPromptState to string resource ids for the prompt message, action and label. Each
 * function is a stateless lookup.
 */
package com.dravono.apps.feature.community.event.details

import androidx.annotation.StringRes
import app.bravano.nav.AppStrings

/**
 * Helper to resolve prompt string resources.
 */
internal object PromptStringResolver {
    @StringRes
    fun getPromptRes(promptMode: LoginPromptState): Int {
        // Exhaustive over LoginPromptState; a new subtype fails compilation here until mapped.
        return when (promptMode) {
            LoginPromptState.NoPrompt -> AppStrings.promptMessageDefault
            is LoginPromptState.AdminPrompt -> AppStrings.promptMessageAdmin
        }
    }

    @StringRes
    fun getPromptActionRes(promptMode: LoginPromptState.AdminPrompt): Int {
        // The admin flag picks the action text; admins get the same resource that
        // getPromptLabelRes returns for AdminPrompt.
        return if (promptMode.admin) {
            AppStrings.promptAdminLabel
        } else {
            AppStrings.promptActionNonAdmin
        }
    }

    @StringRes
    fun getPromptLabelRes(promptMode: LoginPromptState): Int {
        // NoPrompt still maps to a default label rather than to no label.
        return when (promptMode) {
            LoginPromptState.NoPrompt -> AppStrings.promptLabelDefault
            is LoginPromptState.AdminPrompt -> AppStrings.promptAdminLabel
        }
    }
}
