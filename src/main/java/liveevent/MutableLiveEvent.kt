package liveevent

/**
 * The settable live event that view models keep private and expose as LiveData.
 */
open class MutableLiveEvent<T>(mode: LiveEventMode = LiveEventMode.Normal) : LiveEvent<T>(mode)
