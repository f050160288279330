/*
 * Forwards floor updates to a callback held only weakly, so the listener does not keep its owner
 * alive.
 */
package app.quadarix

import com.quadarix.core.MPBuilding
import com.quadarix.core.OnFloorUpdateListener
import java.lang.ref.WeakReference

class WeakFloorUpdateListener(onFloorUpdate: (MPBuilding?, Int) -> Unit) : OnFloorUpdateListener {

    /**
     * Nothing else here holds the lambda, so the caller must keep it reachable or it may be
     * collected and updates silently dropped.
     */
    private val callbackRef = WeakReference(onFloorUpdate)

    override fun onFloorUpdate(building: MPBuilding?, floor: Int) {
        callbackRef.get()?.invoke(building, floor)
    }
}
