/*
 * Declares the application-wide Dagger graph, scoped with @AppSingleton, so scoped bindings are
 * created once per component instance. It builds on two parent graphs, CoreComponent and
 * RtmComponent, whose exposed bindings its modules can use, and it adds the listed modules on top.
 * The provision methods hand selected objects to code that holds the component, and inject fills
 * DravonoApp's injected members. The Factory must be called first, with both parent components, to
 * get an instance.
 */
package com.dravono.apps.android.di.component

import android.app.Application
import app.di.PlaceholderModuleA
import app.di.PlaceholderModuleB
import app.di.PlaceholderModuleC
import app.di.NetworkModule
import app.di.PreferencesModule
import app.di.DatabaseModule
import app.di.NotificationModule
import app.di.ServicesModule
import app.date.format.AdjustingDateFormatter
import app.di.core.AppColoringManager
import app.di2.DispatcherModule
import app.di2.SchedulerModule
import app.resources2.TimeFormatterModule
import app.tracking.di.TrackingModule
import com.dravono.apps.android.DravonoApp
import com.dravono.apps.android.di.module.WorkerModule
import com.dravono.apps.core.common.error.CrashExceptionLogger
import com.dravono.apps.core.data.ChatsRepository
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.ScanRepository
import com.dravono.apps.core.data.UserAuthRepository
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.repository.MeRepository
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.CoreComponent
import com.dravono.apps.core.data.network.twitter.TwitterModule
import com.dravono.apps.feature.people.person.block.BlockedUsersModule
import com.dravono.apps.socket.RtmComponent
import com.dravono.apps.socket.RtmModule
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import fileshare.TempFileUriGenerator
import config.AppConfig

/**
 * Dagger fails the build unless every type these modules consume is bound here or by a provision
 * method of a dependency component. network.NetworkModule is written fully qualified because its
 * simple name matches the imported app.di.NetworkModule.
 */
@AppSingleton
@Component(
    dependencies = [CoreComponent::class, RtmComponent::class], modules = [
        ServicesModule::class,
        PlaceholderModuleA::class,
        AndroidSupportInjectionModule::class,
        SchedulerModule::class,
        DispatcherModule::class,
        PreferencesModule::class,
        PlaceholderModuleB::class,
        TimeFormatterModule::class,
        DatabaseModule::class,
        NetworkModule::class,
        PlaceholderModuleC::class,
        NotificationModule::class,
        WorkerModule::class,
        TrackingModule::class,
        network.NetworkModule::class,
        RtmModule::class,
        BlockedUsersModule::class,
        TwitterModule::class,
    ]
)
interface AppComponent {

    fun application(): Application
    /**
     * Dagger matches provision methods by return type, not by name, so this returns the
     * ContactRepository binding whatever the method is called.
     */
    fun userRepository(): ContactRepository
    fun eventsRepository(): EventRepository
    fun coloringManager(): AppColoringManager
    fun notificationRepository(): NotificationRepository
    fun config(): AppConfig
    fun dateFormatter(): AdjustingDateFormatter
    fun accessRepository(): UserAuthRepository
    fun chatsRepository(): ChatsRepository
    fun utilityRepository(): ScanRepository
    fun legacyRepository(): MeRepository
    fun crashExceptionLogger(): CrashExceptionLogger
    fun preferencesManager(): PreferencesManager
    fun getTmpFileProviderUriGenerator(): TempFileUriGenerator

    /**
     * Call this with the app instance before using any of its injected fields or methods.
     */
    fun inject(app: DravonoApp)

    @Component.Factory
    interface Factory {
        // Both parent components are required, and the returned graph reads its inherited bindings
        // from these exact instances.
        fun create(coreComponent: CoreComponent, rtmComponent: RtmComponent): AppComponent
    }
}
