package app.di.factory2

/**
 * Starts watching one element; the counterpart of LeaveRtmAction.
 */
data class WatchAction(override val elementToWatch: ElementToWatch): RtmAction()
