/*
 * Creates the encrypted session file once and hands it out only after a version check. The first
 * read of sessionPreferences compares a version stored in a plain side file with the latest,
 * migrates if older, then stores the latest.
 */
package com.dravono.apps.core.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.dravono.apps.core.common.intPreference
import com.dravono.apps.core.di.AppSingleton
import javax.inject.Inject

/**
 * Provides the encrypted session preferences, migrated on first access.
 * Migration itself happens in [SecurePreferencesMigrator].
 */
@AppSingleton
class SessionPreferencesProvider @Inject constructor(
    preferencesProvider: EncryptedPreferencesFactory,
    context: Context,
    private val migrator: SecurePreferencesMigrator,
) {
    private val preferences = preferencesProvider.createEncryptedPreferences(
        preferencesFileName = "com.dravono.android.session",
    )

    private val versionPreferences = context.getSharedPreferences(
        "com.dravono.android.session.version",
        Context.MODE_PRIVATE,
    )

    private val versionPreference = versionPreferences.intPreference(
        "preferences_version",
        defaultValue = 0,
    )

    private var currentVersionPreference by versionPreference

    /**
     * The default synchronized lazy runs the check once, on first access, even with concurrent
     * first readers.
     */
    private val sessionPreferencesLazy = lazy {
        migrateIfNeeded()
        preferences
    }

    val sessionPreferences: SharedPreferences
        get() = sessionPreferencesLazy.value

    private fun migrateIfNeeded() {
        val oldVersion = currentVersionPreference
        val latestVersion = 1

        // Example: a fresh install reads the default 0, and 0 < 1 runs the 0-to-1 step; once 1 is
        // stored, later launches skip it.
        if (oldVersion < latestVersion) {
            migrator.migrateIfNeeded(
                preferences = preferences,
                oldPreferencesVersion = oldVersion,
                newPreferencesVersion = latestVersion,
            )
        }

        // Not reached if migration throws, so the old version stays and the next access retries.
        currentVersionPreference = latestVersion
    }
}
