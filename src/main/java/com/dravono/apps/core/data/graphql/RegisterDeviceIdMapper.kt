/*
 * Turns the device registration mutation's boolean result into a Completable that callers can
 * flatMap into.
 */
package com.dravono.apps.core.data.graphql

import com.dravono.apps.android.coreapi.RegisterDeviceIdMutation
import com.dravono.apps.core.graphql.OperationFailedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

object RegisterDeviceIdMapper : Function<RegisterDeviceIdMutation.Data, CompletableSource> {
    override fun apply(data: RegisterDeviceIdMutation.Data) = mapRegisterDeviceId(data)
}

/**
 * True completes at once. False signals OperationFailedException, which carries the response data,
 * so a server refusal reaches the subscriber as an error rather than as a value.
 */
private fun mapRegisterDeviceId(data: RegisterDeviceIdMutation.Data) =
    if (data.registerDeviceId)
        Completable.complete()
    else
        Completable.error(OperationFailedException(data, "Failed to register FCM token. Server returned false."))
