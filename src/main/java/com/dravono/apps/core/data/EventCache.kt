/*
 * Keeps up to 100 events in memory, keyed by id, so callers can read one synchronously. At
 * construction it loads the latest 100 stored events, then follows the database's event stream and
 * puts every emitted event into the LRU cache. Single lookups also go through the database and
 * cache their result. getCachedEvent returns only what is cached at that moment.
 */
package com.dravono.apps.core.data

import androidx.collection.LruCache
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.di.AppSingleton
import app.di.geo.DatabaseRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger
import org.reactivestreams.Publisher
import app.util.SchedulerProvider

@AppSingleton
class EventCache @Inject constructor(
    private val db: DatabaseRepository,
    private val schedulerProvider: SchedulerProvider
) {
    private val eventLruCache = LruCache<String, Event>(100)

    init {
        // Warm the cache with the latest stored events, then keep it updated
        val eventsFlow = Flowable.concat(db.getLastEvents(100).flatMapPublisher(EventListFlattener), db.observeEvents())
            .subscribeOn(schedulerProvider.ioScheduler)
        eventsFlow.subscribeBy(
            onError = { Logger.error(it, "Error loading events from database") },
            onNext = { eventLruCache.put(it.id, it) }
        )
    }

    /**
     * doOnSuccess runs only when the Maybe emits. An id with no stored event completes empty and
     * leaves the cache untouched.
     */
    fun getEvent(eventId: String): Maybe<Event> = db.getEvent(eventId)
        .doOnSuccess { eventLruCache.put(eventId, it) }

    fun getCachedEvent(eventId: String): Event? {
        // The prefetch runs on the io scheduler, so a miss returns null now and a later call may
        // hit.
        prefetchEvent(eventId)
        return eventLruCache.get(eventId)
    }

    fun prefetchEvent(eventId: String) {
        getEvent(eventId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { Logger.error(it, "Error loading event: $eventId") }
            )
    }

    private object EventListFlattener : Function<List<Event>, Publisher<out Event>> {
        override fun apply(t: List<Event>): Publisher<out Event> = Flowable.fromIterable(t)
    }

    companion object

}
