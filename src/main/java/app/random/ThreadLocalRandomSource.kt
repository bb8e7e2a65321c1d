/*
 * Supplies random numbers from the calling thread's ThreadLocalRandom.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.random.core.AbstractRandom

class ThreadLocalRandomSource : AbstractRandom() {
    override fun impl(): Random = ThreadLocalRandom.current()
    /**
     * Returns a value from `from` inclusive up to `until` exclusive, and throws
     * IllegalArgumentException when from >= until.
     */
    override fun nextInt(from: Int, until: Int): Int = impl().nextInt(from, until)
}
