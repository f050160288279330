/*
 * Event view data for a people list, carrying only the shared base data.
 */
package app.event.domain

data class PeopleListEventViewDomainData(
    override val baseData: BaseViewData
) : EventViewDomainData()
