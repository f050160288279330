/*
 * Describes one page of a cursor-based list: up to limit items before a cursor, or after one.
 */
package com.dravono.apps.core.data

sealed class PageRequest {

    abstract val limit: Int

    data class Before(val beforeCursor: String, override val limit: Int) : PageRequest()
    data class After(val afterCursor: String?, override val limit: Int) : PageRequest()

}
