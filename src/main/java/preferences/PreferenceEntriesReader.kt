/*
 * Collects every value from the app's SharedPreferences XML files as typed PreferenceEntry records
 * tagged with their file name. readAll locates shared_prefs for the SDK level, filters and strips
 * file names, then reopens each name through Context and converts its values; readEntry only logs
 * and returns null.
 */
package preferences

import android.annotation.SuppressLint
import android.content.Context
import app.diagnostics.DiagnosticCode
import app.util.FileFactory
import logging.Logger
import reader.Reader
import java.io.File

class PreferenceEntriesReader @JvmOverloads constructor(
    private val sdkVersion: Int,
    private val context: Context,
    private val logger: Logger,
    private val fileFactory: FileFactory = FileFactory
) : Reader<PreferenceEntry, PreferenceEntry.EntryKey> {
    /**
     * Values of other types, such as string sets, become null and are dropped by mapNotNull;
     * non-string values keep their toString form, e.g. 3 becomes "3".
     */
    private fun readPrefsEntries(prefName: String) = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
        .all
        .mapNotNull { entry ->
            val key = entry.key
            when (val value = entry.value) {
                is String -> PreferenceEntry.StringEntry(key, value, prefName)
                is Int -> PreferenceEntry.IntEntry(key, value.toString(), prefName)
                is Boolean -> PreferenceEntry.BoolEntry(key, value.toString(), prefName)
                is Long -> PreferenceEntry.LongEntry(key, value.toString(), prefName)
                is Float -> PreferenceEntry.FloatEntry(key, value.toString(), prefName)
                else -> null
            }
        }

    @get:SuppressLint("NewApi")
    private val prefsDir: File
        get() = if (sdkVersion >= 24) {
            fileFactory.resolve(context.dataDir, "shared_prefs")
        } else {
            fileFactory.resolve(context.applicationInfo.dataDir, "shared_prefs")
        }

    override suspend fun readAll(): List<PreferenceEntry> {
        return if (prefsDir.exists()) {
            prefsDir
                .listFiles()
                .orEmpty()
                .filter { it.isFile && it.extension.endsWith("xml") && !it.nameWithoutExtension.matches("quatato|one_session_params".toRegex()) }
                .map { it.name }
                .map { it.replace(".xml", "") }
                .flatMap { fileName ->
                    readPrefsEntries(fileName)
                }
        } else {
            emptyList()
        }
    }

    override suspend fun readEntry(key: PreferenceEntry.EntryKey): PreferenceEntry? {
        logger.log(DiagnosticCode.NOT_IMPLEMENTED, null, "retrieve", "PreferenceEntriesReader")
        return null
    }
}
