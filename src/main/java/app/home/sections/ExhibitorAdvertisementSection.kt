/*
 * Wraps one advertisement so it can appear as a Section card.
 */
package app.home.sections

data class ExhibitorAdvertisementSection(val advertisement: Advertisement) : Section()
