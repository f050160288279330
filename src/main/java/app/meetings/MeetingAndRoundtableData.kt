package app.meetings

import videocall.VontageRoundtableRoom as RoundtableRoom

/**
 * Pairs converted meeting data with its roundtable video room.
 */
data class MeetingAndRoundtableData(
        val meetingData: MeetingData,
        val vontageRoundtableRoom: RoundtableRoom,
)
