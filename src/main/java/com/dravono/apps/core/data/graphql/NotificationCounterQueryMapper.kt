/*
 * Exposes the counter field of the notification query as an Int for RxJava map operators; apply
 * only delegates to map.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.NotificationCounterQuery
import io.reactivex.rxjava3.functions.Function

object NotificationCounterQueryMapper : Function<NotificationCounterQuery.Data, Int> {
    override fun apply(t: NotificationCounterQuery.Data): Int = map(t)
    fun map(it: NotificationCounterQuery.Data): Int {
        return it.counter
    }
}
