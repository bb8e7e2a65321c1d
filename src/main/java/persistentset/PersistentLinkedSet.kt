/*
 * Keeps an immutable set in insertion order by mapping each element to a SetNode in a persistent
 * hash map, which links it to its neighbours. The first and last fields mark the ends of that
 * chain. Add and remove each build a new set over an updated map and leave the receiver unchanged.
 * Iteration follows the next links, starting from first.
 */
package persistentset

import immutable.PersistentSet
import persistentmap.PersistentHashMap
import markers.EmptyValue
import collections.BaseSet

internal class PersistentLinkedSet<E>(
    private val first: Any?,
    private val last: Any?,
    private val hashMap: PersistentHashMap<E, SetNode>
) : BaseSet<E>(), PersistentSet<E> {

    override fun add(element: E): PersistentSet<E> {
        // An element that is already present keeps its position, and the same instance is
        // returned.
        if (hashMap.containsKey(element)) {
            return this
        }
        if (isEmpty()) {
            val newMap = hashMap.put(element, SetNode())
            return PersistentLinkedSet<E>(element, element, newMap)
        }

        val lastNode = hashMap[last as E]
        // Links the old tail forward and the new node back, so adding c to a,b sets b.next to c
        // and c.previous to b.
        val newMap = hashMap.put(last as E, lastNode!!.withNext(element))
            .put(element, SetNode(last))
        return PersistentLinkedSet<E>(first, element, newMap)
    }

    override fun iterator(): Iterator<E> {
        return PersistentSetIterator(first, hashMap)
    }

    override val size: Int
        get() = hashMap.size

    override fun contains(element: E) = hashMap.containsKey(element)

    override fun remove(element: E): PersistentSet<E> {
        val node = hashMap[element] ?: return this
        var newMap = hashMap.remove(element)
        // Re-link the neighbours of the removed element to each other
        if (node.hasPrevious) {
            val previousNode = newMap[node.previous as E]
            newMap = newMap.put(node.previous as E, previousNode!!.withNext(node.next))
        }
        if (node.hasNext) {
            val nextNode = newMap[node.next as E]
            newMap = newMap.put(node.next as E, nextNode!!.withPrevious(node.previous))
        }
        // Removing a from a,b,c makes b the first element, and removing c makes b the last.
        val newFirst = if (node.hasPrevious) first else node.next
        val newLast = if (node.hasNext) last else node.previous

        return PersistentLinkedSet<E>(newFirst, newLast, newMap)
    }

    companion object {
        private val EMPTY = PersistentLinkedSet<Any?>(EmptyValue, EmptyValue, PersistentHashMap.empty())

        fun <E> empty(): PersistentSet<E> = EMPTY as PersistentLinkedSet<E>
    }
}
