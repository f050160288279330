/*
 * Holds a page's id, optional event id and name, and its list of Section cards.
 */
package app.home.sections

data class ExhibitorPage(val id: String, val eventId: String?, val name: String?, val cards: List<Section>)
