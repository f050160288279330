/*
 * Sealed base for slot list rows, so that when-expressions over it can be exhaustive.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

sealed class SlotListItem
