/*
 * Runs the given lambda at once on the calling thread and returns its result.
 */
package app.util

object BlockRunner {


    fun <T : Any?> runBlock(block: () -> T): T {
        return block()
    }
}
