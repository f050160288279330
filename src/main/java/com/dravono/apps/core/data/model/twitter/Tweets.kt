/*
 * Wraps the list of tweets read from a JSON statuses array.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tweets(
  @Json(name = "statuses")
  val tweets: List<Tweet>
)
