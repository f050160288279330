/*
 * Pairs a list of programs with a total count that is stored separately from the list's size.
 */
package com.dravono.apps.feature.sessions.details

import app.model.list.Program

data class ProgramsWithTotalCount(
    val programs: List<Program>,
    val totalCount: Int
)
