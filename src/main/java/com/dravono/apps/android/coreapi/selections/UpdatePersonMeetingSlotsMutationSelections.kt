/*
 * Describes the selection for a mutation that updates which of a person's meeting slots are
 * disabled. It passes one input variable and reads back the changed slots through a shared
 * meeting-slot fragment. Selections nest from __root through the payload to each slot, with the
 * inner lists declared first so they are initialized before use.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.MeetingSlotSelections
import com.dravono.apps.android.coreapi.type.Core_MeetingSlot
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledPayload
import com.dravono.apps.android.coreapi.type.GraphQLString

object UpdatePersonMeetingSlotsMutationSelections {
  /**
   * __typename is read so the Core_MeetingSlot fragment can be applied to each element.
   */
  private val __updatedMeetingSlots: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_MeetingSlot", listOf("Core_MeetingSlot")).selections(MeetingSlotSelections.__root).build()
  )

  /**
   * A nullable list whose elements are all non-null slots.
   */
  private val __Core_updatePersonMeetingSlotsDisabled: List<CompiledSelection> = listOf(
    CompiledField.Builder("updatedMeetingSlots", Core_MeetingSlot.type.notNull().list()).selections(__updatedMeetingSlots).build()
  )

  /**
   * Here input is a single variable passed whole rather than an inline map of variables. The
   * result key is slotsUpdate.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("Core_updatePersonMeetingSlotsDisabled", Core_UpdatePersonMeetingSlotsDisabledPayload.type.notNull()).alias("slotsUpdate")
            .arguments(
        listOf(
          CompiledArgument.Builder("input", CompiledVariable("input")).build()
        )
      )
            .selections(__Core_updatePersonMeetingSlotsDisabled).build()
  )
}
