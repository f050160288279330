/*
 * Pairs converted meeting data with a roundtable room from the videocall package.
 */
package app.meetings

import videocall.VonageRoundtableRoom as RoundtableRoom

data class MeetingAndRoundtableData(
        val meetingData: MeetingData,
        val vonageRoundtableRoom: RoundtableRoom,
)
