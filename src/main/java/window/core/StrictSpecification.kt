package window.core

import androidx.window.core.SpecificationComputer
import androidx.window.core.SpecificationComputer.VerificationMode
import androidx.window.core.WindowStrictModeException

/**
 * A [SpecificationComputer] for a [value] that has failed its specification. Depending on the
 * `verificationMode`, [compute] throws, logs the failure or quietly returns null.
 */
internal class StrictSpecification<T : Any>(
    val value: T,
    val tag: String,
    val message: String,
    val logger: Logger,
    val verificationMode: VerificationMode
) : SpecificationComputer<T>() {

    /** Initiate the [exception] stacktrace by cutting off unneeded portion */
    val exception =
        WindowStrictModeException(createMessage(value, message)).apply {
            stackTrace =
                with(stackTrace) {
                    // Drops the first two stack frames, the specification's own: a 5-frame trace
                    // keeps frames 2 to 4. A trace of two frames or fewer keeps none.
                    drop(2)
                }.toTypedArray()
        }

    /**
     * STRICT throws the single exception built at construction, so every call rethrows that same
     * instance. LOG and QUIET both return null.
     */
    override fun compute(): T? =
        when (verificationMode) {
            VerificationMode.STRICT -> throw exception
            VerificationMode.LOG -> {
                logger.debug(tag, createMessage(value, message))
                null
            }
            VerificationMode.QUIET -> null
        }

    // The specification has already failed, so the condition is not checked
    override fun require(message: String, condition: (T) -> Boolean): SpecificationComputer<T> =
        this
}
