package com.dravono.apps.core.data

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import androidx.room.RoomDatabase
import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.core.data.graphql.ApolloClientForChatApi
import com.dravono.apps.core.data.graphql.core.CachedApolloClientFactory
import com.dravono.apps.core.data.graphql.core.NetworkApolloClientFactory
import com.google.gson.Gson
import config.AppConfig
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import stubs.server.StubServers

/**
 * The app's object graph for tests, built as Dagger's AppComponent builds it: every class through its
 * @Inject constructor, one instance each, and the provided types through the app's own modules. The
 * databases are in memory; the config is DravonoApp's, pointed at the replacement servers by the
 * dravono.host.* properties.
 */
class Graph(private val context: Context) {
    private val made = HashMap<Any, Any>()
    private val provided = HashMap<Class<*>, () -> Any>()

    init {
        val io = Schedulers.io()
        provide(Context::class.java) { context }
        provide(android.content.ContentResolver::class.java) { context.contentResolver }
        provide(SharedPreferences::class.java) { context.getSharedPreferences("preferences", 0) }
        provide(Gson::class.java) { Gson() }
        provide(app.util.SchedulerProvider::class.java) { app.util.SchedulerProvider(io, io, Schedulers.single(), io) }
        provide(CoroutineDispatcher::class.java) { Dispatchers.IO }
        provide(AppConfig::class.java) {
            AppConfig(
                "com.dravono.apps.android.kfg2020", "event.app.platform.example", "https://api.platform.example",
                "wss://api.platform.example/subscriptions", "https://chat-api.platform.example/graphql",
                "wss://chat-api.platform.example/subscriptions", "https://t.platform.example/", "4.73.3-1", "kfg2020",
                false, "dravono"
            )
        }
        provide(OkHttpClient::class.java) { network.NetworkModule().provideOkHttpClient(get(app.network.OkHttpClientProvider::class.java)) }
        provide(Interceptor::class.java) { network.NetworkModule().provideInterceptor(get(AppConfig::class.java)) }
        provide(com.dravono.apps.tracking.TrackingQueue::class.java) {
            app.tracking.di.TrackingModule().provideTracker(context, get(OkHttpClient::class.java), get(app.util.SchedulerProvider::class.java), get(AppConfig::class.java))
        }
        provide(com.dravono.apps.core.data.network.AuthRestApi::class.java) {
            app.di.NetworkModule().provideAuthRestApi(get(OkHttpClient::class.java), get(Gson::class.java))
        }
        // The RTM socket as RtmModule provides it, with DravonoApp's RtmConfig.
        provide(app.di.factory2.StatefulService::class.java) {
            com.dravono.apps.socket.RtmModule.provideServiceAndStateHolder(
                get(com.dravono.apps.socket.service.RtmServiceFactory::class.java), context as android.app.Application,
                com.dravono.apps.socket.RtmConfig("wss://rtm.platform.example"), get(app.util.SchedulerProvider::class.java)
            )
        }
        provide(com.dravono.apps.socket.service.RtmService::class.java) { rtm().service }
        provide(com.dravono.apps.socket.service.ServiceStateProvider::class.java) { rtm().stateProvider }
        provide(com.dravono.apps.socket.service.RtmActionSendService::class.java) { get(com.dravono.apps.socket.service.RtmActionSender::class.java) }
        // Push messaging is a device service: nothing that these tests run calls it.
        provide(com.google.firebase.messaging.FirebaseMessaging::class.java) {
            val unsafe = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
            unsafe.allocateInstance(com.google.firebase.messaging.FirebaseMessaging::class.java)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun rtm() = get(app.di.factory2.StatefulService::class.java) as app.di.factory2.StatefulService<com.dravono.apps.socket.service.RtmService>

    companion object {
        /** Starts the replacement servers of stubs/server and points the app's settings at them. */
        fun startServers(): StubServers = StubServers.start().also { servers ->
            servers.hosts().forEach { (host, url) -> System.setProperty("dravono.host.$host", url) }
        }

        private var deviceZone: java.util.TimeZone? = null

        /**
         * [startServers] with the phone at the event: the device's zone is the seed's events' (Europe/Paris), since a
         * session page takes "today" in the device's zone and the session's day in the event's, which differ on a host in
         * another zone (a UTC host's in the hour after Paris' midnight). [stopServers] gives the device its zone back.
         */
        fun startServersAtTheEvent(): StubServers {
            deviceZone = java.util.TimeZone.getDefault()
            java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Paris"))
            return startServers()
        }

        fun stopServers(servers: StubServers) {
            servers.hosts().keys.forEach { System.clearProperty("dravono.host.$it") }
            servers.close()
            deviceZone?.let { java.util.TimeZone.setDefault(it) }
            deviceZone = null
        }
    }

    private fun provide(type: Class<*>, make: () -> Any) {
        provided[type] = make
    }

    fun <T> get(type: Class<T>, annotations: Array<Annotation> = emptyArray()): T {
        val key: Any = if (type == ApolloClient::class.java) annotations.any { it is ApolloClientForChatApi } else type
        @Suppress("UNCHECKED_CAST")
        return made.getOrPut(key) { provided[type]?.invoke() ?: build(type, key) } as T
    }

    private fun build(type: Class<*>, key: Any): Any {
        if (key == true) return get(NetworkApolloClientFactory::class.java).createClient()
        if (key == false) return get(CachedApolloClientFactory::class.java).createClient()
        if (RoomDatabase::class.java.isAssignableFrom(type)) {
            @Suppress("UNCHECKED_CAST")
            return Room.inMemoryDatabaseBuilder(context, type as Class<RoomDatabase>).build()
        }
        check(!Modifier.isAbstract(type.modifiers)) { "no binding for $type" }
        val constructor = type.declaredConstructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: type.declaredConstructors.single { !it.isSynthetic }
        constructor.isAccessible = true
        val args = constructor.genericParameterTypes.mapIndexed { i, t -> argument(t, constructor.parameterAnnotations[i]) }
        return constructor.newInstance(*args.toTypedArray())
    }

    private fun argument(type: Type, annotations: Array<Annotation>): Any {
        if (type is ParameterizedType && (type.rawType == Provider::class.java || type.rawType == dagger.Lazy::class.java)) {
            val inner = type.actualTypeArguments[0].let { (it as? ParameterizedType)?.rawType ?: it } as Class<*>
            return if (type.rawType == Provider::class.java) Provider { get(inner, annotations) } else dagger.Lazy { get(inner, annotations) }
        }
        return get(((type as? ParameterizedType)?.rawType ?: type) as Class<*>, annotations)
    }
}
