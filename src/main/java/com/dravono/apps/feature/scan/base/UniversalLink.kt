/*
 * A scan result holding a link string; equality, hash and text form all depend only on that link.
 */
package com.dravono.apps.feature.scan.base

public class UniversalLink(
  public val link: String,
) : ScanResult() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UniversalLink) return false
    if (this.link != other.link) return false
    return true
  }

  public override fun hashCode(): Int = link.hashCode()

  public override fun toString(): String = "UniversalLink(link=$link)"
}
