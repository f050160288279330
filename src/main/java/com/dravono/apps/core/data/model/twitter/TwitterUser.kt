/*
 * Holds a user's display name, screen name and HTTPS profile image URL, each read by Moshi from
 * its matching JSON key.
 */
package com.dravono.apps.core.data.model.twitter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwitterUser(@Json(name = "name") val name: String,
                       @Json(name = "screen_name") val screenName: String,
                       @Json(name =
                       "profile_image_url_https") val httpsUrlPointingToUserProfileImage: String)
