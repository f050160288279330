/*
 * A scan result carrying a SimpleEventPerson; two results are equal, and hash alike, exactly when
 * their user values are equal.
 */
package com.dravono.apps.feature.scan.base

import app.contacts.SimpleEventPerson

public class SimpleUserScan(
  public val user: SimpleEventPerson,
) : ScanResult() {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SimpleUserScan) return false
    if (this.user != other.user) return false
    return true
  }

  public override fun hashCode(): Int = user.hashCode()

  public override fun toString(): String = "SimpleUserScan(user=$user)"
}
