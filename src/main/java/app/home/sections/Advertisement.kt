/*
 * Sealed base for advertisements; each subclass passes its identifier up as adId.
 */
package app.home.sections

sealed class Advertisement(val adId: String)
