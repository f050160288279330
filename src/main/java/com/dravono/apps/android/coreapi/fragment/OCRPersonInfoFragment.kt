/*
 * Fragment data for a person's contact details. Every property may be null, including the phone
 * list and each phone entry's type, number, formatted number and country code.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum

data class OCRPersonInfoFragment(
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val email: String?,
  val websiteUrl: String?,
  val phoneNumbers: List<PhoneNumber>?
) : Fragment.Data {
  data class PhoneNumber(
    val type: Core_PhoneNumberEnum?,
    val number: String?,
    val formattedNumber: String?,
    val countryCode: Int?
  )
}
