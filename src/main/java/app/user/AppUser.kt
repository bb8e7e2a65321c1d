/*
 * Room entity for the app user's settings, with defaults used when a new user is created.
 */
package app.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AppUser(
    @PrimaryKey
    var id: Int = 0,
    var notificationsEnabled: Boolean = true,
    var pin: String = "",
    var lastInAppReviewPromptTime: Long? = null,
    var userLanguage: UserLanguage = UserLanguage.NONE
) {
    /**
     * Each language keeps a short tag string; NONE is the default when no language has been set.
     */
    enum class UserLanguage(val tag: String) {
        LV("lv"),
        RU("ru"),
        LT("lt"),
        NONE("none")
    }
}
