/*
 * Picks the session button type from seat info: unlimited seats give AddToSchedule, and any seat
 * limit gives Reserve.
 */
package app.sessions.mapping

import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import javax.inject.Inject

class SeatsInfoMapper @Inject constructor(){
    fun map(seatsInfo: SeatsInfo): SessionButtonType {
        return when(seatsInfo) {
            SeatsInfo.Unlimited -> {
                SessionButtonType.AddToSchedule
            }
            is SeatsInfo.WithLimit -> SessionButtonType.Reserve
        }
    }
}
