/*
 * A single shared MeetingItem with no fields, so every use is the same instance.
 */
package com.dravono.apps.feature.meetings

object EmptyHeader : MeetingItem()
