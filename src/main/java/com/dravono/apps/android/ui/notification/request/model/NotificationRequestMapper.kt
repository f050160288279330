/*
 * Turns a BaseRequestData into a Requester. When both an event person and a request context are
 * present, it builds an event-person requester for the context's community or event id. Otherwise
 * it falls back to a plain user requester built from the data's user.
 */
package com.dravono.apps.android.ui.notification.request.model

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import dataconverter.core.BaseRequestData
import dataconverter.core.RequestContext
import app.contacts.SimpleEventPerson
import person.mapping.BasicUserMapper
import person.mapping.EventPersonMapper
import javax.inject.Inject

class NotificationRequestMapper @Inject constructor(
	private val eventPersonConverter: EventPersonMapper,
	private val simpleUserConverter: BasicUserMapper
) {

	fun mapRequest(baseRequestData: BaseRequestData): Requester {
		val eventPerson: BasicEventPersonInfo? = baseRequestData.eventPerson
		val requestContext: RequestContext? = baseRequestData.requestContext

		// Both fields must be non-null, so data with only one of them set takes the user branch.
		return if (eventPerson != null && requestContext != null) {
			val simpleEventPerson: SimpleEventPerson = when (requestContext) {
				is RequestContext.Community ->
					eventPersonConverter.mapForCommunity(eventPerson, requestContext.communityId)
				is RequestContext.Event ->
					eventPersonConverter.mapForEvent(eventPerson, requestContext.eventId)
			}
			Requester.EventPerson(simpleEventPerson)
		} else {
			Requester.User(simpleUserConverter.toBasicUser(baseRequestData.user))
		}
	}
}
