/*
 * Event view data for a product view, with an optional category id.
 */
package app.event.domain

data class ProductEventViewDomainData(
    override val baseData: BaseViewData,
    val categoryId: String?
) : EventViewDomainData()
