/*
 * Sealed root of the card types that ExhibitorPage keeps together in one list.
 */
package app.home.sections

sealed class Section {
}
