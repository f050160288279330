/*
 * Holds fetched tweets in memory per query and count, returning them only while less than thirty
 * seconds old by the injected elapsed-time clock.
 */
package com.dravono.apps.core.data.network.twitter

import com.dravono.apps.core.data.model.twitter.Tweets
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TweetsCache @Inject constructor(private val realTimeProvider: ElapsedRealtimeClock) {
    private val cache = ConcurrentHashMap<GetTweetsKey, TweetsResponse>()

    fun getTweets(query: String, count: Int): Tweets? {
        // Expired entries are not removed; putTweets overwrites them.
        val tweetsResponse = cache[GetTweetsKey(query, count)] ?: return null
        // E.g. saved at 10000 and read at 40000 gives 30000, which fails the strict check against
        // 30000 ms, so the result is null.
        val elapsedTimeSinceResponse = realTimeProvider.readElapsedRealtime() - tweetsResponse.realTimeWhenSavedInMillis
        return if (elapsedTimeSinceResponse < CACHE_TTL_MILLIS) tweetsResponse.response else null
    }

    fun putTweets(query: String, count: Int, tweets: Tweets) {
        cache[GetTweetsKey(query, count)] = TweetsResponse(
            tweets,
            realTimeProvider.readElapsedRealtime()
        )
    }

    data class GetTweetsKey(val query: String, val count: Int)
    data class TweetsResponse(val response: Tweets, val realTimeWhenSavedInMillis: Long)

    private companion object {
        private val CACHE_TTL_MILLIS: Long = TimeUnit.SECONDS.toMillis(30)
    }

}
