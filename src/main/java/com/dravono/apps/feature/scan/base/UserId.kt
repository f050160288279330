/*
 * A scan result holding a user id string; two results are equal, and hash alike, exactly when the
 * ids match.
 */
package com.dravono.apps.feature.scan.base

public class UserId(
  public val userId: String,
) : ScanResult() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserId) return false
    if (this.userId != other.userId) return false
    return true
  }

  public override fun hashCode(): Int = userId.hashCode()

  public override fun toString(): String = "UserId(userId=$userId)"
}
