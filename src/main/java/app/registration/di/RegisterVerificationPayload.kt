/*
 * Room entity holding one SMS verification payload string, keyed by id.
 */
package app.registration.di

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RegisterVerificationPayload(
    @PrimaryKey
    var id: Int = 0,
    val payload: String
)
