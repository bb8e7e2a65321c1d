/*
 * Writes SDK log messages to hourly files in a directory chosen through the admin-config state,
 * while a state flag turns file logging on and off. write queues each message on an unlimited
 * channel. One coroutine, started when the object initialises, drains that channel into
 * writeLogLine. writeLogLine takes the shared lock, rotates the file when the hour changes and
 * appends a timestamped line. startLogging and stopLogging run from the flag collector under the
 * same lock: they install or restore the uncaught exception handler, register or remove this sink,
 * and open or close the writer.
 */
package app.adminconfig

import app.diagnostics.DiagnosticEvent
import logging.Logger
import errors.ErrorLevel
import errors.Component
import app.state.StateStoreUtils
import app.state.QuatatoState
import app.util.FileFactory
import app.util.FileWriterFactory
import com.quatato.Services
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import store.StateStore as Store
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal object SDKFileLogger : Logger.BaseLogger() {

    private var previousUncaughtHandler : Thread.UncaughtExceptionHandler? = null
    private var currentLogFile: File? = null
    /**
     * Last directory received from the state; startLogging copies it into logDirectory.
     */
    private var logDirectoryOverride: File? = null
    private var logDirectory : File? = null
        /**
         * Assigning a non-null directory creates it and any missing parents before storing it, so
         * the exists check in rotateLogFile can pass.
         */
        private set(value) {
            value?.let {
                if (!value.exists()) {
                    value.mkdirs()
                }
            }
            field = value
        }

    private var logFilePrefix = "Acme_Log"
    /**
     * -1 never equals a real hour (0 to 23), so the first writeLogLine after startup or
     * stopLogging forces a rotation.
     */
    private var loggedHour = -1
    private var loggedDay = -1
    /**
     * With a SupervisorJob, a failure in one collector or in the writer loop does not cancel the
     * other coroutines in this scope.
     */
    private var scope = CoroutineScope(Services.getSchedulerProvider().ioScheduler() + SupervisorJob())
    fun startFlowCollectors() {
        // Started undispatched, so this collector runs on the caller's thread up to its first
        // suspension.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Collect log on/off flag
            StateStoreUtils.map(flowStore.getStateFlow(), AdminConfigSelectors.getLoggingToFileSelector())
                .collect {
                    // Every emission calls start or stop again; startLogging saves the previous
                    // handler only while none is saved, so repeated true values don't lose it.
                    if (it) {
                        startLogging()
                    } else {
                        stopLogging()
                    }
                }
        }
        scope.launch {
            // Collect directory override changes and immediately apply
            StateStoreUtils.map(flowStore.getStateFlow(), AdminConfigSelectors.getLogFileSelector())
                .collect {
                    logDirectoryOverride = it
                    // Also applied straight to logDirectory, which creates the folder; the open
                    // file only moves there at the next rotation.
                    logDirectory = it
                }
        }
    }
    override fun isLoggable(level: ErrorLevel, component: Component): Boolean {
        // Messages from Component.FILELOGGING are never queued; every other component and level
        // is.
        return component != Component.FILELOGGING
    }

    override fun write(level: ErrorLevel, component: Component, message: String?, throwable: Throwable?) {
        if (isLoggable(level, component)) {
            // A null message becomes an empty line; a failed send, such as on a closed channel, is
            // reported instead of thrown.
            if (!logChannel.trySend(message.orEmpty()).isSuccess) {
                Services.getLogger().d(DiagnosticEvent.ERROR_OFFERING_MESSAGE)
            }
        }
    }

    private val flowStore : Store<QuatatoState> = Services.getFlowStore()
    private var currentWriter : FileWriter? = null
    private val fileWriterFactory : FileWriterFactory
        get() = Services.getFileWriterFactory()
    /**
     * Capacity Int.MAX_VALUE makes the channel unlimited, so write never suspends or drops a
     * message for lack of space.
     */
    private var logChannel = Channel<String>(Int.MAX_VALUE)
    private val lock = ReentrantLock()
    /**
     * Single consumer started when the object initialises; it depends on scope and logChannel
     * being declared above it, because properties initialise in declaration order.
     */
    private val job = scope.launch {
        while (isActive && !logChannel.isClosedForReceive) {
            for (msg in logChannel) {
                writeLogLine(msg)
            }
        }
    }

    /**
     * Starts logging to the log directory: installs the uncaught exception handler,
     * registers this sink and opens the current log file
     */
    private fun startLogging() = lock.withLock {
        try {
            // Going through the setter again ensures the directory exists before rotateLogFile
            // looks for it.
            logDirectory = logDirectoryOverride
            loggedDay = getCurrentDay()

            // The current default handler is kept for chaining only if none is saved yet and its
            // canonical name doesn't contain this object's class name; a handler with no canonical
            // name gives null here and is not kept.
            if (previousUncaughtHandler == null && Thread.getDefaultUncaughtExceptionHandler() != null &&
                Thread.getDefaultUncaughtExceptionHandler()?.javaClass?.canonicalName
                    ?.contains(SDKFileLogger::class.java.name) == false) {
                previousUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
            }
            Thread.setDefaultUncaughtExceptionHandler { t, e -> handleUncaughtException(t, e) }
            Logger.addLogger(this)
            rotateLogFile()
        } catch (e: Exception) {
            Services.getLogger().d(DiagnosticEvent.ENABLE_LOG_TO_FILE_LOGGER_ERROR, e)
        }
    }

    /**
     * Handler for unhandled exceptions in the application. Calls the previous uncaught exception handler as well.
     */
    private fun handleUncaughtException(t: Thread, e: Throwable) {
        log(DiagnosticEvent.UNHANDLED_EXCEPTION_THROWN, e)
        // With no saved handler, nothing runs after the exception is logged.
        previousUncaughtHandler?.uncaughtException(t, e)
    }

    /**
     * Deletes log files from the directory older than 24 hours
     */
    private fun deleteOldLogFiles() {
        // 24 hours is 86,400,000 ms, so a file last modified at 09:00 yesterday is deleted by any
        // rotation after 09:00 today.
        val oldestTimestamp = Date().time - TimeUnit.HOURS.toMillis(24)
        logDirectory?.listFiles()?.forEach {
            // Only files carrying the log prefix are deleted; other files in the directory are
            // left alone.
            if (it.name.startsWith(logFilePrefix) && it.lastModified() < oldestTimestamp) {
                it.delete()
            }
        }
    }

    private val fileFactory: FileFactory
        get() = Services.getFileFactory()

    /**
     * Writes a log line to the current log file, rotating the file when the hour changes
     */
    private fun writeLogLine(msg: String) {
        lock.withLock {
            try {
                if (loggedHour != getCurrentHour()) {
                    rotateLogFile()
                }
                val logFile = currentLogFile
                // Null when no directory was ever set or it is missing; the message is dropped
                // after the report.
                if (logFile == null) {
                    Services.getLogger().d(DiagnosticEvent.LOG_FILE_WAS_NULL, null, buildLogFileName())
                    return
                }

                val df = SimpleDateFormat.getDateTimeInstance()
                val date: String = df.format(Date())
                // Reopens in append mode if rotation left no writer.
                if (currentWriter == null) {
                    currentWriter = fileWriterFactory.createWriter(logFile, true)
                }
                if (currentWriter == null) {
                    Services.getLogger().d(DiagnosticEvent.LOG_FILE_WRITER_WAS_NULL, null, buildLogFileName())
                    return
                }
                // The line is date, colon, message, two spaces and a newline; nothing is flushed
                // here, so text may stay buffered until flush, rotation or close.
                currentWriter?.write("$date: $msg" + "  \n")
            } catch (e: Exception) {
                Services.getLogger().d(DiagnosticEvent.PERSIST_LOG_TO_FILE_FAILURE, e)
            }
        }
    }

    /**
     * Stops logging and closes the open log file
     */
    fun stopLogging() = lock.withLock {
        try {
            // Only a saved handler is restored; otherwise this object's handler stays installed.
            if (previousUncaughtHandler != null){
                Thread.setDefaultUncaughtExceptionHandler(previousUncaughtHandler)
            }
            currentWriter?.close()
            currentWriter = null
            // Resetting to -1 forces a rotation on the first write after logging restarts.
            loggedHour = -1
            loggedDay = -1
            currentLogFile = null
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if closing the writer throws, so this sink is unregistered in every case.
            Logger.removeLogger(this)
        }
    }

    /** [flushLog], as the share of the log files calls it. */
    fun flush() = flushLog()

    fun flushLog() {
        // Flushes without taking the lock, so it can overlap a write or a rotation.
        currentWriter?.flush()
    }

    /**
     * This function rotates the log file
     * *** Note: This function continues to grow the file having the same file name.
     */
    private fun rotateLogFile() {
        deleteOldLogFiles()
        // For example, on the 5th at 14:00 the name is Acme_Log_5_14.
        val newFileName = buildLogFileName()
        // True when rotation happens again within the open file's day and hour, as when
        // startLogging runs twice in one hour.
        val rotateSameFile = newFileName == this.currentLogFile?.name
        val logDir = logDirectory
        // With no directory, the previous currentLogFile is kept; with a missing directory, it
        // becomes null.
        if (logDir != null) {
            currentLogFile = null
            if (logDir.exists() && logDir.isDirectory) {
                currentLogFile = fileFactory.createFile(logDir, newFileName)
            }
        }
        val logFile = currentLogFile
        // createNewFile does nothing if the file exists, so an hour's file is reused.
        logFile?.createNewFile()
        if (logFile != null) {
            loggedHour = getCurrentHour()
            loggedDay = getCurrentDay()
            if (rotateSameFile) {
                // Marks the reopen inside the same file and flushes before closing.
                currentWriter?.write("End of File")
                currentWriter?.flush()
            }
            currentWriter?.close()
            // Append mode keeps earlier content when the same name is reopened.
            currentWriter = fileWriterFactory.createWriter(logFile, true)
        }
    }

    private fun getCurrentDay(): Int {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    }

    private fun buildLogFileName(): String {
        // Day of month and hour are not zero-padded, and names recur every month;
        // deleteOldLogFiles runs before each rotation, so a month-old file is removed before its
        // name comes back.
        return "${logFilePrefix}_${getCurrentDay()}_${getCurrentHour()}"
    }

    private fun getCurrentHour(): Int {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    }
}

/** The SDK's log file writer, under the name the share of the log files uses. */
internal typealias LogFileManager = SDKFileLogger
