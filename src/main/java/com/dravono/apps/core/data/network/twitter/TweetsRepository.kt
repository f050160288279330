/*
 * Serves tweet searches from a cache, calling the remote API only on a miss and storing what it
 * returns. All work runs on the IO dispatcher under one mutex, so a second identical search waits
 * and then finds the cached result.
 */
package com.dravono.apps.core.data.network.twitter

import androidx.annotation.IntRange
import com.dravono.apps.core.data.model.twitter.Tweets
import com.dravono.apps.core.di.AppSingleton
import com.dravono.apps.core.di.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Provider

@AppSingleton
class TweetsRepository @Inject constructor(
    private val twitterApiProvider: Provider<TwitterApi>,
    private val tweetsCache: TweetsCache,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    private val lock = Mutex()

    suspend fun searchTweets(query: String, @IntRange(from = 1, to = 100) count: Int): Tweets =
        withContext(ioDispatcher) {
            // Check, fetch and store must stay inside the lock; otherwise two callers could both
            // miss and both call the network.
            lock.withLock {
                tweetsCache.getTweets(query = query, count = count)
                    ?: twitterApiProvider.get()
                        .getTweets(query = query, count = count)
                        .also {
                            // Stored only after a successful fetch; if getTweets throws, nothing
                            // is cached, the lock is released and the exception propagates.
                            tweetsCache.putTweets(query = query, count = count, tweets = it)
                        }
            }
        }
}
