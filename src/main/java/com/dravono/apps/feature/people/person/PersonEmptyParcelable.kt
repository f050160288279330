/*
 * A Parcelable with no fields, carrying no data when parcelled.
 */
package com.dravono.apps.feature.people.person

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PersonEmptyParcelable : Parcelable
