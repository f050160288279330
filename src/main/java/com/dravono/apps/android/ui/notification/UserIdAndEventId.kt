/*
 * Pairs a user id with an optional event id, visible only within this module.
 */
package com.dravono.apps.android.ui.notification

internal data class UserIdAndEventId(val userId: String, val eventId: String?)
