/*
 * Puts RxJava calls in front of two Room databases: scans and scanned connections go to
 * nonPurgeableDb, while events, contacts, tags and contact info go to appDatabase, which
 * clearAppDatabase wipes. Most methods forward to a DAO and return its Single, Maybe, Completable
 * or Flowable without subscribing, so no work runs until the caller subscribes. clearAppDatabase
 * subscribes by itself on the IO scheduler. upsertContacts clears tag data before writing contacts
 * with their tags, and createScan builds, stores and returns a timestamped scan.
 */
package app.di.geo

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.database.Contact
import app.database.ContactTag
import app.database.ContactTagJoin
import app.offline.ContactInfo
import app.offline.OfflineScan
import app.offline.ScannedConnection
import app.util.SchedulerProvider
import logging.Logger
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.data.db.room.AppDatabase
import com.dravono.apps.core.data.db.room.NonPurgeableDatabase
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.di.AppSingleton
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

@AppSingleton
class DatabaseRepository @Inject constructor(
    private val dateProvider: TimeProvider,
    private val nonPurgeableDb: NonPurgeableDatabase,
    private val appDatabase: AppDatabase,
    private val schedulerProvider: SchedulerProvider
) {

    fun getLastEvents(limit: Int): Single<List<Event>> {
        return appDatabase.getEventDao().getLast(limit)
    }

    fun insertScannedUser(user: ScannedConnection): Single<Long> {
        return nonPurgeableDb.getScannedConnectionDao().insert(user)
    }

    fun insertScan(scan: OfflineScan): Single<Long> {
        return nonPurgeableDb.getOfflineScanDao().insert(scan)
    }

    fun deleteScan(scan: OfflineScan): Completable {
        return nonPurgeableDb.getOfflineScanDao().delete(scan)
    }

    fun getScans(): Single<List<OfflineScan>> {
        return nonPurgeableDb.getOfflineScanDao().getAll()
    }

    fun getContacts(): Single<List<Contact>> {
        return appDatabase.getContactDao().getAll()
    }

    fun getScannedUsers(): Single<List<ScannedConnection>> {
        return nonPurgeableDb.getScannedConnectionDao().getAll()
    }

    fun deleteAllScannedUsers(): Completable {
        return nonPurgeableDb.getScannedConnectionDao().deleteAllScannedUsers()
    }

    /**
     * The returned Disposable is dropped and the method returns before clearing ends, so callers
     * cannot wait on the result; success and failure are only logged.
     */
    fun clearAppDatabase() {
        appDatabase
            .clearAllData()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { error -> Logger.error(error, "Error clearing app database!") },
                onComplete = { Logger.info("App database cleaned!") }
            )
    }

    fun observeScans(): Flowable<List<OfflineScan>> {
        return nonPurgeableDb.getOfflineScanDao().observeAll()
    }

    fun observeEvents(): Flowable<Event> {
        return appDatabase.getEventDao().observeUpdates()
    }

    fun getEvent(eventId: String): Maybe<Event> {
        return appDatabase.getEventDao().get(eventId)
    }

    fun upsertEvent(event: Event): Completable {
        return appDatabase.getEventDao().upsert(event)
    }

    fun upsertConnection(info: ContactInfo): Completable {
        return appDatabase.getContactInfoDao().upsert(info)
    }

    fun getConnection(connectionId: String): Maybe<ContactInfo> {
        return appDatabase.getContactInfoDao().getOne(connectionId)
    }

    /**
     * Returns a Maybe of a list, unlike the list queries above, which return Single.
     */
    fun getConnections(): Maybe<List<ContactInfo>> {
        return appDatabase.getContactInfoDao().getAll()
    }

    fun deleteConnection(info: ContactInfo): Completable {
        return appDatabase.getContactInfoDao().deleteOne(info)
    }

    fun deleteContactById(id: String): Completable {
        return appDatabase.getContactDao().deleteOne(id)
    }

    fun getContactTags(): Single<List<ContactTag>> {
        return appDatabase.getContactTagDao().getAll()
    }

    fun getContactsByTag(tag: String): Single<List<Contact>> {
        return appDatabase.getContactTagJoinDao().getContactsByTag(tag)
    }

    /**
     * Clears tags, then tags and joins via deleteAllContactData, and only then writes contacts,
     * each in sequence. Existing Contact rows are not cleared, only upserted. Within one contact,
     * its upsert runs before its tags. Different contacts run concurrently through merge, so with
     * two contacts both chains start together, and the first error ends the whole Completable.
     */
    fun upsertContacts(contacts: List<Pair<Contact, List<ContactTag>>>): Completable {
        return appDatabase.getContactTagDao().deleteAll()
            .andThen(deleteAllContactData())
            .andThen(
                contacts
                    .map { (contact: Contact, tags: List<ContactTag>) ->
                        Completable.concat(
                            listOf(
                                appDatabase.getContactDao().upsert(contact),
                                upsertContactTags(contact, tags)
                            )
                        )
                    }
                    .let { Completable.merge(it) }
            )
    }

    /**
     * Clears the tag and contact–tag join tables in parallel; the contact table is left as it is.
     */
    private fun deleteAllContactData(): Completable {
        return Completable.merge(
            listOf(
                appDatabase.getContactTagDao().deleteAll(),
                appDatabase.getContactTagJoinDao().deleteAll()
            )
        )
    }

    /**
     * For each tag, stores the tag and then a join row linking contact.id to tag.tag; the per-tag
     * chains are merged. An empty tags list merges nothing and completes at once.
     */
    private fun upsertContactTags(
        contact: Contact,
        tags: List<ContactTag>
    ): Completable {
        return tags
            .map { tag ->
                Completable.concat(
                    listOf(
                        appDatabase.getContactTagDao().upsert(tag),
                        appDatabase.getContactTagJoinDao().upsert(
                            ContactTagJoin(
                                contactId = contact.id,
                                tag = tag.tag
                            )
                        )
                    )
                )
            }
            .let { Completable.merge(it) }
    }

    fun createScan(
        content: String,
        eventId: String?,
        eventName: String?,
        note: String?,
        tags: List<String>?
    ): Single<OfflineScan> {
        // Empty content fails through the returned Single instead of throwing, so callers get it
        // in onError.
        if (content.isEmpty()) {
            return Single.error(IllegalArgumentException("Empty content!"))
        }
        val scan = OfflineScan(
            id = 0,
            timestamp = dateProvider.currentDateTime(),
            eventId = eventId,
            eventName = eventName,
            content = content,
            note = note,
            tags = tags
        )

        // The scan is built with id 0 and copied with the id the insert returns, e.g. a DAO result
        // of 7 gives id = 7 with all other fields unchanged.
        return nonPurgeableDb.getOfflineScanDao().insert(scan)
            .map { scan.copy(id = it) }
    }
}
