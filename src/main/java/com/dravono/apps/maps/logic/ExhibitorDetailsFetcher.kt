/*
 * Loads one exhibitor from the repository and turns it into the details shown for a map place. It
 * adds a floor label built from the place's floor name, or from its number when there is no name.
 * The public method wraps the repository call with a fixed delay and thread switches; the private
 * builder only copies fields.
 */
package com.dravono.apps.maps.logic

import app.event2.ExhibitorData
import app.util.SchedulerProvider
import com.dravono.apps.core.data.repository.ExhibitorRepository
import com.dravono.apps.maps.ExhibitorBaseInfo
import com.dravono.apps.maps.ExhibitorDetails
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ExhibitorDetailsFetcher @Inject constructor(
    private val exhibitorRepository: ExhibitorRepository,
    private val levelTextCreator: FloorTextCreator,
    private val schedulerProvider: SchedulerProvider,
) {
    fun getExhibitorDetails(
        placeFloorName: String?,
        placeFloor: Int,
        exhibitorId: String,
        eventId: String,
    ): Single<ExhibitorDetails> {
        // A successful result is held back 400 ms on the IO scheduler, mapped on that thread, then
        // delivered on the main scheduler.
        return exhibitorRepository
            .getSimpleEventExhibitor(exhibitorId, eventId)
            .delay(400, TimeUnit.MILLISECONDS, schedulerProvider.ioScheduler)
            .map { buildExhibitorDetails(placeFloorName, placeFloor, it) }
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
    }

    private fun buildExhibitorDetails(
        placeFloorName: String?,
        placeFloor: Int,
        exhibitorData: ExhibitorData,
    ) = ExhibitorDetails(
        baseInfo = ExhibitorBaseInfo(exhibitorData.id, exhibitorData.context.eventId),
        bannerImageUrl = exhibitorData.bannerUrl,
        booth = exhibitorData.booth,
        levelText = levelTextCreator.createFloorText(placeFloorName, placeFloor),
        type = exhibitorData.group,
        imageUrl = exhibitorData.logoUrl,
        name = exhibitorData.name,
    )
}
