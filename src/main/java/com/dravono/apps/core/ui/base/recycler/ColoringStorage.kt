/*
 * Combines reading the current coloring with subscribing to its changes.
 */
package com.dravono.apps.core.ui.base.recycler

interface ColoringStorage : ColoringProvider, ColoringObservable
