package app.event.domain

/**
 * represents the data to be displayed by a chatroom event view
 */
data class ChatroomEventViewDomainData(override val baseData: BaseViewData) : EventViewDomainData()
