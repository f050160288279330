/*
 * Wraps a meeting card so it can appear as a Section card.
 */
package app.home.sections

import com.dravono.apps.feature.briledor.meet.MeetingCard

data class MeetingSectionWrapper(val meeting: MeetingCard) : Section()
