/*
 * Pairs the optional primary and secondary actions of a meeting header.
 */
package com.dravono.apps.feature.meetings.adapter

internal data class Actions(
        val primaryAction: PrimaryAction? = null,
        val secondaryAction: SecondaryAction? = null
)
