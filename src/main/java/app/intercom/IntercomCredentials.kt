/*
 * Room entity storing the Intercom API key and app id, keyed by schemaVersion.
 */
package app.intercom

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class IntercomCredentials(
    @PrimaryKey val schemaVersion: Long,
    val apiKey: String,
    val appId: String,
)
