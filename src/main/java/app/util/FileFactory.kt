/*
 * Static factories wrapping the File and FileWriter constructors. @JvmStatic makes them plain
 * static calls from Java, and none of them touches the disk.
 */
package app.util

import java.io.File

/**
 * Makes the File objects the SDK reads and writes, so tests can hand in others.
 */
object FileFactory {

    @JvmStatic
    fun resolve(parent: File, child: String): File = File(parent, child)

    @JvmStatic
    fun resolve(parent: String, child: String): File = File(parent, child)

    /** A file in [directory]; created on disk by its first write. */
    @JvmStatic
    fun createFile(directory: File, name: String): File = File(directory, name)
}

/**
 * Opens the writers the SDK's file log writes with.
 */
object FileWriterFactory {

    /**
     * With append true, writes go to the end of an existing file; with false, the file is
     * truncated when it is opened.
     */
    @JvmStatic
    fun createWriter(file: File, append: Boolean): java.io.FileWriter = java.io.FileWriter(file, append)
}
