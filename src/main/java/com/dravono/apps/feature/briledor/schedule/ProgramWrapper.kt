/*
 * Wraps a Program as a schedule row with start and end times in the event's timezone; its id is
 * taken from the program's id.
 */
package com.dravono.apps.feature.briledor.schedule

import app.model.list.Program
import com.dravono.apps.core.ui.base.WithId
import java.time.ZonedDateTime

data class ProgramWrapper(
    val program: Program,
    override val startDateTimeInEventTimezoneSetting: ZonedDateTime,
    override val endDateTimeInEventTimezoneSetting: ZonedDateTime

) : TimedScheduleItem(), WithId {
    override val id: String = program.id
}
