/*
 * Writes the plain files found directly inside a directory into one zip file. Creating and writing
 * the file run on a coroutine dispatcher that defaults to the IO scheduler. zipTo creates the
 * target, collects the directory's files and passes them to addEntries, which streams each file
 * into its own entry.
 */
package app.util

import com.quatato.Services
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtil {


    fun ZipOutputStream.addEntries(files: List<File>) = writeEntries(this, files)

    private fun writeEntries(output: ZipOutputStream, files: List<File>) {
        files.forEach {
            // Entries are named by file name alone, so directory paths are not kept, and
            // directories are skipped.
            if (!it.isDirectory) {
                output.putNextEntry(ZipEntry(it.name))
                FileInputStream(it).use { fis ->
                    BufferedInputStream(fis).use { origin -> origin.copyTo(output) }
                }
            }
        }
    }

    /** Zips the files of [file] into [target] (see [File.zipTo]). */
    suspend fun zipTo(file: File, target: File): File = file.zipTo(target)

    suspend fun File.zipTo(
        target: File,
        dispatcher: CoroutineDispatcher = Services.getSchedulerProvider().ioScheduler()
    ): File {
        withContext(dispatcher) {
            target.createNewFile()
        }

        val files = listFiles()?.filter { it.isFile } ?: emptyList()
        // If the directory is empty or listFiles returns null, the target stays as the empty file
        // created above.
        if (files.isEmpty()) {
            return target
        }

        withContext(dispatcher) {
            FileOutputStream(target).use { fos ->
                BufferedOutputStream(fos).use { bos ->
                    ZipOutputStream(bos).use {
                        it.addEntries(files)
                    }
                }
            }
        }

        return target
    }
}
