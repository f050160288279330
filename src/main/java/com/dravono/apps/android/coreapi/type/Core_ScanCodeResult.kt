/*
 * Declares a GraphQL union of five object types: the scan failure plus the me, event-person, user
 * and connection-contact results.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.UnionType

class Core_ScanCodeResult {
  companion object {
    val type: UnionType = UnionType("Core_ScanCodeResult", Core_ScanCodeFailure.type, Core_ScanCodeMe.type,
        Core_ScanCodeEventPerson.type, Core_ScanCodeUser.type, Core_ScanCodeConnectionContact.type)
  }
}
