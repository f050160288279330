/*
 * Empty public final class declaring no fields or methods.
 */
package com.quadarix.core;

public final class ModuleMarker {
}
