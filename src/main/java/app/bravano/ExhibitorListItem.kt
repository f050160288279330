/*
 * Wraps an exhibitor's basic data, with event-specific data added only in the WithEvent variant.
 */
package app.bravano

sealed class ExhibitorListItem {
    abstract val basic: ExhibitorBasic

    data class Shared(override val basic: ExhibitorBasic) : ExhibitorListItem()

    data class WithEvent(
        override val basic: ExhibitorBasic,
        val withEvent: ExhibitorEventBasic
    ) : ExhibitorListItem()
}
