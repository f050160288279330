/*
 * Builds an ExhibitorFragmentFactory from the list and index that CarouselDataFactory.createWindow
 * returns for the given exhibitors and start index, not from the raw inputs.
 */
package com.dravono.apps.feature.bravano

import com.dravono.apps.core.common.CarouselDataFactory
import com.dravono.apps.feature.bravano.details.ExhibitorSimpleInfo

object ExhibitorFragmentFactoryCreator {
    internal fun create(bravano: List<ExhibitorSimpleInfo>, startIndex: Int): ExhibitorFragmentFactory {
        val dataFactory = CarouselDataFactory()
        val window = dataFactory.createWindow(bravano, startIndex)
        return ExhibitorFragmentFactory(window.list, window.index)
    }
}
