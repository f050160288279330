/*
 * Section with no data, shared as a single object instance.
 */
package eventpage

object EmptySection : ContentSection()
