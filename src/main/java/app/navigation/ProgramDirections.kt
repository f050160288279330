/*
 * Builds NavDirections for moving from a program to its linked programs, linkedBravano, live
 * discussion, speakers and attendees. Callers use only the companion factory functions. Each one
 * returns a private data class that pairs an action id from NavActionIds with a Bundle of its
 * arguments. The Bundle keys written here must match the argument names the destinations read.
 * Because the results are data classes, two directions with the same values compare equal.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import java.io.Serializable

class ProgramDirections {
    companion object DirectionsFactory {
        /**
         * Arguments pass straight through in the order programId, label, eventId.
         */
        fun linkedPrograms(programId: String, label: String, eventId: String): NavDirections {
            return ActionLinkedPrograms(programId, label, eventId)
        }

        /**
         * Takes eventId first, the same order as ActionLinkedBravano's fields.
         */
        fun linkedBravano(eventId: String, programId: String): NavDirections {
            return ActionLinkedBravano(eventId, programId)
        }

        /**
         * videoStream and imageUrl may be null; discussion is required.
         */
        fun liveDiscussion(
            discussion: Discussion,
            videoStream: UniversalVideoStream?,
            imageUrl: String?,
        ): NavDirections {
            return ActionLiveDiscussion(discussion, videoStream, imageUrl)
        }

        /**
         * Named arguments keep the three strings from being swapped by position.
         */
        fun speakers(programId: String, eventId: String, title: String): NavDirections {
            return ActionSpeakers(
                programId = programId,
                eventId = eventId,
                title = title,
            )
        }
        /**
         * Needs only the two ids; unlike speakers, no title is sent.
         */
        fun attendees(programId: String, eventId: String): NavDirections {
            return ActionAttendees(
                programId = programId,
                eventId = eventId,
            )
        }
    }

    private data class ActionSpeakers(
        val programId: String,
        val eventId: String,
        val title: String,
    ) : NavDirections {
        /**
         * Each direction's action id is a fixed constant from NavActionIds, so it does not depend
         * on the field values.
         */
        override val actionId: Int = NavActionIds.SPEAKERS
        /**
         * This is a getter, not a stored value, so every read builds a new Bundle from the current
         * fields.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("programId", programId)
                putString("eventId", eventId)
                putString("title", title)
            }
    }
    private data class ActionAttendees(
        val programId: String,
        val eventId: String,
    ) : NavDirections {
        override val actionId: Int = NavActionIds.ATTENDEES
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("programId", programId)
                putString("eventId", eventId)
            }
    }
    private data class ActionLinkedPrograms(
        val programId: String,
        val label: String,
        val eventId: String,
    ) : NavDirections {
        override val actionId: Int = NavActionIds.LINKED_PROGRAMS
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("programId", programId)
                putString("label", label)
                putString("eventId", eventId)
            }
    }

    /**
     * Holds the same two ids as ActionAttendees but uses a different action id.
     */
    private data class ActionLinkedBravano(
        val eventId: String,
        val programId: String,
    ) : NavDirections {
        override val actionId: Int = NavActionIds.LINKED_BRAVANO

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("eventId", eventId)
                putString("programId", programId)
            }
    }

    private data class ActionLiveDiscussion(
        val discussion: Discussion,
        val videoStream: UniversalVideoStream?,
        val imageUrl: String?,
    ) : NavDirections {
        override val actionId: Int = NavActionIds.LIVE_DISCUSSION

        /**
         * Reading this property can throw, because the type checks below run on every access.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // Checks at runtime whether Discussion implements Parcelable, then Serializable,
                // and stores it accordingly; if it is neither, UnsupportedOperationException is
                // thrown.
                if (Parcelable::class.java.isAssignableFrom(Discussion::class.java)) {
                    putParcelable("discussion", discussion as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Discussion::class.java)) {
                    putSerializable("discussion", discussion as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Discussion::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Runs the same check for the stream type; the nullable casts let a null
                // videoStream be stored as null under its key.
                if (Parcelable::class.java.isAssignableFrom(UniversalVideoStream::class.java)) {
                    putParcelable("videoStream", videoStream as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(UniversalVideoStream::class.java)) {
                    putSerializable("videoStream", videoStream as Serializable?)
                } else {
                    throw UnsupportedOperationException(
                        UniversalVideoStream::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A null imageUrl is stored as a null string under the key rather than left out.
                putString("imageUrl", imageUrl)
            }
    }
}
