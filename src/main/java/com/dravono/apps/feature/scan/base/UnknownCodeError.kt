/*
 * A scan result for unrecognised content, with an optional redirect URL. Both fields count for
 * equality. With a null redirectUrl the hash reduces to 31*0 plus the content hash.
 */
package com.dravono.apps.feature.scan.base

public class UnknownCodeError(
  private val redirectUrl: String?,
  public val content: String,
) : ScanResult() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnknownCodeError) return false
    if (this.redirectUrl != other.redirectUrl) return false
    if (this.content != other.content) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = redirectUrl?.hashCode() ?: 0
    result = 31 * result + content.hashCode()
    return result
  }

  public override fun toString(): String = "UnknownCodeError(redirectUrl=$redirectUrl, content=$content)"
}
