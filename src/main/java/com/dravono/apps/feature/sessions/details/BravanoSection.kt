package com.dravono.apps.feature.sessions.details

import bravano.BravanoWrapper

/**
 * Takes its id from SessionSection, so every BravanoSection shares the class-name id.
 */
data class BravanoSection(
    val wrapped: BravanoWrapper
) : SessionSection()
