/*
 * Declares the holder for the log-file setting and the sink interface. The implementation keeps a
 * context, that config and a logger.
 */
package filelog

import android.content.Context
import logging2.Logger
import preferences.PreferencesStore

/** Where the SDK's log-to-file setting is kept. */
class FileLogConfig(private val preferences: PreferencesStore?)

/** Takes the SDK's log lines for the log file. */
interface FileLogSink

class FileLogSinkImpl(
    private val context: Context,
    private val config: FileLogConfig,
    private val logger: Logger
) : FileLogSink
