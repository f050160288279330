package com.dravono.apps.core.ui

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the time formatter binding with automatic adjustment.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeFormatterWithAutoAdjust {
}
