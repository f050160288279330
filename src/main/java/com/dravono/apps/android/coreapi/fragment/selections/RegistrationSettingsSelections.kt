package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object RegistrationSettingsSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull()).alias("externalRegistrationUrl").build(),
    CompiledField.Builder("type", Core_PhoneNumberEnum.type).build()
  )
}
