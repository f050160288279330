/*
 * Agenda entry for a program session, wrapping its basic info fragment.
 */
package app.schedule

import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo

data class SessionAgendaElement(val programBasicInfo: ProgramBasicInfo) : AgendaElement()
