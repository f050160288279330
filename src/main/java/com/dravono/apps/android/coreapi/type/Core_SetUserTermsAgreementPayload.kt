/*
 * Declares the GraphQL object type Core_SetUserTermsAgreementPayload by its schema name, with no
 * interfaces.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_SetUserTermsAgreementPayload {
  companion object {
    val type = ObjectType.Builder("Core_SetUserTermsAgreementPayload").build()
  }
}
