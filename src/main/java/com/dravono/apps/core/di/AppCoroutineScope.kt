package com.dravono.apps.core.di

import javax.inject.Qualifier

/**
 * Binds the application coroutine scope.
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class AppCoroutineScope
