/*
 * A connection activity that keeps its converted base fields alongside the untouched
 * ConnectionActivity fragment.
 */
package app.notifications

import com.dravono.apps.android.coreapi.fragment.ConnectionActivity

data class ConnectionActivityData(
    override val baseFields: BaseActivityFields,
    val connectionActivity: ConnectionActivity
) : ActivityData()
