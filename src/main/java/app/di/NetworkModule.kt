/*
 * Builds the AuthRestApi Retrofit interface over the injected OkHttpClient, decoding bodies with
 * the injected Gson and adapting calls to RxJava3 types. The method is unscoped, so each injection
 * builds a fresh Retrofit instance and API proxy.
 */
package app.di

import com.google.gson.Gson
import com.dravono.apps.core.data.network.AuthRestApi
import config.Endpoints
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    fun provideAuthRestApi(httpClient: OkHttpClient, gson: Gson): AuthRestApi {
        return Retrofit.Builder()
            .baseUrl(Endpoints.url("https://auth-server.example/"))
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(AuthRestApi::class.java)
    }
}
