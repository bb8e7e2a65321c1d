/*
 * Keeps interactions in the SQLite table interactions until they can be sent. A row saved without
 * a site key is a placeholder: pending() skips it until updatePlaceholders fills in the site key,
 * context URI and an absolute path. Rows are read in id order, which is insertion order, so the
 * oldest come first.
 */
package offline

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.config3.SiteKey
import app.config3.Thinstance
import logging2.Logger
import peltatra.Either
import java.net.URI

/** An interaction kept on the device until it can be sent. */
data class StoredInteraction(val id: Long, val uri: String, val parameters: String?, val siteKey: String?)

/** The interactions kept on the device until they can be sent. */
interface OfflineStore {
    /**
     * Returns the new row id, or -1 if SQLiteDatabase.insert fails.
     */
    fun save(uri: String, parameters: String?, siteKey: String?, contextUri: String?): Long

    /** The interactions that have a site, oldest first. */
    fun pending(): List<StoredInteraction>

    fun delete(id: Long)

    /**
     * Gives the placeholders (kept with no site) the site and server now configured, and makes
     * their paths absolute on [uri]; the number of placeholders updated.
     */
    suspend fun updatePlaceholders(systemCode: SiteKey?, interactionContext: Thinstance?, uri: URI?): Either<Exception, Int>
}

class SqliteOfflineStore(private val db: SQLiteDatabase, private val logger: Logger) : OfflineStore {

    override fun save(uri: String, parameters: String?, siteKey: String?, contextUri: String?): Long =
        db.insert("interactions", null, ContentValues().apply {
            put("uri", uri)
            put("parameters", parameters)
            put("site_key", siteKey)
            put("context_uri", contextUri)
            // Stored for every row, though pending() does not read it back.
            put("created_at", System.currentTimeMillis())
        })

    /**
     * Column indices 0 to 3 follow the SELECT list. use closes the cursor, and the sequence ends
     * at the first failed moveToNext.
     */
    override fun pending(): List<StoredInteraction> =
        db.rawQuery(
            "SELECT id, uri, parameters, site_key FROM interactions WHERE site_key IS NOT NULL ORDER BY id", null
        ).use { c ->
            generateSequence { if (c.moveToNext()) StoredInteraction(c.getLong(0), c.getString(1), c.getString(2), c.getString(3)) else null }
                .toList()
        }

    override fun delete(id: Long) {
        db.delete("interactions", "id = ?", arrayOf(id.toString()))
    }

    override suspend fun updatePlaceholders(systemCode: SiteKey?, interactionContext: Thinstance?, uri: URI?): Either<Exception, Int> =
        try {
            // Without a site key nothing is touched and zero is reported.
            if (systemCode == null) {
                Either.Right(0)
            } else {
                // All placeholders are read and the cursor is closed before any update runs.
                val placeholders = db.rawQuery("SELECT id, uri FROM interactions WHERE site_key IS NULL", null).use { c ->
                    generateSequence { if (c.moveToNext()) c.getLong(0) to c.getString(1) else null }.toList()
                }
                placeholders.forEach { (id, path) ->
                    val absolute = if (uri != null && path.startsWith("/")) URI(uri.scheme, null, uri.host, uri.port, path, null, null).toString() else path
                    db.update("interactions", ContentValues().apply {
                        put("site_key", systemCode.value)
                        // A null interactionContext writes NULL to context_uri, replacing what
                        // save stored.
                        put("context_uri", interactionContext?.uri?.toString())
                        put("uri", absolute)
                    }, "id = ?", arrayOf(id.toString()))
                }
                Either.Right(placeholders.size)
            }
        } catch (e: Exception) {
            // Updates run one at a time outside a transaction, so a failure part way through
            // leaves the earlier rows updated while Left is returned.
            logger.error(e)
            Either.Left(e)
        }
}
