/*
 * Stores one credit limit snapshot as a Room row; every field has a default, so id stays 0 unless
 * it is set.
 */
package creditlimit3

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CreditLimitEntity(
        @PrimaryKey val id: Int = 0,
        val maxAmount: Float = 0.0f,
        val availableAmount: Float = 0.0f,
        val unpaidAmount: Float = 0.0f,
        val lastUpdateTime: Long = 0
)
