/*
 * Lets legacy code obtain app-level dependencies from an implementation: a temp-file URI
 * generator, three repositories, and intents for the main and welcome screens.
 */
package com.dravono.apps.core.ui.utils.legacyUtils

import android.content.Context
import android.content.Intent
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.data.repository.MeRepository
import fileshare.TempFileUriGenerator

/**
 * Provides access to application specific dependencies for legacy code.
 */
interface LegacyCodeDependencyProvider {
    val tmpFileProviderUriGenerator: TempFileUriGenerator
    /**
     * Builds an Intent from the caller's context but does not start it; launching is left to the
     * caller.
     */
    fun getMainActivity(context: Context): Intent
    fun getWelcomeActivity(context: Context): Intent
    fun accessRepository(): UserAuthRepository
    fun legacyRepository(): MeRepository
    fun userRepository(): ContactRepository
}
