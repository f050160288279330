/*
 * Holds a fragment's parsed data: type name, redirect URL and how it opens, plus nested EventView
 * data.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum

data class RedirectEventView(
  val __typename: String,
  val redirectUrl: String,
  val redirectUrlOpenAs: Core_RedirectUrlOpenAsEnum,
  val eventView: EventView
) : Fragment.Data
