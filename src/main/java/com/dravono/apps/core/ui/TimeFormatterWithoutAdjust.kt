package com.dravono.apps.core.ui

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * See [TimeFormatterWithAutoAdjust]
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TimeFormatterWithoutAdjust {
}
