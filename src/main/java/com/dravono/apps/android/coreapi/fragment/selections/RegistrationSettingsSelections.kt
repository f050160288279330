package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object RegistrationSettingsSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type).alias("externalRegistrationUrl").build(),
    CompiledField.Builder("type", Core_RegistrationSettingsEnum.type).build()
  )
}
