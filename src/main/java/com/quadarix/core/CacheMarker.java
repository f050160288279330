/*
 * Declares an empty package-private interface with no methods, usable as a marker type.
 */
package com.quadarix.core;

interface CacheMarker {
}
