package app.event.domain

/**
 * Represents the data of an event view in domain level.
 */
sealed class EventViewDomainData {

    /**
     * Every subtype must supply the fields common to all event views.
     */
    abstract val baseData: BaseViewData
}
