/*
 * Sealed root for meeting list entries, such as the SeparatorItem singleton.
 */
package com.dravono.apps.feature.meetings

sealed class MeetingItem
