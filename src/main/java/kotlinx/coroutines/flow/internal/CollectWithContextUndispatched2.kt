/*
 * Returns a suspend lambda that passes a collector to a ChannelFlowOperator's flowCollect; the
 * suppression allows access to that internal kotlinx.coroutines member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal fun collectWithContextUndispatched2(self: ChannelFlowOperator<Any?, Any?>): suspend (FlowCollector<Any?>) -> Unit =
    { collector -> self.flowCollect(collector) }
