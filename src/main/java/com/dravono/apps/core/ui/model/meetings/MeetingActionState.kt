/*
 * Three singleton states that carry no data, so callers can tell them apart only by type, for
 * example in an exhaustive when.
 */
package com.dravono.apps.core.ui.model.meetings

sealed class MeetingActionState {

    object ActionStateFirst : MeetingActionState()

    object ActionStateSecond : MeetingActionState()

    object ActionStateThird : MeetingActionState()
}
