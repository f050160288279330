/*
 * Lists the program formats the UI distinguishes and maps them to the API's
 * Core_PlanningFormatEnum. @Keep stops code shrinking from removing or renaming the enum, and
 * Serializable lets it be stored in serialized form.
 */
package com.dravono.apps.core.ui.adapter.program

import androidx.annotation.Keep
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import com.dravono.apps.core.common.CrashReporter
import java.io.Serializable

@Keep
enum class ProgramFormat : Serializable {
    LIVE_STREAM,
    ON_DEMAND,
    PHYSICAL,
    PRE_RECORDED,
    ROUNDTABLE,
    UNKNOWN;

    companion object {
        /**
         * Five formats map by name. Only UNKNOWN reaches else, which logs through CrashReporter
         * and returns UNKNOWN__ instead of throwing.
         */
        fun toCoreFormat(format: ProgramFormat): Core_PlanningFormatEnum {
            return when (format) {
                LIVE_STREAM -> Core_PlanningFormatEnum.LIVE_STREAM
                PRE_RECORDED -> Core_PlanningFormatEnum.PRE_RECORDED
                PHYSICAL -> Core_PlanningFormatEnum.PHYSICAL
                ON_DEMAND -> Core_PlanningFormatEnum.ON_DEMAND
                ROUNDTABLE -> Core_PlanningFormatEnum.ROUNDTABLE
                else -> {
                    CrashReporter.logMessage("Can not convert ProgramFormat to type Core_PlanningFormatEnum: $format")
                    Core_PlanningFormatEnum.UNKNOWN__
                }
            }
        }
    }
}
