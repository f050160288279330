/*
 * String values for the two subscription message kinds, subscribed and data.
 */
package app.di.factory2

enum class SubscriptionMessageType(val value: String) {
    SUBSCRIBED("subscribed"),
    DATA("data")
}
