/*
 * Describes a GraphQL mutation that sends one Core_UpdatePersonMeetingSlotsDisabledInput and gets
 * back the meeting slots it changed. The variables adapter writes the input through
 * serializeVariables. The adapter from adapter() decodes the reply into Data, which nests
 * SlotsUpdate and then a list of UpdatedMeetingSlot entries. Each entry carries its slot as the
 * MeetingSlot fragment type, so callers can use the same slot model that the fragment defines.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdatePersonMeetingSlotsMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdatePersonMeetingSlotsMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingSlot
import com.dravono.apps.android.coreapi.selections.UpdatePersonMeetingSlotsMutationSelections
import com.dravono.apps.android.coreapi.type.Core_UpdatePersonMeetingSlotsDisabledInput

data class UpdatePersonMeetingSlotsMutation(
  val input: Core_UpdatePersonMeetingSlotsDisabledInput
) : Mutation<UpdatePersonMeetingSlotsMutation.Data> {
  override fun adapter(): Adapter<Data> = UpdatePersonMeetingSlotsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdatePersonMeetingSlotsMutationSelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePersonMeetingSlotsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val slotsUpdate: SlotsUpdate
  ) : Mutation.Data

  /**
   * Both the list and its items are nullable, so callers must handle a missing list and null
   * entries as well as an empty list.
   */
  data class SlotsUpdate(
    val updatedMeetingSlots: List<UpdatedMeetingSlot?>?
  )

  data class UpdatedMeetingSlot(
    val __typename: String,
    val meetingSlot: MeetingSlot
  )

  companion object {
    const val OPERATION_ID: String = "85074eea6b7161f23ac98f41be7edf0f0f1f02b04027706999273cdec1aa2ce1"

    const val OPERATION_NAME: String = "UpdatePersonMeetingSlotsMutation"

    val OPERATION_DOCUMENT: String
      get() = """mutation UpdatePersonMeetingSlotsMutation(${'$'}input: Core_UpdatePersonMeetingSlotsDisabledInput!) { slotsUpdate: Core_updatePersonMeetingSlotsDisabled(input: ${'$'}input) { updatedMeetingSlots { __typename ...MeetingSlot } } }  fragment MeetingPlace on Core_MeetingPlace { id name group capacity isVirtual }  fragment MeetingSlot on Core_MeetingSlot { id starts(format: ISO8601) ends(format: ISO8601) places { __typename ...MeetingPlace } }"""
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME
}
