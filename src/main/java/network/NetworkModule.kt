/*
 * Dagger module that supplies app-singleton networking objects: an OkHttp client built by
 * OkHttpClientProvider, one interceptor that is either Stetho's or a pass-through, and two Apollo
 * clients told apart by qualifiers. The core-API client comes from CachedApolloClientFactory and
 * the chat-API client from NetworkApolloClientFactory.
 */
package network

import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.core.data.graphql.ApolloClientForChatApi
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.data.graphql.core.CachedApolloClientFactory
import com.dravono.apps.core.data.graphql.core.NetworkApolloClientFactory
import com.dravono.apps.core.di.AppSingleton
import config.AppConfig
import dagger.Module
import dagger.Provides
import app.network.OkHttpClientProvider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

@Module
class NetworkModule {

    @AppSingleton
    @Provides
    fun provideOkHttpClient(
        factory: OkHttpClientProvider
    ): OkHttpClient {
        return factory.createHttpClient()
    }

    @AppSingleton
    @Provides
    fun provideInterceptor(
        config: AppConfig
    ): Interceptor {

        if (config.isStethoEnabled()) {

            try {
                // Stetho is found by reflection, so this code has no compile-time reference to it.
                // If the class is missing or its constructor fails, the empty catch swallows the
                // error and control falls through to the pass-through interceptor.
                val stethoInterceptor = Class.forName("com.facebook.stetho.okhttp3.StethoInterceptor")
                return stethoInterceptor.getConstructor().newInstance() as Interceptor

            } catch (e: Exception) {}
        }

        return PassThroughInterceptor()
    }

    @AppSingleton
    @Provides
    @ApolloClientForCoreApi
    fun provideCoreApolloClient(
        factory: CachedApolloClientFactory
    ): ApolloClient {
        return factory.createClient()
    }

    @AppSingleton
    @Provides
    @ApolloClientForChatApi
    fun provideChatApolloClient(
        factory: NetworkApolloClientFactory
    ): ApolloClient {
        return factory.createClient()
    }

    // Passes every request on unchanged; used when Stetho is not available
    private class PassThroughInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            return chain.proceed(chain.request())
        }
    }
}
