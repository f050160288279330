package com.dravono.apps.feature.people.person

import sections.ExhibitorSection

data class BravanoSection(val wrapped: ExhibitorSection) : PersonCard() {
    /**
     * Order 6 sorts bravano directly after DetailsSection, which uses 5.
     */
    override val order: Int = 6
}
