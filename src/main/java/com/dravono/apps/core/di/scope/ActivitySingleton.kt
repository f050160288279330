package com.dravono.apps.core.di.scope

import javax.inject.Scope

/**
 * A scoping annotation to permit dependencies to conform to the life of the Activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivitySingleton
