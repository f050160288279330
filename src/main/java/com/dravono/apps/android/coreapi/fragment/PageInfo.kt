/*
 * Holds a page's total edge count, next cursor and optional direction flags.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PageInfo(
      val totalEdges: Int,
      val nextCursor: String?,
      val hasNextPage: Boolean?,
      val hasPreviousPage: Boolean?,
) : Fragment.Data
