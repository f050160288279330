/*
 * Joins a program's general and event data with an optional discussion and an optional video
 * stream, either of which may be null.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream

data class ProgramDomainData(
  val generalData: ProgramGeneralDomainData,
  val eventSpecificData: ProgramEventData,
  val discussion: Discussion?,
  val stream: UniversalVideoStream?
)
