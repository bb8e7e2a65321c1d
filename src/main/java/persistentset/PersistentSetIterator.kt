/*
 * Walks a PersistentLinkedSet's chain from a starting key, following each SetNode's next link.
 */
package persistentset

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentSetIterator<E>(
    private var nextKey: Any?,
    private val map: Map<E, SetNode>
) : Iterator<E> {

    private var index = 0

    private fun ensureHasNext() {
        if (!hasNext())
            throw NoSuchElementException()
    }

    /**
     * Iteration ends after map.size elements, not when it reaches the chain's tail.
     */
    override fun hasNext() = index < map.size

    override fun next(): E {
        ensureHasNext()
        val result = nextKey as E
        // A key missing from the map means its hash changed after it was inserted, and this is
        // reported as a concurrent modification.
        index++
        val node = map[result]
            ?: throw ConcurrentModificationException(
                "Hash code of an element ($result) has changed " +
                    "after it was added to the persistent set."
            )
        nextKey = node.next
        return result
    }
}
