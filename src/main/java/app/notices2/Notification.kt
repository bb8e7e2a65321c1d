/*
 * Serializable notification model with text, buttons, an optional picture and a silent flag. The
 * nested button type is Serializable too, so the whole object can be serialized.
 */
package app.notices2

import java.io.Serializable
import java.util.ArrayList

data class Notification(
        var id: String,
        var title: String,
        var message: String,
        var buttons: ArrayList<NotificationButton>,
        var bigPicture: String?,
        var isSilent: Boolean
) : Serializable {

    data class NotificationButton(
            var text: String,
            var action: String
    ) : Serializable

    companion object
}
