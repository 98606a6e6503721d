/*
 * Skips upstream values while the predicate holds, then emits the first value that fails it. After
 * that it emits every later value without calling the predicate again.
 */
package app.flow.operators

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class DropWhileFlow<T:Any>(
    private val predicate: suspend (T) -> Boolean,
    private val upstream: Flow<T>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        var dropped = Ref.BooleanRef()

        upstream.collect { value -> if (dropped.element) collector.emit(value) else if (!predicate(value)) { dropped.element = true; collector.emit(value) } }
    }
}
