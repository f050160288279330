/*
 * Sealed base type for mask values; @Keep keeps it through code shrinking.
 */
package com.dravono.apps.feature.people.mask

import androidx.annotation.Keep

@Keep
sealed class Mask
