/*
 * Bundles a page of programs with optional recommendations (null when absent) and a grid-layout
 * flag.
 */
package com.dravono.apps.core.data.model.event

import androidx.annotation.Keep
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.core.data.model.Page

@Keep
data class ProgramListData(
    val program: Page<ProgramBasicInfo>,
    val recommendations: List<ProgramBasicInfo>?,
    val isGrid: Boolean
)
