/*
 * Declares the contract for a job carried in a CoroutineContext under its companion Key. It covers
 * lifecycle flags, starting, cancelling with an optional cause, attaching children, completion
 * callbacks, and suspending until the job completes through join.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

public interface Job: CoroutineContext.Element {

    /**
     * Key for [Job] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<Job> {
        const val initialState = 0
    }

    public val isActive: Boolean

    public val isCompleted: Boolean

    public val isCancelled: Boolean

    public fun start(): Boolean

    public fun cancel(cause: CancellationException? = null)

    public fun attachChild(child: ChildJob): ChildHandle

    public fun invokeOnCompletion(handler: (Throwable?) -> Unit): DisposableHandle

    public fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): DisposableHandle

    public val cancellationException: CancellationException?

    public suspend fun join()
}
