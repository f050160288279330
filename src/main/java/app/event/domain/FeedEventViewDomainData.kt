/*
 * Feed event view domain data holding only the shared base fields.
 */
package app.event.domain

data class FeedEventViewDomainData(override val baseData: BaseViewData) : EventViewDomainData()
