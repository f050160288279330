package com.dravono.apps.core.di

import javax.inject.Qualifier

/**
 * Binds the main thread dispatcher context.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class MainDispatcher
