/*
 * Holds the HTTPS address of one media file attached to a tweet.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TweetMedia(
  @Json(name = "media_url_https")
  val httpsUrlPointingToMediaFile: String
)
