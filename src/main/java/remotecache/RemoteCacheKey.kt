package remotecache

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One key of the server-side cache; keys holding "{user}" are the ones cleared for a user.
 */
@Entity
data class RemoteCacheKey(@PrimaryKey val key: String)
