/*
 * Holds registration settings, where both the external URL and the type may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum

data class RegistrationSettings(
  val externalRegistrationUrl: String?,
  val type: Core_RegistrationSettingsEnum?
) : Fragment.Data
