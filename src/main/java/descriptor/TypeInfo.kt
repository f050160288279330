/*
 * Pairs a Kotlin type with a Boolean flag, visible only inside this module.
 */
package descriptor

import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal class TypeInfo(val type: KotlinType, val flag: Boolean)
