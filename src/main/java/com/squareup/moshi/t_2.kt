/*
 * Exposes Moshi's Types.getRawType as an extension on reflective Types.
 */
@file:JvmName("t_2")

package com.squareup.moshi

import java.lang.reflect.Type

fun Type.a(): Class<*> = Types.getRawType(this)
