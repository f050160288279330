package com.dravono.apps.core.di

import javax.inject.Qualifier

/**
 * Binds the IO dispatcher context.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class IoDispatcher
