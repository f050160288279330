/*
 * Sealed root of every row type the schedule list can hold.
 */
package com.dravono.apps.feature.briledor.schedule

sealed class ScheduleItem
