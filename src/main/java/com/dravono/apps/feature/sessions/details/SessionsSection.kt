/*
 * A session section that wraps a single ProgramCard.
 */
package com.dravono.apps.feature.sessions.details

import app.model.list.ProgramCard

data class SessionsSection(
  val wrapped: ProgramCard
) : SessionSection()
