/*
 * Groups a program's event-scoped details: main event data, exhibitors, fields, similar and linked
 * programs, attendees, speakers and redirect views. The evaluation, roundtable and HTML
 * description may be null. RoundtableInfo is an import alias for RoundtableComponent.
 */
package com.dravono.apps.feature.sessions.details

import app.di.sessions.RoundtableComponent as RoundtableInfo
import app.event.domain.RedirectEventViewDomainData
import app.event2.ExhibitorData
import app.model.list.Program
import app.program.ProgramFieldsData

data class ProgramEventData(
  val mainEventData: ProgramMainEventData,
  val evaluation: Evaluation?,
  val exhibitorList: List<ExhibitorData>,
  val fields: ProgramFieldsData,
  val roundtable: RoundtableInfo?,
  val similarProgram: List<Program>,
  val linkedPrograms: ProgramsWithTotalCount,
  val attendees: ProgramPeople,
  val speakers: ProgramPeople,
  val redirectViews: List<RedirectEventViewDomainData>,
  val htmlDescription: String?
)
