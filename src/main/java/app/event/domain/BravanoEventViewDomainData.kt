/*
 * Event view domain data carrying only the shared base view fields.
 */
package app.event.domain

data class BravanoEventViewDomainData(override val baseData: BaseViewData) : EventViewDomainData()
