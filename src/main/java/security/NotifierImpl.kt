/*
 * A Notifier implementation holding a nullable Context and a Logger as private state.
 */
package security

import android.content.Context
import logging2.Logger
import notifications.Notifier

class NotifierImpl(
    private val context: Context?,
    private val logger: Logger
) : Notifier
