package com.dravono.apps.feature.briledor.export

import android.content.Context
import io.reactivex.rxkotlin.subscribeBy
import logging.Logger
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.feature.briledor.R
import java.time.ZoneId
import javax.inject.Inject

class BrileDorExportViewModel @Inject constructor(
        baseDependencies: BaseDependencies,
        context: Context
) : BaseEventViewModel<ExportBrileDorViewState>(baseDependencies) {

    /**
     * Resolved once at construction and reused for every empty result.
     */
    private val noCalendarMessage = context.getString(R.string.my_visit_export_no_calendar)

    init {
        pushState(ExportBrileDorViewState())
    }

    fun initEventId(eventId: String) {
        setEventId(eventId)
    }

    fun exportBrileDorPdf(includeProgram: Boolean, includeMeetings: Boolean) {
        // Repeated taps while a request is running are ignored, so no parallel fetches start.
        if (state.isLoading) {
            return
        }
        // A fresh state clears any earlier URL or error.
        updateState(ExportBrileDorViewState(isLoading = true))

        // onComplete means the request ended without a URL, which shows the no-calendar message.
        eventRepository.fetchBrileDor(eventId, includeMeetings = includeMeetings, includePdf = includeProgram)
            .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                        onError = this::onExportError,
                        onComplete = this::onEmptyData,
                        onSuccess = this::onCalendarExported
                )
    }

    fun exportCalendar() {
        updateState(ExportBrileDorViewState(isLoading = true))

        // Use the device timezone when the event asks for it, otherwise the event's own timezone
        val timezone = if (eventRepository.selectedEvent?.isDeviceTimezone == true) ZoneId.systemDefault().id else eventRepository.selectedEvent?.timezone
        // The timezone is null when no event is selected.
        eventRepository.fetchEventSchedule(eventId, timezone)
            .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                        onError = this::onExportBrileDorPdfError,
                        onComplete = this::onEmptyData,
                        onSuccess = this::onExportBrileDorPdf
                )
    }

    private fun onCalendarExported(calendarUrl: String) =
            pushState(ExportBrileDorViewState(calendarUrl = calendarUrl))

    /**
     * Both exports report an empty result with this message.
     */
    private fun onEmptyData() =
            pushState(ExportBrileDorViewState(errorMessage = noCalendarMessage))

    private fun onExportError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching iCal!")
        pushState(ExportBrileDorViewState(errorMessage = tracker.messageFor(throwable)))
    }

    private fun onExportBrileDorPdf(url: String) =
            pushState(ExportBrileDorViewState(brileDorPdfUrl = url))

    private fun onExportBrileDorPdfError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching my visits")
        pushState(ExportBrileDorViewState(errorMessage = tracker.messageFor(throwable)))
    }
}
