/*
 * An immutable value holding the five release details, with equality generated by the data class.
 */
package previewinfo

import previewbuilder.PreviewLocation

/**
 * What the preview panel shows about the release being previewed; [toString] is its text.
 */
data class PreviewInfo(
    val authority: String,
    val releaseId: String,
    val location: PreviewLocation,
    val workspace: String,
    val tid: String
) {
    /**
     * Example: release 42 at LAUNCHPAD on authority a, with workspace w and tid t, gives "Release
     * 42 (LAUNCHPAD) on a", followed by the Workspace and TID lines.
     */
    override fun toString(): String =
        "Release $releaseId ($location) on $authority\nWorkspace: $workspace\nTID: $tid"
}
