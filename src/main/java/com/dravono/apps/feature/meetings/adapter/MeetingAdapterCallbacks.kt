/*
 * Combines the exhibitor, user participant and header callback sets into one listener type.
 */
package com.dravono.apps.feature.meetings.adapter

interface MeetingAdapterCallbacks :
        ExhibitorParticipantCallbacks,
        UserParticipantCallbacks,
        MeetingHeaderCallbacks
