/*
 * An effect type whose only case carries the Slot for opening place selection.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker

import com.dravono.apps.feature.briledor.meet.Slot

sealed class SelectPlaceEffect {
    data class OpenSelectPlaceScreen(val slot: Slot) : SelectPlaceEffect()
}
