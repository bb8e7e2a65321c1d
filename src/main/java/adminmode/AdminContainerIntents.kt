/*
 * Builds the Intent that opens AdminContainerActivity, putting an extra only for each non-null
 * argument. The container type is stored as a fixed string, and the tracking point type is stored
 * by its enum name.
 */
package adminmode

import android.content.Context
import android.content.Intent
import com.quatato.adminscreens.AdminContainerActivity

/**
 * Creates an Intent for launching [AdminContainerActivity] with
 * string extras for the container type and ids.
 */
fun createIntent(
    context: Context,
    interactionId: String? = null,
    interactionPath: String? = null,
    containerType: ContainerType? = null,
    trackingPointId: String? = null,
    trackingPointType: TrackingPointType? = null,
    capturePointElementType: String? = null,
    flags: Int? = Intent.FLAG_ACTIVITY_NEW_TASK
): Intent {
    return Intent(context, AdminContainerActivity::class.java).apply {
        containerType?.let {
            // The when must cover every ContainerType; PREFERENCES gets a string that also
            // contains CAPTURE.
            val typeStr = when (it) {
                ContainerType.CAPTURE -> "CONTAINER_TYPE_CAPTURE"
                ContainerType.TRACK -> "CONTAINER_TYPE_TRACK"
                ContainerType.PREFERENCES -> "CONTAINER_TYPE_CAPTURE_PREFERENCES"
            }
            putExtra("CONTAINER_TYPE", typeStr)
        }
        interactionId?.let { putExtra("INTERACTION_ID", it) }
        interactionPath?.let { putExtra("INTERACTION_PATH", it) }
        trackingPointId?.let { putExtra("TRACKING_POINT_ID", it) }
        trackingPointType?.let { putExtra("TRACKING_POINT_TYPE", it.name) }
        capturePointElementType?.let { putExtra("CAPTURE_POINT_ELEMENT_TYPE", it) }
        // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context,
        // hence the default; null leaves the flags unset.
        flags?.let { this.flags = it }
    }
}
