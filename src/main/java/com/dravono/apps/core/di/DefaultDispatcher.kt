package com.dravono.apps.core.di

import javax.inject.Qualifier

/**
 * Binds the default dispatcher context.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class DefaultDispatcher
