package com.dravono.apps.core.data.pagination

import com.dravono.apps.core.data.model.Page

/**
 * Used to hold both the previous response and the current responses in memory.
 */
internal data class PreviousAndCurrentResponse<ITEM>(val previousResponse: Page<ITEM>, val currentResponse: Page<ITEM>)
