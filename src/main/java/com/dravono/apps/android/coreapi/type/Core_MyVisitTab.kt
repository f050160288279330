package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.EnumType

/**
 * Values to identify the different tabs available on the MyVisit page.
 */
enum class Core_MyVisitTab(
  val rawValue: String
) {
  /**
   * Related to the schedule tab
   */
  SCHEDULE("SCHEDULE"),
  /**
   * Related to the meetings tab
   */
  MEETINGS("MEETINGS"),
  /**
   * Related to the connected people tab
   */
  CONNECTED_EVENT_PEOPLE("CONNECTED_EVENT_PEOPLE"),
  /**
   * Related to the bookmarked bravano tab
   */
  BOOKMARKED_BRAVANO("BOOKMARKED_BRAVANO"),
  /**
   * Related to the bookmarked products tab
   */
  BOOKMARKED_PRODUCTS("BOOKMARKED_PRODUCTS"),
  /**
   * Related to the MY_VIDEOS tab
   */
  MY_VIDEOS("MY_VIDEOS"),
  /**
   * Related to the explore event panel
   */
  EXPLORE_EVENT("EXPLORE_EVENT"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("Core_MyVisitTab", listOf("SCHEDULE", "MEETINGS",
        "CONNECTED_EVENT_PEOPLE", "BOOKMARKED_BRAVANO", "BOOKMARKED_PRODUCTS", "MY_VIDEOS", "EXPLORE_EVENT"))

    /**
     * Returns only the seven schema values, so iterating it never yields UNKNOWN__; values() would
     * add it as an eighth entry.
     */
    fun knownValues(): Array<Core_MyVisitTab> = arrayOf(
      SCHEDULE,
      MEETINGS,
      CONNECTED_EVENT_PEOPLE,
      BOOKMARKED_BRAVANO,
      BOOKMARKED_PRODUCTS,
      MY_VIDEOS,
      EXPLORE_EVENT
    )

    /**
     * A raw "UNKNOWN__" also returns UNKNOWN__ because values() includes that constant, so the
     * result matches the fallback either way.
     */
    fun safeValueOf(rawValue: String): Core_MyVisitTab {
      for (__enumValue in values()) {
        if (__enumValue.rawValue == rawValue) return __enumValue
      }
      return UNKNOWN__
    }
  }
}
