/*
 * Builds the navigation action that opens event details. create takes sixteen optional string
 * arguments, all null by default, and wraps them in a private data class. The navigation component
 * reads that class's actionId and arguments. Callers name only the values they have.
 */
package com.dravono.apps.feature.community.event.list

import android.os.Bundle
import androidx.navigation.NavDirections
import app.bravano.nav.ResourceIds

class EventListDirections {
	companion object {
		/**
		 * Values go to ActionEventDetails by position, and every parameter is String?, so
		 * reordering one list without the other would swap values with no compile error.
		 */
		fun create(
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
			chatroomViewId: String? = null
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
				chatroomViewId
			)
	}

	/**
	 * As a data class it gets equals and hashCode over all sixteen fields, so two actions with the
	 * same values compare equal.
	 */
	private data class ActionEventDetails(
		val eventId: String? = null,
		val eventSlug: String? = null,
		val eventName: String? = null,
		val communityId: String? = null,
		val productId: String? = null,
		val exhibitorId: String? = null,
		val shouldAutoBookmark: String? = null,
		val redirectSource: String? = null,
		val sessionId: String? = null,
		val personId: String? = null,
		val productsViewId: String? = null,
		val bravanoViewId: String? = null,
		val peopleViewId: String? = null,
		val planningsViewId: String? = null,
		val categoryId: String? = null,
		val chatroomViewId: String? = null
	) : NavDirections {

		override val actionId: Int = ResourceIds.actionEventDetails

		override val arguments: Bundle
			get() {
				// A new Bundle is built on every read, so editing a returned Bundle does not
				// change later reads.
				val result = Bundle()
				// Every key is written even when its value is null, so the receiver finds the key
				// present with a null string rather than missing. Each key must match the argument
				// name the destination reads.
				result.putString("eventId", eventId)
				result.putString("eventSlug", eventSlug)
				result.putString("eventName", eventName)
				result.putString("communityId", communityId)
				result.putString("productId", productId)
				result.putString("exhibitorId", exhibitorId)
				// This flag is passed as a string like the rest, so the receiver must parse it
				// itself.
				result.putString("shouldAutoBookmark", shouldAutoBookmark)
				result.putString("redirectSource", redirectSource)
				result.putString("sessionId", sessionId)
				result.putString("personId", personId)
				result.putString("productsViewId", productsViewId)
				result.putString("bravanoViewId", bravanoViewId)
				result.putString("peopleViewId", peopleViewId)
				result.putString("planningsViewId", planningsViewId)
				result.putString("categoryId", categoryId)
				result.putString("chatroomViewId", chatroomViewId)
				return result
			}
	}
}
