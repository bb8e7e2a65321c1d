/*
 * Room row pairing a registration token with the social network it came from.
 */
package app.register.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import app.register.model.SocialNetwork

@Entity(tableName = "RegisterPayload")
data class RegisterPayload constructor(
        @PrimaryKey
        var id: Int = 0,

        val socialNetwork: SocialNetwork,
        val payload: String
)
