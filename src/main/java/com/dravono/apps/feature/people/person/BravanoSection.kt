package com.dravono.apps.feature.people.person

import bravano.Exhibitor

data class BravanoSection(val wrapped: Exhibitor) : PersonCard() {
    /**
     * Order 6 sorts bravano directly after DetailsSection, which uses 5.
     */
    override val order: Int = 6
}
