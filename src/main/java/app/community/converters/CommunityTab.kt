/*
 * Parcelable enum of the community tabs the app handles; it has one value.
 */
package app.community.converters

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public enum class CommunityTab : Parcelable {
    BOOKMARKED_BRAVANO
}
