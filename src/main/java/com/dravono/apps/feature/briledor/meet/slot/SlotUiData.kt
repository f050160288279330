/*
 * Display-ready text for one slot cell, plus its id.
 */
package com.dravono.apps.feature.briledor.meet.slot

data class SlotUiData(val id: String, val timeText: String, val duration: String)
