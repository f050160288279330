package com.dravono.apps.core.data.network.twitter

import com.dravono.apps.core.data.model.twitter.Tweets
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Search calls on this interface are authenticated by TwitterAuthInterceptor, which adds the
 * bearer token.
 */
interface TwitterApi {
    /**
     * @param count Specifies the number of tweets to try and retrieve, up to a maximum of 100.
     * @param query search string.
     */
    @GET("/1.1/search/tweets.json")
    suspend fun getTweets(
        @Query("q") query: String,
        @Query("count") count: Int
    ): Tweets
}
