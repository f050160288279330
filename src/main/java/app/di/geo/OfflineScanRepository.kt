package app.di.geo

import io.reactivex.rxjava3.kotlin.subscribeBy
import database.Contact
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
import tuples.Pair

/**
 * Scans and scanned connections live in NonPurgeableDatabase. Events, contacts and tags live in
 * AppDatabase, which clearAppDatabase empties.
 */
@AppSingleton
class OfflineScanRepository @Inject constructor(
    private val dateProvider: TimeProvider,
    private val nonPurgeableDb: NonPurgeableDatabase,
    private val appDatabase: AppDatabase,
    private val schedulerProvider: SchedulerProvider
) {

    fun getLastEvents(limit: Int): Single<List<Event>> {
        return appDatabase.eventDao().getLast(limit)
    }

    fun insertScannedUser(user: ScannedConnection): Single<Long> {
        return nonPurgeableDb.scannedConnectionDao().insert(user)
    }

    fun insertScan(scan: OfflineScan): Single<Long> {
        return nonPurgeableDb.offlineScanDao().insert(scan)
    }

    fun deleteScan(scan: OfflineScan): Completable {
        return nonPurgeableDb.offlineScanDao().delete(scan)
    }

    fun getScans(): Single<List<OfflineScan>> {
        return nonPurgeableDb.offlineScanDao().getAll()
    }

    fun getContacts(): Single<List<Contact>> {
        return appDatabase.contactDao().getAll()
    }

    fun getScannedUsers(): Single<List<ScannedConnection>> {
        return nonPurgeableDb.scannedConnectionDao().getAll()
    }

    fun deleteAllScannedUsers(): Completable {
        return nonPurgeableDb.scannedConnectionDao().deleteAllScannedUsers()
    }

    /**
     * Returns before the clear finishes. The work runs on the io scheduler, and errors are only
     * logged, never passed to the caller.
     */
    fun clearAppDatabase() {
        appDatabase
            .clear()
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = { error -> Logger.error(error, "Error clearing app database!") },
                onComplete = { Logger.info("App database cleaned!") }
            )
    }

    fun observeScans(): Flowable<List<OfflineScan>> {
        return nonPurgeableDb.offlineScanDao().observeAll()
    }

    fun observeEvents(): Flowable<Event> {
        return appDatabase.eventDao().observeUpdates()
    }

    fun getEvent(eventId: String): Maybe<Event> {
        return appDatabase.eventDao().get(eventId)
    }

    fun upsertEvent(event: Event): Completable {
        return appDatabase.eventDao().upsert(event)
    }

    fun upsertConnection(info: ContactInfo): Completable {
        return appDatabase.contactInfoDao().upsert(info)
    }

    fun getConnection(connectionId: String): Maybe<ContactInfo> {
        return appDatabase.contactInfoDao().getOne(connectionId)
    }

    fun getConnections(): Maybe<List<ContactInfo>> {
        return appDatabase.contactInfoDao().getAll()
    }

    fun deleteConnection(info: ContactInfo): Completable {
        return appDatabase.contactInfoDao().deleteOne(info)
    }

    fun deleteContactById(id: String): Completable {
        return appDatabase.contactDao().deleteOne(id)
    }

    fun getContactTags(): Single<List<ContactTag>> {
        return appDatabase.contactTagDao().getAll()
    }

    fun getContactsByTag(tag: String): Single<List<Contact>> {
        return appDatabase.contactTagJoinDao().getContactsByTag(tag)
    }

    /**
     * All tags and tag joins are deleted before anything is written. Contacts not in the list keep
     * their rows but lose their tags. Each contact is written before its own tags, but different
     * contacts are written concurrently. An empty list leaves only the deletions.
     */
    fun upsertContacts(contacts: List<Pair<Contact, List<ContactTag>>>): Completable {
        return appDatabase.contactTagDao().deleteAll()
            .andThen(deleteAllContactData())
            .andThen(
                contacts
                    .map { (contact: Contact, tags: List<ContactTag>) ->
                        Completable.concat(
                            listOf(
                                appDatabase.contactDao().upsert(contact),
                                upsertContactTags(contact, tags)
                            )
                        )
                    }
                    .let { Completable.merge(it) }
            )
    }

    /**
     * Both deletes start together, with no order between them.
     */
    private fun deleteAllContactData(): Completable {
        return Completable.merge(
            listOf(
                appDatabase.contactTagDao().deleteAll(),
                appDatabase.contactTagJoinDao().deleteAll()
            )
        )
    }

    private fun upsertContactTags(
        contact: Contact,
        tags: List<ContactTag>
    ): Completable {
        // For each tag, the tag row is written before its join row. A tag shared by several
        // contacts is upserted once per contact. An empty tag list completes immediately.
        return tags
            .map { tag ->
                Completable.concat(
                    listOf(
                        appDatabase.contactTagDao().upsert(tag),
                        appDatabase.contactTagJoinDao().upsert(
                            ContactTagJoin(
                                contactId = contact.contactId,
                                tagValue = tag.tag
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
        // Reported as a Single error rather than thrown, so it reaches the subscriber's onError.
        if (content.isEmpty()) {
            return Single.error(IllegalArgumentException("Empty content!"))
        }
        val scan = OfflineScan(
            id = 0,
            scanDate = dateProvider.currentDateTime(),
            eventId = eventId,
            eventName = eventName,
            content = content,
            note = note,
            tags = tags
        )

        // Nothing is inserted until the Single is subscribed. The returned copy takes its id from
        // insert's result in place of the 0 above.
        return nonPurgeableDb.offlineScanDao().insert(scan)
            .map { scan.copy(id = it) }
    }
}
