/*
 * Writes the variables of UpdateConnectionRatingMutation. The userId scalar is always written, and
 * rating only when its Optional is Present. Reading is refused with IllegalStateException.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.dravono.apps.android.coreapi.UpdateConnectionRatingMutation
import com.dravono.apps.android.coreapi.type.GraphQLID

public object UpdateConnectionRatingMutation_VariablesAdapter :
    Adapter<UpdateConnectionRatingMutation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateConnectionRatingMutation = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateConnectionRatingMutation
  ) {
    writer.name("userId")
    customScalarAdapters.responseAdapterFor<Any>(GraphQLID.type).toJson(writer, customScalarAdapters,
        value.userId)
    // With rating = Present(4) this writes "rating": 4. Present(null) writes "rating": null, which
    // differs from Absent, where the key is not written at all.
    if (value.rating is Present) {
      writer.name("rating")
      // The cast to Present<Int?> follows the is-check, so present() receives the wrapped value.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.rating as
          Present<Int?>)
    }
  }
}
