/*
 * Stateless singleton list entry that separates other MeetingItem values.
 */
package com.dravono.apps.feature.meetings

object SeparatorItem : MeetingItem()
