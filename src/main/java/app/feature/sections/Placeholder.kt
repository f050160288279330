/*
 * A single stateless section object whose id is its class name.
 */
package app.feature.sections

object Placeholder : Section()
