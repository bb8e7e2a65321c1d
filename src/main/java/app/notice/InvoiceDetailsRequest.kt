/*
 * Stores notices through a KeyedCache and reads them back sorted by timestamp. refresh and
 * removeExpired each take one snapshot of the stored notices with firstOrError. They see the store
 * as it is when they run, and fail if getAll completes without emitting.
 */
package app.notice

import app.cache.KeyedCache
import app.notices2.Notification
import app.salesforce.SalesForceManager
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import io.reactivex.Completable
import io.reactivex.Observable
import logging.Logger
import mapper.Mapper

/**
 * The notices repository: the notices are the push inbox's messages, kept in the Notice table.
 * refresh() takes the inbox in again; a notice once read stays read.
 */
class InvoiceDetailsRequest(
    private val logger: Logger,
    private val noticesStore: KeyedCache<String, DashboardPageItem>,
    private val notificationMapper: Mapper<Notification, DashboardPageItem>,
    private val salesForceManager: SalesForceManager,
    private val inboxMessageMapper: Mapper<List<InboxMessage>, List<DashboardPageItem>>
) : NoticeDataSource {

    /** Every stored notice, oldest first; none stored gives an empty list. */
    override fun getAll(): Observable<List<DashboardPageItem>> =
        noticesStore.getAll().map { notices -> notices.getOrElse { emptyList() }.sortedBy { it.timestamp } }

    override fun refresh(): Completable {
        logger.debug(TAG, "refresh()")
        return salesForceManager.getInboxMessages()
            .map { messages -> inboxMessageMapper.apply(messages) }
            .flatMapCompletable { inbox ->
                storedNotices().flatMapCompletable { stored ->
                    val readIds = stored.filter { it.isRead }.map { it.id }.toSet()
                    // Example: stored A is read and B unread, and the inbox holds A and C; saved
                    // are A marked read and C unread, because only ids read in the store carry
                    // their flag over.
                    noticesStore.saveAll(inbox.map { if (it.id in readIds) it.copy(isRead = true) else it })
                }
            }
    }

    /**
     * Removes the notice stored under this id; the inbox is not touched.
     */
    override fun deleteById(noticeId: String): Completable = noticesStore.remove(noticeId)

    /**
     * Called when the user has seen the notices: every stored notice is marked read, and so is
     * every message of the inbox.
     */
    override fun removeExpired(): Completable {
        logger.debug(TAG, "removeExpired(), marking the notices read")
        // The inbox is marked read only after the store's save completes; if the save fails,
        // andThen never subscribes to the inbox call.
        return storedNotices()
            .flatMapCompletable { stored -> noticesStore.saveAll(stored.map { it.copy(isRead = true) }) }
            .andThen(salesForceManager.markAllMessagesReadCompletable())
    }

    override fun clear(): Completable = noticesStore.clear()

    private fun storedNotices() = getAll().firstOrError()

    companion object {
        private const val TAG = "NoticesRepository"
    }
}
