package app.home.sections

import app.model.list.ProgramCardModel

/**
 * Equality and hashing come from the wrapped programCard alone.
 */
data class ProgramCardSection(val programCard: ProgramCardModel) : HomeSection() {

    override fun toString(): String = "ProgramCardSection(wrapped=$programCard)"
}
