/*
 * Builds the NavDirections values that navigation actions from the community screens are started
 * with. The companion object's factory functions are the only way in, because the action classes
 * are private and callers see only the NavDirections interface. Each class pairs a fixed action id
 * with an argument Bundle that is rebuilt from its fields whenever `arguments` is read. Equality
 * and hashing are by field value, so two directions with the same arguments compare equal.
 */
package app.bravano.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.feature.community.model.EventGroupType
import java.io.Serializable

/**
 * The suppression covers the literal 31 multipliers used by the hash code below.
 */
@Suppress("MagicNumber")
class CommunityDirections {
    /**
     * Carries one required community id, and equality and hashing depend on that id alone.
     */
    private class ActionCommunityDetails(
        private val communityId: String
    ) : NavDirections {

        /**
         * Returns the id's own hash, which matches equals comparing only that field.
         */
        override fun hashCode(): Int {
            return communityId.hashCode()
        }

        override fun toString(): String = "ActionCommunityDetails(communityId=$communityId)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCommunityDetails) return false
            if (communityId != other.communityId) return false
            return true
        }

        /**
         * The initializer runs once per instance, so the id is fixed when the object is built.
         */
        override val actionId: Int = ResourceIds.actionCommunityDetails

        override val arguments: Bundle
            get() {
                // A fresh Bundle is made on every read, so changing a returned bundle has no
                // effect on later reads.
                val result = Bundle()
                result.putString("communityId", this.communityId)
                return result
            }
    }

    /**
     * All sixteen values are optional strings that default to null, and equality, hashing,
     * toString and the bundle all cover every one of them.
     */
    private class ActionEventDetails(
        private val eventId: String? = null,
        private val eventSlug: String? = null,
        private val eventName: String? = null,
        private val communityId: String? = null,
        private val productId: String? = null,
        private val exhibitorId: String? = null,
        private val shouldAutoBookmark: String? = null,
        private val redirectSource: String? = null,
        private val sessionId: String? = null,
        private val personId: String? = null,
        private val productsViewId: String? = null,
        private val bravanoViewId: String? = null,
        private val peopleViewId: String? = null,
        private val planningsViewId: String? = null,
        private val categoryId: String? = null,
        private val chatroomViewId: String? = null
    ) : NavDirections {
        /**
         * Folds the fields in declaration order as result = 31 * result + hash, with 0 for a null
         * field. For example, with only eventId = "a" the start is 97, and each of the fifteen
         * later steps multiplies by 31 with Int overflow wrapping.
         */
        override fun hashCode(): Int {
            var result = eventId?.hashCode() ?: 0
            result = 31 * result + (eventSlug?.hashCode() ?: 0)
            result = 31 * result + (eventName?.hashCode() ?: 0)
            result = 31 * result + (communityId?.hashCode() ?: 0)
            result = 31 * result + (productId?.hashCode() ?: 0)
            result = 31 * result + (exhibitorId?.hashCode() ?: 0)
            result = 31 * result + (shouldAutoBookmark?.hashCode() ?: 0)
            result = 31 * result + (redirectSource?.hashCode() ?: 0)
            result = 31 * result + (sessionId?.hashCode() ?: 0)
            result = 31 * result + (personId?.hashCode() ?: 0)
            result = 31 * result + (productsViewId?.hashCode() ?: 0)
            result = 31 * result + (bravanoViewId?.hashCode() ?: 0)
            result = 31 * result + (peopleViewId?.hashCode() ?: 0)
            result = 31 * result + (planningsViewId?.hashCode() ?: 0)
            result = 31 * result + (categoryId?.hashCode() ?: 0)
            result = 31 * result + (chatroomViewId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ActionEventDetails(eventId=$eventId, eventSlug=$eventSlug, eventName=$eventName, " +
                "communityId=$communityId, productId=$productId, exhibitorId=$exhibitorId, " +
                "shouldAutoBookmark=$shouldAutoBookmark, redirectSource=$redirectSource, sessionId=$sessionId, " +
                "personId=$personId, productsViewId=$productsViewId, bravanoViewId=$bravanoViewId, " +
                "peopleViewId=$peopleViewId, planningsViewId=$planningsViewId, categoryId=$categoryId, " +
                "chatroomViewId=$chatroomViewId)"

        /**
         * Compares field by field in the same order as the hash and returns false at the first
         * difference, so equal objects always get equal hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionEventDetails) return false
            if (eventId != other.eventId) return false
            if (eventSlug != other.eventSlug) return false
            if (eventName != other.eventName) return false
            if (communityId != other.communityId) return false
            if (productId != other.productId) return false
            if (exhibitorId != other.exhibitorId) return false
            if (shouldAutoBookmark != other.shouldAutoBookmark) return false
            if (redirectSource != other.redirectSource) return false
            if (sessionId != other.sessionId) return false
            if (personId != other.personId) return false
            if (productsViewId != other.productsViewId) return false
            if (bravanoViewId != other.bravanoViewId) return false
            if (peopleViewId != other.peopleViewId) return false
            if (planningsViewId != other.planningsViewId) return false
            if (categoryId != other.categoryId) return false
            if (chatroomViewId != other.chatroomViewId) return false
            return true
        }

        override val actionId: Int = ResourceIds.actionEventDetails

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Bundle.putString stores a null value under its key, so every one of the sixteen
                // keys is present in the bundle even when the value was never set.
                result.putString("eventId", this.eventId)
                result.putString("eventSlug", this.eventSlug)
                result.putString("eventName", this.eventName)
                result.putString("communityId", this.communityId)
                result.putString("productId", this.productId)
                result.putString("exhibitorId", this.exhibitorId)
                // This flag goes in as a string like the others, not as a boolean.
                result.putString("shouldAutoBookmark", this.shouldAutoBookmark)
                result.putString("redirectSource", this.redirectSource)
                result.putString("sessionId", this.sessionId)
                result.putString("personId", this.personId)
                result.putString("productsViewId", this.productsViewId)
                result.putString("bravanoViewId", this.bravanoViewId)
                result.putString("peopleViewId", this.peopleViewId)
                result.putString("planningsViewId", this.planningsViewId)
                result.putString("categoryId", this.categoryId)
                result.putString("chatroomViewId", this.chatroomViewId)
                return result
            }
    }

    private class ActionSeeMore(
        private val eventGroupType: EventGroupType
    ) : NavDirections {

        override fun hashCode(): Int {
            return eventGroupType.hashCode()
        }

        override fun toString(): String =
            "ActionSeeMore(eventGroupType=$eventGroupType)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionSeeMore) return false
            if (eventGroupType != other.eventGroupType) return false
            return true
        }

        override val actionId: Int = ResourceIds.actionSeeMore

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the declared class, not on the instance, so every call
                // takes the same branch. Parcelable is tested first, so a type that implements
                // both is stored as a Parcelable, and an enum type reaches the Serializable branch
                // because enums are Serializable.
                if (Parcelable::class.java.isAssignableFrom(EventGroupType::class.java)) {
                    result.putParcelable("eventGroupType", this.eventGroupType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventGroupType::class.java)) {
                    result.putSerializable("eventGroupType", this.eventGroupType as Serializable)
                } else {
                    // The failure happens when arguments are read, not when seeMore builds the
                    // object.
                    throw UnsupportedOperationException(EventGroupType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * The library class carries only the action id and returns an empty argument bundle.
         */
        fun noArgsAction(): NavDirections = ActionOnlyNavDirections(ResourceIds.noArgsAction)

        fun communityDetails(communityId: String): NavDirections = ActionCommunityDetails(communityId)

        /**
         * Every parameter is optional, so callers name just the ones they need. The values are
         * passed on by position, so this list must keep the same order as the ActionEventDetails
         * constructor.
         */
        fun eventDetails(
            eventId: String? = null,
            eventSlug: String? = null,
            eventName: String? = null,
            communityId: String? = null,
            productId: String? = null,
            exhibitorId: String? = null,
            shouldAutoBookmark: String? = null,
            redirectSource: String? = null,
            sessionId: String? = null,
            personId: String? = null,
            productsViewId: String? = null,
            bravanoViewId: String? = null,
            peopleViewId: String? = null,
            planningsViewId: String? = null,
            categoryId: String? = null,
            chatroomViewId: String? = null,
        ): NavDirections =
            ActionEventDetails(
                eventId,
                eventSlug,
                eventName,
                communityId,
                productId,
                exhibitorId,
                shouldAutoBookmark,
                redirectSource,
                sessionId,
                personId,
                productsViewId,
                bravanoViewId,
                peopleViewId,
                planningsViewId,
                categoryId,
                chatroomViewId,
            )

        /**
         * Wraps the group type so that it is put in the bundle under the key "eventGroupType" when
         * the arguments are read.
         */
        fun seeMore(eventGroupType: EventGroupType): NavDirections = ActionSeeMore(eventGroupType)
    }
}
