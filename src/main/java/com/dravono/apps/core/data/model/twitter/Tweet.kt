package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * A Twitter status.
 */
@JsonClass(generateAdapter = true)
data class Tweet(
  @Json(name = "created_at")
  val createdAt: ZonedDateTime,
  @Json(name = "text")
  val text: String,
  @Json(name = "user")
  val user: TwitterUser,
  @Json(name = "entities")
  val entities: TweetEntities,
  @Json(name = "id_str")
  val idStr: String
)
