package com.dravono.apps.socket.model

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * JSON qualifier for payload values.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Payload
