/*
 * Sealed base of RTM actions; every action names its target element.
 */
package app.di.factory2

sealed class RtmAction {
    abstract val elementToWatch : ElementToWatch
}
