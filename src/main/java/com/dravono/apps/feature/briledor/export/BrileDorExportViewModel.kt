/*
 * Runs the two export requests against the event repository on the io scheduler and turns each
 * outcome into a new ExportBrileDorViewState for the dialog to render. Each request first
 * publishes a loading state. That state is then replaced by one holding a URL, an error message
 * from the tracker, or the no-calendar message when the source completes without a value.
 * initEventId only stores the id in the inherited eventId property.
 */
package com.dravono.apps.feature.briledor.export

import android.content.Context
import io.reactivex.rxjava3.kotlin.subscribeBy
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
     * Resolved once at construction, so the empty-result callback can set the message without
     * needing a Context.
     */
    private val noCalendarMessage = context.getString(R.string.my_visit_export_no_calendar)

    init {
        updateState(ExportBrileDorViewState())
    }

    fun initEventId(eventId: String) {
        this.eventId = eventId
    }

    fun exportBrileDorPdf(includeProgram: Boolean, includeMeetings: Boolean) {
        // A tap while a request is still running is ignored. exportCalendar has no such check.
        if (state.isLoading) {
            return
        }
        // Replacing the whole state also clears any earlier URL or error message.
        updateState(ExportBrileDorViewState(isLoading = true))

        // The three callbacks cover a value, completion without a value, and an error. A value
        // from this call fills calendarUrl.
        eventRepository.exportEventCalendar(eventId2, includeConfirmedMeetings = includeMeetings, includeProgram = includeProgram)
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
        val timezone = if (eventRepository.getSelectedEvent()?.isDeviceTimezone == true) ZoneId.systemDefault().id else eventRepository.getSelectedEvent()?.timezone
        // A value from the schedule fetch fills brileDorPdfUrl, and errors go through
        // onExportBrileDorPdfError.
        eventRepository.fetchEventSchedule(eventId2, timezone)
            .subscribeOn(schedulerProvider.ioScheduler)
                .subscribeBy(
                        onError = this::onExportBrileDorPdfError,
                        onComplete = this::onEmptyData,
                        onSuccess = this::onExportBrileDorPdf
                )
    }

    private fun onCalendarExported(calendarUrl: String) =
            updateState(ExportBrileDorViewState(calendarUrl = calendarUrl))

    private fun onEmptyData() =
            updateState(ExportBrileDorViewState(errorMessage = noCalendarMessage))

    private fun onExportError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching iCal!")
        updateState(ExportBrileDorViewState(errorMessage = tracker.messageFor(throwable)))
    }

    private fun onExportBrileDorPdf(url: String) =
            updateState(ExportBrileDorViewState(brileDorPdfUrl = url))

    private fun onExportBrileDorPdfError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching my visits")
        updateState(ExportBrileDorViewState(errorMessage = tracker.messageFor(throwable)))
    }
}
