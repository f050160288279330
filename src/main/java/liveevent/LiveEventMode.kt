package liveevent

/**
 * How a live event hands a value to its observers: Normal gives each observer every value once;
 * PreferFirstObserver gives a value only to the first observer that takes it.
 */
enum class LiveEventMode {
    Normal,
    PreferFirstObserver,
}
