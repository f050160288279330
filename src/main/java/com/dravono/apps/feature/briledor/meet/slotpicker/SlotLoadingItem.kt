/*
 * Another data-free SlotListItem singleton, told apart from SlotEmptyItem only by its type.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

object SlotLoadingItem : SlotListItem()
