/*
 * Maps the GraphQL enum Core_SocialNetworkEnum to Kotlin constants, and each constant keeps its
 * exact schema string as rawValue. The companion lists the names the schema knows. safeValueOf
 * turns a string from the server into a constant. When the string matches no constant, it returns
 * UNKNOWN__ instead of failing, so a value added on the server does not break parsing.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

enum class Core_SocialNetworkEnum(
  val rawValue: String
) {
  LINKEDIN("LINKEDIN"),
  TWITTER("TWITTER"),
  FACEBOOK("FACEBOOK"),
  SKYPE("SKYPE"),
  GOOGLEPLUS("GOOGLEPLUS"),
  YOUTUBE("YOUTUBE"),
  VIMEO("VIMEO"),
  VINE("VINE"),
  INSTAGRAM("INSTAGRAM"),
  PINTEREST("PINTEREST"),
  TUMBLR("TUMBLR"),
  FLICKR("FLICKR"),
  VIADEO("VIADEO"),
  SOUNDCLOUD("SOUNDCLOUD"),
  FOURSQUARE("FOURSQUARE"),
  GITHUB("GITHUB"),
  DRIBBBLE("DRIBBBLE"),
  /**
   * Used for unknown enum type
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left out here because it is a fallback on the client and not a schema value.
     * This list must stay in step with the constants above.
     */
    val type = EnumType("Core_SocialNetworkEnum", listOf(
        "LINKEDIN",
        "TWITTER",
        "FACEBOOK",
        "SKYPE",
        "GOOGLEPLUS",
        "YOUTUBE",
        "VIMEO",
        "VINE",
        "INSTAGRAM",
        "PINTEREST",
        "TUMBLR",
        "FLICKR",
        "VIADEO",
        "SOUNDCLOUD",
        "FOURSQUARE",
        "GITHUB",
        "DRIBBBLE"))

    /**
     * Returns the same constants as the type list, again without UNKNOWN__.
     */
    fun knownValues(): Array<Core_SocialNetworkEnum> = arrayOf(
        LINKEDIN,
        TWITTER,
        FACEBOOK,
        SKYPE,
        GOOGLEPLUS,
        YOUTUBE,
        VIMEO,
        VINE,
        INSTAGRAM,
        PINTEREST,
        TUMBLR,
        FLICKR,
        VIADEO,
        SOUNDCLOUD,
        FOURSQUARE,
        GITHUB,
        DRIBBBLE)

    /**
     * Scans every constant, UNKNOWN__ included, and compares strings exactly and with case. For
     * example, "GITHUB" gives GITHUB, but "github" or "" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Core_SocialNetworkEnum {
      for (item in values()) {
        if (item.rawValue == rawValue) {
          return item
        }
      }
      return UNKNOWN__
    }
  }
}
