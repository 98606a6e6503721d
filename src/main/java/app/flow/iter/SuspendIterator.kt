/*
 * Declares an iterator whose hasNext may suspend, while next returns the element without
 * suspending.
 */
package app.flow.iter

interface SuspendIterator<out E> {
    suspend operator fun hasNext(): Boolean

    operator fun next(): E
}
