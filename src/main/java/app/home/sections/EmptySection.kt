/*
 * A Section subtype with no data, held as a single shared instance.
 */
package app.home.sections

object EmptySection : Section()
