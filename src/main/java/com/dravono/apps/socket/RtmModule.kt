/*
 * Dagger bindings for the realtime socket layer: one StatefulService is built by the factory from
 * the configured URL and the main scheduler. RtmService and ServiceStateProvider are both read out
 * of that object. The sender and subscribe-client classes are exposed under their service
 * interfaces.
 */
package com.dravono.apps.socket

import android.app.Application
import com.dravono.apps.core.di.AppSingleton
import config.Endpoints
import com.dravono.apps.socket.service.RtmActionSendService
import com.dravono.apps.socket.service.RtmService
import com.dravono.apps.socket.service.RtmSubscribeService
import com.dravono.apps.socket.service.ServiceStateProvider
import app.di.factory2.StatefulService
import app.util.SchedulerProvider
import dagger.Module
import dagger.Provides

@Module
abstract class RtmModule {

    companion object {
        @Provides
        fun provideActionSendService(repository: com.dravono.apps.socket.service.RtmActionSender): RtmActionSendService {
            return repository
        }

        /**
         * Scoped with AppSingleton so the two providers below take their service and state
         * provider from the same created instance, instead of creating a new one for each request.
         */
        @AppSingleton
        @Provides
        fun provideServiceAndStateHolder(
            factory: com.dravono.apps.socket.service.RtmServiceFactory,
            application: Application,
            rtmConfig: RtmConfig,
            schedulerProvider: SchedulerProvider,
        ): StatefulService<RtmService> {
            return factory.createService(
                application = application,
                socketUrl = Endpoints.url(rtmConfig.socketUrl),
                mainScheduler = schedulerProvider.mainScheduler,
            )
        }

        /**
         * Unscoped, but it only returns a field of the shared StatefulService.
         */
        @Provides
        fun provideRtmService(serviceAndStateProvider: StatefulService<RtmService>): RtmService {
            return serviceAndStateProvider.service
        }

        @Provides
        fun provideServiceStateProvider(serviceAndStateProvider: StatefulService<RtmService>): ServiceStateProvider {
            return serviceAndStateProvider.stateProvider
        }

        @Provides
        fun provideSubscribeService(repository: com.dravono.apps.socket.service.RtmSubscribeClient): RtmSubscribeService {
            return repository
        }
    }
}
