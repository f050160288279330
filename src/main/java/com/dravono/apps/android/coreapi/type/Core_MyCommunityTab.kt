package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values to identify the different tabs available on the MyCommunity page.
 */
enum class Core_MyCommunityTab(
  val rawValue: String
) {
  /**
   * Related to bookmarked bravano tab
   */
  BOOKMARKED_BRAVANO("BOOKMARKED_BRAVANO"),
  /**
   * Related to bookmarked products tab
   */
  BOOKMARKED_PRODUCTS("BOOKMARKED_PRODUCTS"),
  /**
   * Related to my network tab
   */
  MY_NETWORK("MY_NETWORK"),
  /**
   * Related to schedule tab
   */
  SCHEDULE("SCHEDULE"),
  /**
   * Related to my videos tab
   */
  MY_VIDEOS("MY_VIDEOS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Keep this list, knownValues() and the constants in step when adding a tab; UNKNOWN__ belongs
     * in neither list.
     */
    val type: EnumType = EnumType("Core_MyCommunityTab", listOf("BOOKMARKED_BRAVANO",
        "BOOKMARKED_PRODUCTS", "MY_NETWORK", "SCHEDULE", "MY_VIDEOS"))

    fun knownValues(): Array<Core_MyCommunityTab> = arrayOf(
      BOOKMARKED_BRAVANO,
      BOOKMARKED_PRODUCTS,
      MY_NETWORK,
      SCHEDULE,
      MY_VIDEOS
    )

    /**
     * Matching is exact: "schedule" in lower case yields UNKNOWN__, not SCHEDULE.
     */
    fun safeValueOf(rawValue: String): Core_MyCommunityTab {
      for (__enumValue in values()) {
        if (__enumValue.rawValue == rawValue) return __enumValue
      }
      return UNKNOWN__
    }
  }
}
