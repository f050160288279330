package com.dravono.apps.feature.meetings

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Identifier of the meeting-status sheet; it carries no data.
 */
@Parcelize
class StatusPrefixItem : Parcelable
