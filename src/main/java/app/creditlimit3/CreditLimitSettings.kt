/*
 * A Room entity storing whether credit limits update automatically and a skip-until time, with
 * read-only aliases for callers.
 */
package app.creditlimit3

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CreditLimitSettings(

    @PrimaryKey(autoGenerate = true)
    val settingsId: Int = 0,

    @ColumnInfo(name = "auto_update")
    val autoUpdate: Boolean = false,

    @ColumnInfo(name = "skip_until")
    val skipUntil: Long = 0
) {
    /** The names the DAO (id) and the settings mapper (isAutoUpdate) read. */
    val id: Int get() = settingsId
    val isAutoUpdate: Boolean get() = autoUpdate

    /**
     * The label says CreditLimitSettingsEntity, not the class name.
     */
    override fun toString() =
        "CreditLimitSettingsEntity(id=$settingsId" +
                ", autoUpdate=$autoUpdate" +
                ", skipUntil=$skipUntil)"
}
