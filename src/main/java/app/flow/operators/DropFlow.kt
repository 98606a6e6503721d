/*
 * Emits upstream values after skipping the first count of them; a count of zero or less passes
 * every value through.
 */
package app.flow.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DropFlow<T:Any>(
    private val upstream: Flow<T>,
    private val count: Int
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var counter = Ref.IntRef()

        // The counter stops rising once it reaches count; for example, count 2 drops the first two
        // values and emits from the third value on.
        upstream.collect { value -> if (counter.element >= count) collector.emit(value) else ++counter.element }
    }
}
