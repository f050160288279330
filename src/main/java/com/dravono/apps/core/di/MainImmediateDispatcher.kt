package com.dravono.apps.core.di

import javax.inject.Qualifier

/**
 * Binds the main immediate dispatcher context.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainImmediateDispatcher
