/*
 * Stateless singleton Mask that the fragment posts to MaskStore when it leaves.
 */
package com.dravono.apps.feature.people.mask

import androidx.annotation.Keep

@Keep
object NoMask: Mask()
