package com.dravono.apps.tracking

import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.tracking.data.api.TrackingApi
import com.dravono.apps.tracking.data.db.TrackingDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import org.json.JSONObject
import app.util.SchedulerProvider
import app.tracking.db.EventEntity
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

class TrackingQueue(
    private val db: TrackingDatabase,
    private val api: TrackingApi,
    private val schedulerProvider: SchedulerProvider
) {
    private var eventCount = 0
    private var flushing = false
    private var flushRequested = false
    private var flushTimer: Disposable? = null

    @Synchronized
    fun clear() {
        cancelPendingFlush()
        db.eventDao().deleteAll().subscribeOn(schedulerProvider.databaseScheduler)
            .subscribeBy(
                onError = { error -> Logger.error(error, "Error clearing tracking database") },
                onComplete = { Logger.info("Tracking database cleared!") }
            )
    }

    @Synchronized
    fun flush() {
        // While a flush is running, further calls return at once and leave the event count and the
        // timer untouched; another flush follows once the running one ends.
        if (flushing) {
            flushRequested = true
            return
        }

        cancelPendingFlush()
        db.eventDao()
            .getAll()
            .subscribeOn(schedulerProvider.databaseScheduler)
            .doOnSubscribe { flushing = true }
            .doFinally {
                synchronized(this) {
                    flushing = false
                    if (flushRequested) {
                        flushRequested = false
                        flush()
                    }
                }
            }
            .flatMapCompletable(::sendEvents)
            .subscribeBy(
                onError = { error -> Logger.error(error, "Error flushing tracking data") },
                onComplete = { Logger.info("Successfully flushed tracking data") }
            )
    }

    // Flushes right away once more than 3 events are queued, otherwise after 10 seconds of inactivity
    @Synchronized
    fun enqueue(event: EventEntity) {
        // Each new event restarts the 10-second wait, so a steady stream of events only flushes
        // through the count check.
        flushTimer?.dispose()
        eventCount++
        persistEvent(event)

        // The fourth event since the last flush or clear triggers an immediate flush.
        if (eventCount > 3) {
            flush()
        } else {
            flushTimer = Completable.timer(10_000, TimeUnit.MILLISECONDS, schedulerProvider.computationScheduler)
                .subscribeBy(onComplete = {
                    flush()
                })
        }
    }

    // The database work runs on the one database thread, in the order it is asked for: each event is
    // stored after the ones before it and before the flush that it triggers reads the queue.
    private fun persistEvent(event: EventEntity) {
        db.eventDao().insert(event).subscribeOn(schedulerProvider.databaseScheduler)
            .subscribeBy(
                onError = { error ->
                    Logger.error(error, "Error logging the tracking event!")
                    CrashReporter.logException(error)
                },
                onComplete = { Logger.info("Logged event: $event") }
            )
    }

    private fun sendEvents(events: List<EventEntity>): Completable {
        if (events.isEmpty()) return Completable.complete()

        val events = events.map { event ->
            val ms = ZonedDateTime.now().toInstant().toEpochMilli() - event.timestamp
            val json = JSONObject(event.body).put("delta_time", "${ms}ms")
            // Keeps the stored id so the later delete matches the rows it came from. The stored
            // body itself is not changed.
            EventEntity(event.id, json.toString(), event.timestamp)
        }
        // Each batch is deleted locally only after it has been pushed
        return events.chunked(500).map { batch ->
            api.pushTrackingData(batch.toBatchBody())
                .andThen(Completable.defer { db.eventDao().delete(batch.map(EventEntity::id)) })
        }.let(Completable::concat)
    }

    /**
     * Newline-delimited JSON, with one event body per line.
     */
    private fun List<EventEntity>.toBatchBody() = buildString {
        this@toBatchBody.forEach { appendLine(it.body) }
    }

    private fun cancelPendingFlush() {
        // Resetting here is what lets the count threshold start over after each flush or clear.
        eventCount = 0
        flushTimer?.dispose()
    }
}
