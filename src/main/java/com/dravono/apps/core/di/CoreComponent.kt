/*
 * Declares the app-wide Dagger singleton graph built from AppModule and SchedulerModule. Its
 * provision methods expose the config, the application and its context, Gson, the platform helpers
 * and the application coroutine scope. It is built through the nested Factory, which binds the
 * config, the Application and the qualified CoroutineScope straight into the graph.
 */
package com.dravono.apps.core.di

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import config.AppConfig
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import app.di2.AppModule
import app.di2.SchedulerModule
import app.platform.ContentResolverHelper
import app.platform.DownloadHelper

@Singleton
@Component(modules = [AppModule::class, SchedulerModule::class])
interface CoreComponent {
    fun config(): AppConfig

    fun application(): Application

    fun context(): Context

    fun gson(): Gson

    fun contentResolver(): ContentResolverHelper

    fun downloadManager(): DownloadHelper

    @AppCoroutineScope
    fun coroutineScope(): CoroutineScope

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance config: AppConfig,
            @BindsInstance app: Application,
            @BindsInstance @AppCoroutineScope applicationScope: CoroutineScope
        ): CoreComponent
    }
}
