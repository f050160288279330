/*
 * Carries a single required boolean GraphQL input saying whether the user has agreed.
 */
package com.dravono.apps.android.coreapi.type

data class Core_SetUserTermsAgreementInput(
  val hasAgreed: Boolean
)
