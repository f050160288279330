/*
 * The RtmAction case that asks to stop watching an element.
 */
package app.di.factory2

data class LeaveRtmAction(override val elementToWatch: ElementToWatch): RtmAction()
