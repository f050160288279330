package com.dravono.apps.core.data.preferences

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier to mark the unsecure shared preferences.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class CommonUnsecureSharedPreferences
