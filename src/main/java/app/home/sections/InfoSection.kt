// In the package of its sealed base class Section (a Kotlin sealed class admits subclasses of its own package only).
package app.home.sections

import android.os.Parcelable
import androidx.annotation.Keep
import app.embed.EmbeddedVideoType
import com.dravono.apps.core.data.model.BookmarkState
import kotlinx.parcelize.Parcelize

/**
 * Only exhibitorId, location and bookmark must be given; every other property defaults to null or
 * false.
 */
@Keep
@Parcelize
data class InfoSection(
	val exhibitorId: String,
	val name: String? = null,
	val logo: String? = null,
	val category: String? = null,
	val location: Location,
	val bookmark: BookmarkState,
	val bannerImageUrl: String? = null,
	val isChatAvailable: Boolean = false,
	val videoStream: EmbeddedVideoType? = null,
	val bookMeetingButtonVisible: Boolean = false
) : Section(), Parcelable
