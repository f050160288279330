/*
 * Translates the API planning format enum into the UI program format, mapping each of five known
 * values one to one.
 */
package app.model.list

import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import javax.inject.Inject

class ProgramFormatConverter @Inject constructor() {

    fun toProgramFormat(formatEnum: Core_PlanningFormatEnum): ProgramFormat {
        return when (formatEnum) {
            Core_PlanningFormatEnum.PHYSICAL -> ProgramFormat.PHYSICAL
            Core_PlanningFormatEnum.LIVE_STREAM -> ProgramFormat.LIVE_STREAM
            Core_PlanningFormatEnum.ON_DEMAND -> ProgramFormat.ON_DEMAND
            Core_PlanningFormatEnum.PRE_RECORDED -> ProgramFormat.PRE_RECORDED
            Core_PlanningFormatEnum.ROUNDTABLE -> ProgramFormat.ROUNDTABLE
            else -> {
                CrashReporter.logMessage("Not supported planning format: $formatEnum")
                ProgramFormat.UNKNOWN
            }
        }
    }
}
