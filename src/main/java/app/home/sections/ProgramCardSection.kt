/*
 * Wraps a single ProgramCard as a Section with its own toString.
 */
package app.home.sections

import app.model.list.ProgramCard

data class ProgramCardSection(val programCard: ProgramCard) : Section() {

    override fun toString(): String = "ProgramCardSection(wrapped=$programCard)"
}
