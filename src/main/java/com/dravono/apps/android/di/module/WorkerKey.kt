/*
 * Declares a runtime Dagger map key whose value is a ListenableWorker subclass, used to index
 * multibound map entries.
 */
package com.dravono.apps.android.di.module

import androidx.work.ListenableWorker
import dagger.MapKey
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.reflect.KClass

@MapKey
@Retention(AnnotationRetention.RUNTIME)
internal annotation class WorkerKey(val value: KClass<out ListenableWorker>)
