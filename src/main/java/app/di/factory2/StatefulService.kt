/*
 * Holds a service of any non-null type together with a ServiceStateProvider.
 */
package app.di.factory2

import com.dravono.apps.socket.service.ServiceStateProvider

class StatefulService<T : Any>(
    val stateProvider: ServiceStateProvider,
    val service: T
)
