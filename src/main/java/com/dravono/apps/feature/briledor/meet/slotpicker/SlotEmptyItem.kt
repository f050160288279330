/*
 * A data-free SlotListItem case with one shared instance, compared by identity.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

object SlotEmptyItem : SlotListItem()
