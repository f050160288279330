package com.dravono.apps.feature.community.event.details

import androidx.annotation.StringRes
import app.bravano.nav.AppStrings

/**
 * Helper to resolve prompt string resources.
 */
internal object PromptStringResolver {
    @StringRes
    fun getPromptRes(promptMode: CacheDirectory): Int {
        // Exhaustive over CacheDirectory; a new subtype fails compilation here until mapped.
        return when (promptMode) {
            CacheDirectory.NoPrompt -> AppStrings.promptMessageDefault
            is CacheDirectory.AdminPrompt -> AppStrings.promptMessageAdmin
        }
    }

    @StringRes
    fun getPromptActionRes(promptMode: CacheDirectory.AdminPrompt): Int {
        // For admins the action reuses promptAdminLabel, the same resource getPromptLabelRes
        // returns for any AdminPrompt.
        return if (promptMode.isAdmin) {
            AppStrings.promptAdminLabel
        } else {
            AppStrings.promptActionNonAdmin
        }
    }

    @StringRes
    fun getPromptLabelRes(promptMode: CacheDirectory): Int {
        return when (promptMode) {
            CacheDirectory.NoPrompt -> AppStrings.promptLabelDefault
            is CacheDirectory.AdminPrompt -> AppStrings.promptAdminLabel
        }
    }
}
