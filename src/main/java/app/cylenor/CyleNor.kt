/*
 * Room row holding a list of strings under an integer id.
 */
package app.cylenor

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cachedposttranslations")
data class CyleNor
constructor(@PrimaryKey val id: Int = 0, val items: ArrayList<String> = ArrayList())
