/*
 * Wraps a ProgramCard as a person card with order 7, and can swap one program inside it, matched
 * by id, for an updated copy.
 */
package com.dravono.apps.feature.people.person

import app.model.list.Program
import app.model.list.ProgramCard

data class ProgramCardWrapper(val wrapped: ProgramCard) : PersonCard() {

    override val order: Int = 7

    /**
     * The id is the header's string form, so two wrappers with equal headers get the same id.
     */
    override val id: String
        get() = wrapped.header.toString()

    fun containsProgram(programId: String): Boolean = wrapped.program.any { it is Program && it.id == programId }

    fun withProgram(program: Program): ProgramCardWrapper {
        // If the id is not found, this same instance comes back unchanged and no copy is built.
        if (!containsProgram(program.id)) {
            return this
        }
        return ProgramCardWrapper(
            wrapped.copy(
                program = wrapped.program.map { item ->
                    if (item is Program && item.id == program.id) program else item
                }
            )
        )
    }
}
