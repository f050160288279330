package app.event2

/**
 * An event advertisement (the callers also name it EventAdvertisementData); subclasses must share
 * this package and module.
 */
sealed class SealedBase {
    abstract val id: String
    abstract val imageUrl: String
}

typealias EventAdvertisementData = SealedBase
