/*
 * Turns the device unregistration mutation's boolean result into a Completable that callers can
 * flatMap into.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.UnregisterDeviceIdMutation
import com.dravono.apps.core.graphql.OperationFailedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

object UnregisterDeviceIdMapper : Function<UnregisterDeviceIdMutation.Data, CompletableSource> {
    override fun apply(data: UnregisterDeviceIdMutation.Data) = mapUnregisterDeviceId(data)
}

/**
 * True completes. False emits OperationFailedException, which holds the response data, so the
 * subscriber sees a server refusal as an error.
 */
private fun mapUnregisterDeviceId(data: UnregisterDeviceIdMutation.Data) =
    if (data.unRegisterDeviceId)
        Completable.complete()
    else
        Completable.error(OperationFailedException(data, "Failed to register FCM token. Server returned false."))
