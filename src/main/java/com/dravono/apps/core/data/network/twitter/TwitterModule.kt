/*
 * Builds two Retrofit clients for the same base address: a search client whose requests pass
 * through logging and token interceptors, and a token client with a default converter and no
 * interceptors.
 */
package com.dravono.apps.core.data.network.twitter

import com.squareup.moshi.Moshi
import config.Endpoints
import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

@Module
class TwitterModule {

  private fun createMoshi(): Moshi {
    // Fixed to English so day and month abbreviations parse regardless of device locale.
    val dateTimeFormat = DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH)
    return Moshi.Builder()
        .add(ZonedDateTime::class.java, ZonedDateTimeAdapter(dateTimeFormat))
        .build()
  }

  @Provides
  fun provideTwitterApi(
      networkLogger: Interceptor, twitterApiAuthInterceptor: TwitterAuthInterceptor
  ): TwitterApi {
    // Application interceptors run before network interceptors, so the logger sees the
    // Authorization header that the token interceptor added.
    val okHttpClient = OkHttpClient.Builder()
        .addNetworkInterceptor(networkLogger)
        .addInterceptor(twitterApiAuthInterceptor)
        .build()
    return Retrofit.Builder()
        .baseUrl(Endpoints.url("https://api.twitter.com/"))
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(createMoshi()))
        .build()
        .create(TwitterApi::class.java)
  }

  /**
   * No token interceptor here, so fetching a token cannot trigger another token fetch through this
   * client.
   */
  @Provides
  fun provideTwitterOauth2Api(): TwitterOauth2Api {
    return Retrofit.Builder()
        .baseUrl(Endpoints.url("https://api.twitter.com/"))
        .addConverterFactory(MoshiConverterFactory.create())
        .build()
        .create(TwitterOauth2Api::class.java)
  }

}
