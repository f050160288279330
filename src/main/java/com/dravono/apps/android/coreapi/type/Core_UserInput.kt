package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, which leaves it out of the input entirely.
 * Optional.Present(null) instead sends an explicit null, which is allowed only where the inner
 * type is nullable, such as addresses, language or the profile's clearable text fields.
 */
data class Core_UserInput(
  val firstName: Optional<String> = Optional.Absent,
  val lastName: Optional<String> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val jobTitle: Optional<String?> = Optional.Absent,
  val secondJobTitle: Optional<String> = Optional.Absent,
  val photoUrl: Optional<String?> = Optional.Absent,
  val logoUrl: Optional<String> = Optional.Absent,
  val organization: Optional<String?> = Optional.Absent,
  val websiteUrl: Optional<String?> = Optional.Absent,
  val addresses: Optional<List<Core_AddressInput?>?> = Optional.Absent,
  val phoneNumbers: Optional<List<Core_PhoneNumberInput>?> = Optional.Absent,
  val socialNetworks: Optional<List<Core_SocialNetworkInput?>?> = Optional.Absent,
  val biography: Optional<String?> = Optional.Absent,
  val labels: Optional<List<String>> = Optional.Absent,
  val interests: Optional<List<String>> = Optional.Absent,
  val secondaryEmails: Optional<List<String>> = Optional.Absent,
  val preferences: Optional<Core_UserPreferencesInput> = Optional.Absent,
  val language: Optional<Core_LanguageEnum?> = Optional.Absent,
  val lookingFor: Optional<List<Core_MatchingLabelInput>> = Optional.Absent,
  val lookingForTags: Optional<List<String>> = Optional.Absent,
)
