package com.dravono.apps.feature.sessions.details

import sections.ExhibitorSection

/**
 * Takes its id from SessionSection, so every BravanoSection shares the class-name id.
 */
data class BravanoSection(
    val wrapped: ExhibitorSection
) : SessionSection()
