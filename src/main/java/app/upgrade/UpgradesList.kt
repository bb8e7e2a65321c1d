/*
 * Groups every upgrade step into one step that runs them one after another, awaiting each.
 */
package app.upgrade

import android.content.Context

object UpgradesList : UpgradeStep {
    /**
     * Runs each upgrade step in order.
     */
    override suspend fun execute(context: Context) {
        val upgradesList: List<UpgradeStep> = listOf(
            PushTokenPreferenceCleaner()
        )

        // A step that throws stops the rest.
        upgradesList.forEach { step ->
            step.execute(context)
        }
    }
}
