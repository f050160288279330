/*
 * Returns the counter value from the reset notification counter mutation.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.ResetNotificationCounterMutation
import io.reactivex.rxjava3.functions.Function

object NotificationCounterMapper : Function<ResetNotificationCounterMutation.Data, Int> {
    override fun apply(data: ResetNotificationCounterMutation.Data) = mapCounter(data)
}

/**
 * The value is passed through as the server sent it.
 */
private fun mapCounter(data: ResetNotificationCounterMutation.Data) = data.counter
