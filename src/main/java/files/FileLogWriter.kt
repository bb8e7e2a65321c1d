package files

import android.content.Context
import interactions.InteractionStorage
import logging2.Logger
import java.lang.ref.WeakReference

/** Writes the SDK's log files; holds the context weakly. */
class FileLogWriter(
    private val storage: InteractionStorage?,
    private val context: WeakReference<Context?>,
    private val logger: Logger
)
