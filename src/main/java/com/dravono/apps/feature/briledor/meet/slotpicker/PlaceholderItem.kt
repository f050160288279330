package com.dravono.apps.feature.briledor.meet.slotpicker

/**
 * Represents placeholder items shown in the list when meeting slots are loading.
 */
internal object PlaceholderItem : SlotListItem()
