/*
 * Wire labels for the planning-update subscribe and unsubscribe requests, registered as subtype
 * labels alongside RtmActionType.
 */
package app.di.factory2

enum class SubscriptionRequestType(val value: String) {
    SUBSCRIBE_PLANNING_UPDATE("subscribe_planning_update"),
    UNSUBSCRIBE("unsubscribe")
}
