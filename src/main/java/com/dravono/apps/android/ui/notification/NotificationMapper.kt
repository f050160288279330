/*
 * Turns raw activity records into the UI's Activity models, returning null for records that cannot
 * be shown. mapActivity picks a path by the record's concrete type. Connection, scan, meeting and
 * exhibitor-meeting records go to injected mappers, while session and custom records are built
 * here. Both local paths get their Event through resolveEvent, which checks the in-memory cache
 * before converting basic event data. Session titles and texts come from string resources, while
 * custom titles and texts come from the record's own content.
 */
package com.dravono.apps.android.ui.notification

import app.event.EventInfoConverter
import app.event2.BasicEventData
import app.event2.BasicEventDataConverter
import app.notification.model.EventActivity
import app.notification.model.ExhibitorActivity
import app.notification.model.ExhibitorInfo
import app.notification.model.SessionInfo
import app.notification.model.SimpleCustomActivity
import app.notification.model.UrlActivity
import app.notifications.ActivityData
import app.notifications.ConnectionActivityData
import app.notifications.CustomActivityData
import app.notifications.ExhibitorMeetingAssignedActivityData
import app.notifications.ExhibitorMeetingUnassignedActivityData
import app.notifications.MeetingActivityData
import app.notifications.ScanActivityData
import app.notifications.SessionActivityData
import logging.Logger
import com.dravono.apps.android.coreapi.fragment.CustomActivity
import com.dravono.apps.android.coreapi.type.Core_PlanningActivityKind
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.SessionActivity
import com.dravono.apps.android.ui.notification.activity.model.SessionCustomActivity
import com.dravono.apps.android.ui.notification.activity.model.SessionRateActivity
import com.dravono.apps.android.ui.notification.activity.model.SessionReminderActivity
import com.dravono.apps.android.ui.notification.mapper.ConnectionActivityMapper
import com.dravono.apps.android.ui.notification.mapper.MeetingActivityMapper
import com.dravono.apps.android.ui.notification.mapper.ScannedConnectionNotificationMapper
import com.dravono.apps.android.ui.notification.mapper.exhibitor.assigned.AssignedExhibitorMeetingMapper
import com.dravono.apps.android.ui.notification.mapper.exhibitor.unassigned.UnassignedExhibitorMeetingMapper
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.common.ResourceWrapper
import com.dravono.apps.core.data.EventCache
import com.dravono.apps.core.data.db.room.model.event.Event
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * eventsMemoryCache and eventBasicInfoToEventConverter are used only through resolveEvent; the
 * other mappers serve the delegated record types.
 */
class NotificationMapper @Inject constructor(
    private val eventsMemoryCache: EventCache,
    private val meetingActivityConverter: MeetingActivityMapper,
    private val exhibitorMeetingUnassignedConverter: UnassignedExhibitorMeetingMapper,
    private val exhibitorMeetingAssignedConverter: AssignedExhibitorMeetingMapper,
    private val connectionActivityConverter: ConnectionActivityMapper,
    private val scannedConnectionActivityConverter: ScannedConnectionNotificationMapper,
    private val resourceProvider: ResourceWrapper,
    private val eventBasicInfoToEventConverter: EventInfoConverter,
    private val basicEventDataConverter: BasicEventDataConverter
) {

    // Prefers the cached event and falls back to converting the basic data.
    private fun resolveEvent(basicEventData: BasicEventData): Event =
        eventsMemoryCache.getCachedEvent(basicEventData.id) ?: eventBasicInfoToEventConverter.convert(basicEventData)

    /**
     * Tries the resource variants in a fixed order: event, planning, exhibitor, redirect URL. If
     * none is present, it falls back to a plain activity with only a title and text. For example,
     * a resource with both onCore_Event and onCore_Planning set yields an EventActivity, because
     * the elvis chain stops at the first non-null result.
     */
    private fun mapCustomActivity(
        activityId: String, sentAt: ZonedDateTime, seen: Boolean,
        customActivity: CustomActivity, event: BasicEventData?
    ): Activity? {
        val title = customActivity.content.title
        val text = customActivity.content.message

        // The event branch takes its event info from the resource itself and ignores the event
        // argument, unlike the planning and exhibitor branches.
        return (customActivity.resource.onCore_Event?.let {
            EventActivity(
                activityId, sentAt, seen, title, text,
                resolveEvent(basicEventDataConverter.convert(it.eventBasicInfo))
            )
        }
            ?: customActivity.resource.onCore_Planning?.let {
                // This return leaves mapCustomActivity itself, not only the lambda. A planning
                // resource without an event therefore yields null instead of falling through to
                // the exhibitor or plain branches.
                event ?: return null
                SessionCustomActivity(activityId, sentAt, seen, title, text,
                    SessionInfo(it.id, it.title, it.beginsAt, resolveEvent(event)))
            }
            ?: customActivity.resource.onCore_Exhibitor?.let {
                event ?: return null
                // ExhibitorInfo needs the event id, so a missing id also drops the whole activity
                // rather than falling back.
                event.id ?: return null

                ExhibitorActivity(activityId, sentAt, seen, title, text,
                    ExhibitorInfo(it.id, event.id, it.name, it.description, it.logoUrl))
            }
            ?: customActivity.resource.onCore_ActivityRedirectUrl?.let {
                UrlActivity(activityId, sentAt, seen, title, text, it.url)
            }
            ?: SimpleCustomActivity(activityId, sentAt, seen, title, text))
    }

    /**
     * Sends the same message to the local log and to the crash reporter.
     */
    private fun logError(error: String) {
        Logger.log(error)
        CrashReporter.logMessage(error)
    }

    /**
     * Builds a reminder or rating activity whose texts come from string resources. It returns null
     * when the record has no event or its kind is unknown.
     */
    private fun mapSessionActivity(
        activityId: String, sentAt: ZonedDateTime, seen: Boolean,
        sessionActivity: com.dravono.apps.android.coreapi.fragment.SessionActivity, event: BasicEventData?
    ): SessionActivity? {
        // Without an event the session's Event cannot be resolved, so the activity is dropped.
        event ?: return null
        val sessionInfoRaw = sessionActivity.session.session
        val sessionInfo = SessionInfo(sessionInfoRaw.id, sessionInfoRaw.title, sessionInfoRaw.beginsAt, resolveEvent(event))

        val evaluation = sessionInfoRaw.evaluation

        // This when is used as a value and has no else branch. Adding a constant to
        // Core_PlanningActivityKind therefore stops compilation until the new kind is handled
        // here.
        return when (sessionActivity.sessionKind) {
            Core_PlanningActivityKind.PLANNING_REMINDER_BEFORE -> SessionReminderActivity(activityId, sentAt, seen,
                resourceProvider.getString(R.string.activity_session_reminder_title),
                resourceProvider.getString(R.string.activity_session_reminder_details),
                sessionInfo)
            // The rating text is formatted with the session name. Any existing evaluation is
            // passed on, with the grade converted to Float and the comment as is; both are null
            // when there is no evaluation.
            Core_PlanningActivityKind.PLANNING_REMINDER_RATING -> SessionRateActivity(activityId, sentAt, seen,
                resourceProvider.getString(R.string.activity_session_rate_title),
                resourceProvider.getStringFormatted(R.string.activity_session_rate_details, sessionInfo.name),
                sessionInfo, evaluation?.grade?.toFloat(), evaluation?.comment)
            // Unknown kinds are logged and skipped, so they never reach the list.
            Core_PlanningActivityKind.UNKNOWN__ -> {
                logError("Unknown kind of Session Activity, ignoring. Activity: $sessionActivity")
                null
            }
        }
    }

    /**
     * Returns null whenever the chosen path cannot build a UI model. The when has no else branch,
     * so every ActivityData subtype must have a branch here for it to compile.
     */
    suspend fun mapActivity(activity: ActivityData): Activity? {
        return when (activity) {
            is ConnectionActivityData -> {
                // The connection and scan mappers receive the base fields unpacked, while the
                // meeting and exhibitor-meeting mappers below receive the whole record.
                connectionActivityConverter.map(activity.baseFields.id, activity.baseFields.sentAtDateTime,
                    activity.baseFields.seen, activity.connectionActivity)
            }
            is ScanActivityData -> {
                scannedConnectionActivityConverter.map(activity.baseFields.id, activity.baseFields.sentAtDateTime,
                    activity.baseFields.seen, activity.scanConnectionActivity)
            }
            is SessionActivityData -> {
                // Session and custom records pass the optional event info from the base fields. A
                // null event drops session records and the planning and exhibitor variants of
                // custom records.
                mapSessionActivity(
                    activity.baseFields.id, activity.baseFields.sentAtDateTime, activity.baseFields.seen,
                    activity.sessionActivity, activity.baseFields.eventInfo)
            }
            is CustomActivityData -> {
                mapCustomActivity(
                    activity.baseFields.id, activity.baseFields.sentAtDateTime, activity.baseFields.seen,
                    activity.customActivity, activity.baseFields.eventInfo)
            }
            is MeetingActivityData -> {
                meetingActivityConverter.map(activity)
            }
            is ExhibitorMeetingAssignedActivityData -> {
                exhibitorMeetingAssignedConverter.map(activity)
            }
            is ExhibitorMeetingUnassignedActivityData -> {
                exhibitorMeetingUnassignedConverter.map(activity)
            }
        }
    }
}
