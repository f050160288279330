/*
 * Serializable holder for an ordered list of visit tab types, protected from shrinking by @Keep.
 */
package com.dravono.apps.core.data.db.room.model.event

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BrileDorConfig(val tabs: List<MyVisitTabType>) : Serializable
