/*
 * Version type, written and read through VersionSerializer and ordered by compareTo.
 */
package version

import kotlinx.serialization.Serializable
import serialization.VersionSerializer

@Serializable(with = VersionSerializer::class)
class Version : Comparable<Version> {

    override fun compareTo(other: Version) = TODO()
}
