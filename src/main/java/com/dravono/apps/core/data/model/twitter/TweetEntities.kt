/*
 * Holds the optional media list parsed from a tweet's entities object.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TweetEntities(
  @Json(name = "media")
  val media: List<TweetMedia>?
)
