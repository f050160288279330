/*
 * This wraps the underlying failure as its cause, and @Keep stops shrinking tools from removing
 * it.
 */
package com.dravono.apps.feature.community.event.details

import androidx.annotation.Keep

@Keep
class TwitterFeedFetchException(cause: Throwable) : Exception(cause)
