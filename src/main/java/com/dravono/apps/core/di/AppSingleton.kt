package com.dravono.apps.core.di

import javax.inject.Scope

/**
 * A scoping annotation to permit objects to be scoped to Application.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppSingleton
