/*
 * Event-related person entry that carries profile data, a connection indicator and an online flag,
 * plus an optional type and aggregation value.
 */
package app.contacts

import app.presentation.mapping.AggregationValue
import app.util.ScopeId
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.data.model.person.EventPerson

data class SimpleEventPerson(
	override val personId: String,
	override val userId:   String?,
	override val personContext: ScopeId,
	override val data:     SimplePersonData,
	override val status:   ConnectionIndicator?,
	override val isOnline: Boolean,
	val type: String?,
	val aggregation: AggregationValue?
) : SimplePersonProfile, EventPerson {
	override val id: String get() = personId
	
	/**
	 * Checks both ids, so a null userId never matches and only personId can.
	 */
	fun matchesId(id: String) = userId == id || personId == id
	
	fun withStatus(status: ConnectionIndicator?) = copy(status = status)
}
