/*
 * Runs dispatched tasks from a ring buffer whose size is a power of two. The buffer is created on
 * the first enqueue and doubles when it fills. enqueue adds at the tail, processNextTask removes
 * the task at the head and runs it, and nextTaskDelay reports 0 after running a task or
 * Long.MAX_VALUE when nothing is queued. One Long counts the users holding the loop, and shutdown
 * is called when that count falls to zero or below after a regular use has been recorded.
 */
package app.coroutines

import app.coroutines.internal.ArrayQueue
import app.util.Preconditions
import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoopDispatcher: CoroutineDispatcher() {

    /**
     * The low 32 bits count regular uses and the higher bits count unconfined uses in steps of 1
     * shl 32; for example, two regular uses and one unconfined use give 4294967298.
     */
    var useCount = 0L
    var shared = false
    var queue: ArrayQueue<DispatchedTask<*>>? = null

    fun enqueue(task: DispatchedTask<*>) {
        val queue = queue ?: ArrayQueue<DispatchedTask<*>>().also { this.queue = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking with size - 1 wraps the index only because the size is a power of two; with size
        // 8 and tail 7 the next tail is 0.
        val next = (elements.size - 1) and (tail + 1)
        queue.tail = next
        val head = queue.head
        if (next == head) {
            // The ring buffer is full: double it and lay the elements out again from index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            // Example with size 4 and head 2: old slots 2..3 go to new slots 0..1, then old slots
            // 0..1 go to new slots 2..3, so the oldest task sits at index 0 and the tail becomes
            // 4.
            elements.copyInto(newElements, startIndex = head)
            queue.elements.copyInto(newElements, destinationOffset = queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun incrementUseCount(unconfined: Boolean = false) {
        useCount += if (unconfined) 1L shl 32 else 1L
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean = false) {
        useCount -= if (unconfined) 1L shl 32 else 1L
        // Any remaining use, regular or unconfined, keeps the loop alive; shutdown runs only if a
        // regular use was ever counted.
        if (useCount > 0) return
        if (shared) shutdown()
    }

    fun processNextTask(): Boolean {
        val queue = queue ?: return false
        val head = queue.head
        var task: DispatchedTask<*>? = null
        // Equal head and tail means the queue is empty, because enqueue grows the buffer before
        // the two can meet on a full queue.
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clearing the slot stops the buffer from holding on to the task after it runs.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            task = element as DispatchedTask<*>
        }
        if (task == null) return false
        task.run()
        return true
    }

    open fun shutdown() { /* to override */ }

    /**
     * This is true when at least one unconfined use is counted, as long as regular uses alone fit
     * in the low 32 bits.
     */
    fun isUnconfinedActive(): Boolean = useCount >= (1L shl 32)

    open fun nextTaskDelay(): Long = if (processNextTask()) 0L else Long.MAX_VALUE

    /**
     * The value is validated, but the same dispatcher is returned for any accepted limit.
     */
    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        Preconditions.checkParallelism(parallelism)
        return this
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
